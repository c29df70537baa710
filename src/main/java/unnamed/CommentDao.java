package unnamed;

import android.content.Context;

/** The seller detail's access to comments: the same server call as CommentService.getSellerComments. */
public class CommentDao {

	private final CommentService service;

	public CommentDao(Context context) {
		service = new CommentService(context);
	}

	/** Null when the server cannot be asked. */
	public CommentPage getSellerComments(String sid, String pageIndex, String pageSize) {
		return service.getSellerComments(sid, pageIndex, pageSize, CommentPage.class);
	}
}
