package unnamed;

/** A comment on a seller as the server lists it; totalpoint in half stars (0-10). */
public class Comment {

	private String username;
	private String createtime;
	private String content;
	private int totalpoint;

	public String getUsername() {
		return username;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getContent() {
		return content;
	}

	public int getTotalpoint() {
		return totalpoint;
	}
}
