package unnamed;

/** The cache of published reports (the report list shows it while the server is asked). */
public class ReportCacheProviderImpl implements CacheProvider {

	private static final CacheList LIST = new CacheList();

	@Override
	public CacheList getCacheList() {
		return LIST;
	}
}
