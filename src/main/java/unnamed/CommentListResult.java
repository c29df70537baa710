package unnamed;

import java.util.List;

/** One page of a seller's comments, newest first, with the seller's total. */
public class CommentListResult {

	private int totalCount;
	private int pageNumber;
	private List<Comment> list;

	public int getTotalCount() {
		return totalCount;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public List<Comment> getList() {
		return list;
	}
}
