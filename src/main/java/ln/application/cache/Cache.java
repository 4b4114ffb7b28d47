/*
 * Holds one CacheContent per CacheID in a concurrent map, offering typed lookup, single
 * registration, removal, clearing and a text summary.
 */
package ln.application.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class with the purpose of holding reusable resources belonging to a particular context.
 *
 */
public final class Cache {

    private final Map<CacheID, CacheContent> contents = new ConcurrentHashMap<>();

    public <T extends CacheContent> T getCacheContent(CacheID id) {
        // Unchecked cast: the caller chooses T, a mismatched type fails with ClassCastException
        // where the result is assigned, and an unknown id gives null.
        return (T) contents.get(id);
    }

    public <T extends CacheContent> void addCacheContent(CacheID id, T content) {
        // Registering an id twice throws, so replacing content requires removeCacheContent first.
        if (contents.containsKey(id))
            throw new IllegalStateException("Cache content has already been registered for id " + id + "!");
        contents.put(id, content);
    }

    public void removeCacheContent(CacheID id) {
        contents.remove(id);
    }

    public void clear() {
        contents.clear();
    }

    public String getStatus() {
        StringBuilder builder = new StringBuilder();
        // With two contents of sizes 3 and 4 this reads "Holds 2 sub caches with 7 entries in
        // total."
        builder.append("Cache: \n\n")
                .append("Holds ")
                .append(contents.size())
                .append(contents.size() == 1 ? " sub cache with " : " sub caches with ")
                .append(contents.values().stream().mapToInt(CacheContent::size).sum())
                .append(" entries in total.\n\n");
        builder.append("Content: \n\n");
        // One block per content, such as "MapBasedCacheContent(Owner)" followed by its size; order
        // follows the concurrent map's iteration.
        for (Map.Entry<CacheID, CacheContent> entry : contents.entrySet()) {
            builder.append(entry.getValue().getClass().getSimpleName()).append("(").append(entry.getKey()).append(")").append("\n");
            builder.append("size: ").append(entry.getValue().size()).append("\n\n");
        }
        return builder.toString();
    }

}
