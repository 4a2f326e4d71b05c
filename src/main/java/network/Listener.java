/*
 * Marker interface with no methods, parameterised by a BaseResponse subtype.
 */
package network;

import response.BaseResponse;

public interface Listener<T extends BaseResponse> {
}
