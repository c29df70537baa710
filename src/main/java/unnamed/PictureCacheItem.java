package unnamed;

/** A picture waiting for upload, kept in the offline cache (Gson). */
public class PictureCacheItem {

	private String picture_path;
	private String picture_describe;

	public String getPicture_path() {
		return picture_path;
	}

	public void setPicture_path(String picture_path) {
		this.picture_path = picture_path;
	}

	public String getPicture_describe() {
		return picture_describe;
	}

	public void setPicture_describe(String picture_describe) {
		this.picture_describe = picture_describe;
	}
}
