/*
 * Gson fills this holder from the answer to Collection/list, as the items of CollectionListResult.
 * There are no setters, so a field the answer lacks keeps its default: 0 or null.
 */
package unnamed;

/** A seller the user collected, as the server lists it (id is the seller's sid). */
public class CollectionItem {

	private int id;
	private int uid;
	private int classid;
	private String title;
	private String avatar;
	private String tel;
	private String address;
	private int avetotalpoint;
	private String tags;
	/**
	 * Kept as the text the server sends, without parsing.
	 */
	private String createtime;
	private int status;
	private int audit;

	public int getId() {
		return id;
	}

	public int getUid() {
		return uid;
	}

	public int getClassid() {
		return classid;
	}

	public String getTitle() {
		return title;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getTel() {
		return tel;
	}

	public String getAddress() {
		return address;
	}

	public int getAvetotalpoint() {
		return avetotalpoint;
	}

	public String getTags() {
		return tags;
	}

	public String getCreatetime() {
		return createtime;
	}

	public int getStatus() {
		return status;
	}

	public int getAudit() {
		return audit;
	}
}
