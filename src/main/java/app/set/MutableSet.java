/*
 * Names a subtype of MutableCollection that declares no members of its own.
 */
package app.set;

import collection.MutableCollection;

public interface MutableSet<T> extends MutableCollection<T> {
}
