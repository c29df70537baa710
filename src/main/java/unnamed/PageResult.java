package unnamed;

import java.util.List;

/** One page of the sellers of a topic page. */
public class PageResult {

	private int totalCount;
	private List<Organization> list;

	public int getTotalCount() {
		return totalCount;
	}

	public List<Organization> getList() {
		return list;
	}
}
