package unnamed;

/** Hands out the process-wide CacheList of one kind of item. */
public interface CacheProvider {
	CacheList getCacheList();
}
