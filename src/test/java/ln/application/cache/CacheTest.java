/*
 * Checks Cache bookkeeping: it holds one content per CacheID and refuses a second add under an
 * equal ID. A content is found again through a new but equal ID, and both removal and clear drop
 * it. getStatus sums up the number of contents and their total entries, with singular wording for
 * one and plural for zero.
 */
package ln.application.cache;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CacheTest {

    /**
     * Only serves as the class behind the CacheID; nothing implements it.
     */
    interface Owner extends CacheOwner<MapBasedCacheContent<String, Integer>> {
    }

    @Test
    void holdsOneContentPerIdAndDescribesIt() {
        Cache cache = new Cache();
        CacheID id = new CacheID(Owner.class);
        MapBasedCacheContent<String, Integer> content = new MapBasedCacheContent<>(MapBasedCacheContent.Type.DEFAULT);
        content.put("a", 1);
        content.put("b", 2);
        cache.addCacheContent(id, content);
        assertSame(content, cache.getCacheContent(new CacheID(Owner.class)));
        // Refused even though the new content has a different type: only the ID counts.
        assertThrows(IllegalStateException.class, () -> cache.addCacheContent(new CacheID(Owner.class), new MapBasedCacheContent<>(MapBasedCacheContent.Type.WEAK)));
        assertTrue(cache.getStatus().contains("Holds 1 sub cache with 2 entries in total."), cache.getStatus());
        // Each content is listed by type and the simple name of its ID class, followed by its
        // size, which is 2 here.
        assertTrue(cache.getStatus().contains("MapBasedCacheContent(Owner)\nsize: 2"), cache.getStatus());

        // After removal the same ID can be added again, which the next lines depend on.
        cache.removeCacheContent(id);
        assertNull(cache.getCacheContent(id));
        cache.addCacheContent(id, content);
        cache.clear();
        assertTrue(cache.getStatus().contains("Holds 0 sub caches with 0 entries in total."), cache.getStatus());
    }

}
