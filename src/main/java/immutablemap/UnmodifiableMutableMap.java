/*
 * Declares a MutableMap view whose mutators clear, put, putAll and remove, plus getValue, are
 * redeclared with UnsupportedOperationException in their throws clauses.
 */
package immutablemap;

import java.util.Map;

/**
 * An unmodifiable view of a MutableMap.
 */
public interface UnmodifiableMutableMap<K, V>
        extends MutableMap<K, V>
{
    @Override
    void clear() throws UnsupportedOperationException;

    @Override
    V getValue(K key) throws UnsupportedOperationException;

    @Override
    V put(K key, V value) throws UnsupportedOperationException;

    @Override
    void putAll(Map<? extends K, ? extends V> map) throws UnsupportedOperationException;

    @Override
    V remove(Object key) throws UnsupportedOperationException;
}
