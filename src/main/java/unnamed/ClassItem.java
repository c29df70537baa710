package unnamed;

import java.io.Serializable;

/**
 * A seller class of table seller_class: a first class (pid 0) or a second class. intentFlag says
 * what choosing it opens: 0 a seller search, 1 information, 2 public bikes, 3 traffic, 4 useful
 * numbers. ic_id indexes AppConstants.CATEGORY_ICONS.
 */
public class ClassItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int cid;
	private final String name;
	private final int intentFlag;
	private final int ic_id;

	public ClassItem(int cid, String name, int intentFlag, int ic_id) {
		this.cid = cid;
		this.name = name;
		this.intentFlag = intentFlag;
		this.ic_id = ic_id;
	}

	public int getCid() {
		return cid;
	}

	public String getName() {
		return name;
	}

	public int getIntentFlag() {
		return intentFlag;
	}

	public int getIc_id() {
		return ic_id;
	}
}
