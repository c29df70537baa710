package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One page of a seller's photos with the seller's total. */
public class PhotoListResult {

	private int totalCount;
	private List<PhotoInfo> list = new ArrayList<PhotoInfo>();

	public int getTotalCount() {
		return totalCount;
	}

	public List<PhotoInfo> getList() {
		return list;
	}
}
