package unnamed;

/** The cache of published complaints (the complaint list shows it while the server is asked). */
public class CacheProviderImpl implements CacheProvider {

	private static final CacheList LIST = new CacheList();

	@Override
	public CacheList getCacheList() {
		return LIST;
	}
}
