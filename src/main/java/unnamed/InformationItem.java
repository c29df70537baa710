/*
 * Holds one article as read from the server, and identifies it by id alone: two items with the
 * same id but different text are equal, for example in a list's contains or a set.
 */
package unnamed;

import java.io.Serializable;

/** One information article (Gson names of the server's answer); equal when the ids are. */
public class InformationItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String topic;
	private String content;
	private String source;
	private String dateTime;
	private String imgPath;

	public int getId() {
		return id;
	}

	public String getTopic() {
		return topic;
	}

	public String getContent() {
		return content;
	}

	public String getSource() {
		return source;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getImgPath() {
		return imgPath;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof InformationItem && ((InformationItem) o).id == id;
	}

	@Override
	public int hashCode() {
		// Returning the id keeps hashCode consistent with equals, which compares only id.
		return id;
	}
}
