package ln.application.cache;

import ln.application.Application;

/**
 * Interface to characterize an object that belongs to a cached content identified by a {@link CacheID}.
 *
 */
public interface CacheOwner<C extends CacheContent> {

    CacheID getCacheID();

    /**
     * Returns whatever the application cache holds for getCacheID, cast to C.
     */
    default C getCacheContent() {
        return Application.getApplicationCache().getCacheContent(getCacheID());
    }

}
