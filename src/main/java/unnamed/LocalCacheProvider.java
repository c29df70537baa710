package unnamed;

/** The cache of the user's released appeals (the appeal list shows it while the server is asked). */
public class LocalCacheProvider implements CacheProvider {

	private static final CacheList LIST = new CacheList();

	@Override
	public CacheList getCacheList() {
		return LIST;
	}
}
