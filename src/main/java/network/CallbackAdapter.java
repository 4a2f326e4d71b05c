/*
 * Implements the raw Listener type with no members and ignores the RequestManager passed to it.
 */
package network;

public class CallbackAdapter implements Listener {
    public CallbackAdapter(RequestManager manager) {
    }
}
