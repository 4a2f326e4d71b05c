/*
 * Combines MutableList with UnmodifiableMutableCollection and adds no methods of its own.
 */
package app.collection;

import collection.UnmodifiableMutableCollection;

public interface MutableBlockList<T> extends MutableList<T>,
        UnmodifiableMutableCollection<T>
{
}
