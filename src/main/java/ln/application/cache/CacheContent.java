/*
 * Contract for cached content: report its entry count and empty itself.
 */
package ln.application.cache;

public interface CacheContent {

	int size();
	
	void clear();
	
}
