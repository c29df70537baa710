package unnamed;

import java.io.Serializable;

/** A seller photo: pic is the image's URL (or a local path before upload). */
public class PhotoInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int uid;
	private int sid;
	private String pic;
	private String description;

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
