/*
 * Keeps a HashMap from key to Node beside the MapBase structure, so getNode, contains and ceil are
 * single hash lookups. putIfAbsent creates a node only for a new key, and remove drops the key
 * from the index after the base removal.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HashMapCache<K, V> extends MapBase<K, V> {
    private HashMap<K, Node<K, V>> map;

    public HashMapCache() {
        map = new HashMap<>();
    }

    @Override
    protected Node<K, V> getNode(K key) {
        return map.get(key);
    }

    /**
     * Returns the stored entry only for an exact key match, and null otherwise.
     */
    public Map.Entry<K, V> ceil(K key) {
        if (contains(key)) {
            return map.get(key).entry;
        }
        return null;
    }

    public boolean contains(K key) {
        return map.containsKey(key);
    }


    @Override
    public V putIfAbsent(K key, V value) {
        Node<K, V> node = getNode(key);
        if (node != null) return node.value;
        map.put(key, createNode(key, value));
        return null;
    }

    @Override
    public V remove(K key) {
        V v = super.remove(key);
        map.remove(key);
        return v;
    }
}
