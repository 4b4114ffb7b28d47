/*
 * Runs the same map operations against every MapBasedCacheContent.Type, checking put, putAll, get,
 * remove, keySet, size and clear. It also checks that toPersistent returns a map that keeps its
 * entries after the content is cleared.
 */
package ln.application.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class MapBasedCacheContentTest {

    @ParameterizedTest
    @EnumSource(MapBasedCacheContent.Type.class)
    void actsAsMapOfEachType(MapBasedCacheContent.Type type) {
        MapBasedCacheContent<String, Integer> content = new MapBasedCacheContent<>(type);
        content.put("a", 1);
        content.putAll(Map.of("b", 2, "c", 3));
        assertEquals(2, content.get("b"));
        assertEquals(3, content.remove("c"));
        assertEquals(Set.of("a", "b"), content.keySet());
        Map<String, Integer> persistent = content.toPersistent();
        assertEquals(2, content.size());
        content.clear();
        assertEquals(0, content.size());
        // A missing key gives null rather than an exception.
        assertNull(content.get("a"));
        assertEquals(Map.of("a", 1, "b", 2), persistent);
    }

}
