package immutablemap;

import java.util.concurrent.ConcurrentMap;

/**
 * A ConcurrentMutableMap is a MutableMap that is also a java.util.concurrent.ConcurrentMap.
 */
public interface ConcurrentMutableMap<K, V> extends MutableMap<K, V>, ConcurrentMap<K, V>
{
}
