/*
 * Gson fills this holder in CollectionApi.getList; without setters, a field the answer lacks stays
 * 0 or null.
 */
package unnamed;

import java.util.List;

/** One page of the user's collected sellers. */
public class CollectionListResult {

	private int pageNumber;
	private int pageSize;
	private int totalCount;
	private List<CollectionItem> list;

	public int getPageNumber() {
		return pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public List<CollectionItem> getList() {
		return list;
	}
}
