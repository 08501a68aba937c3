package safemap;

import java.util.HashMap;
import java.util.Map;

/**
 * Variant of {@link SafeIterableMap} that additionally keeps a hash index of its entries.
 * <p>
 * It supports {@link #contains(Object)} and {@link #putIfAbsent(Object, Object)} in O(1).
 *
 * @param <K> The type of keys.
 * @param <V> The type of values.
 */
public class IndexedSafeMap<K, V> extends SafeIterableMap<K, V> {
    /**
     * Maps each key to its list node. Entries must be added through putIfAbsent, because put alone
     * leaves them out of this index.
     */
    private final java.util.HashMap<K, Entry<K, V>> map = new java.util.HashMap<>();

    @Override
    protected Entry<K, V> findNode(K k) {
        return map.get(k);
    }

    public boolean contains(K key) {
        return map.containsKey(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        Entry<K, V> current = findNode(key);
        if (current != null) {
            return current.mValue;
        }
        // put returns the new node. Storing it here lets findNode find the key in O(1).
        map.put(key, put(key, value));
        return null;
    }

    @Override
    public V remove(K key) {
        // super.remove looks the node up through findNode, so the index entry must still be
        // present at this point. Dropping it first would make the removal a no-op.
        V removed = super.remove(key);
        map.remove(key);
        return removed;
    }

    /**
     * Returns the entry inserted just before the one mapped to the {@code key}.
     *
     * @param k the key
     * @return the preceding entry if the key is in the map and has one, null otherwise
     */
    public Map.Entry<K, V> entryFor(K k) {
        if (contains(k)) {
            // The first-inserted key has no predecessor and yields null.
            return map.get(k).mPrevious;
        } else {
            return null;
        }
    }
}
