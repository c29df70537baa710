package unnamed;

/** The name the seller detail uses for a page of comments (CommentDao); see CommentListResult. */
public class CommentPage extends CommentListResult {
}
