/*
 * Cache key made from an owner class alone, so all owners of the same class share one key.
 */
package ln.application.cache;

import org.jetbrains.annotations.NotNull;

public class CacheID {

    @NotNull
    private final Class<? extends CacheOwner> ownerClass;

    public CacheID(@NotNull Class<? extends CacheOwner> ownerClass) {
        this.ownerClass = ownerClass;
    }

    @Override
    public String toString() {
        return ownerClass.getSimpleName();
    }

    @Override
    public boolean equals(Object o) {
        // Compares Class objects by identity, so a subclass of an owner yields a different key;
        // null fails the instanceof test.
        return o instanceof CacheID id && id.ownerClass == ownerClass;
    }

    @Override
    public int hashCode() {
        return ownerClass.hashCode();
    }

}
