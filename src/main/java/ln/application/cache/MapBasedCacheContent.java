/*
 * CacheContent over a map whose kind is fixed at construction, a HashMap, WeakHashMap or
 * ConcurrentHashMap, with the other methods forwarding to it.
 */
package ln.application.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class MapBasedCacheContent<K, V> implements CacheContent {

	public static enum Type {
		DEFAULT,
		WEAK,
		CONCURRENT,
	}
	
	private final Map<K, V> map;
	
	public MapBasedCacheContent(Type type) {
		// A null type makes the switch throw NullPointerException before any map is created.
		switch (type) {
		case DEFAULT: map = new HashMap<>(); break;
		// With WEAK, an entry can disappear once its key is no longer strongly reachable, so size
		// and get may change without calls here.
		case WEAK: map = new WeakHashMap<>(); break;
		case CONCURRENT: map = new ConcurrentHashMap<>(); break;
		default:
			throw new IllegalArgumentException("Not a valid map type!");
		}
	}
	
	@Override
	public int size() {
		return map.size();
	}
	
	@Override
	public void clear() {
		map.clear();
	}
	
	public V get(K key) {
		return map.get(key);
	}
	
	public void put(K key, V value) {
		map.put(key, value);
	}
	
	public void putAll(Map<? extends K, ? extends V> other) {
		map.putAll(other);
	}

	public V remove(K key) {
		return map.remove(key);
	}
	
	public Set<K> keySet() {
		// Returns the map's live key view, so removing through it changes the cache.
		return map.keySet();
	}
	
	public Map<K, V> toPersistent() {
		// Copies into a new HashMap, so later cache changes do not show in the result and weak
		// entries become strongly held.
		return new HashMap<>(map);
	}
	
}
