package unnamed;

/**
 * A cell of the common-use grid (table common_class). Built-in cells (cc_deletable 0) take their
 * icon from AppConstants.DEFAULT_ICONS[ic_id], cells the user added from CATEGORY_ICONS[ic_id].
 */
public class CommonClass {

	private int cc_id;
	private int cid;
	private String cc_name;
	private int cc_deletable;
	private int ic_id;

	public int getCc_id() {
		return cc_id;
	}

	public void setCc_id(int cc_id) {
		this.cc_id = cc_id;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public String getCc_name() {
		return cc_name;
	}

	public void setCc_name(String cc_name) {
		this.cc_name = cc_name;
	}

	public int getCc_deletable() {
		return cc_deletable;
	}

	public void setCc_deletable(int cc_deletable) {
		this.cc_deletable = cc_deletable;
	}

	public int getIc_id() {
		return ic_id;
	}

	public void setIc_id(int ic_id) {
		this.ic_id = ic_id;
	}
}
