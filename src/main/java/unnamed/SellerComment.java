/*
 * A mutable holder for one comment: the user and seller ids, an overall score, the text, and one
 * Individuation for each rated property.
 */
package unnamed;

/** A comment the user writes on a seller; totalpoint is in half stars (0-10). */
public class SellerComment {

	private int uid;
	private int sid;
	private int totalpoint;
	private String content;
	/**
	 * Each element pairs a SellerClassProperty with its value; the array is null until it is set.
	 */
	private Individuation[] individuations;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}

	public int getTotalpoint() {
		return totalpoint;
	}

	public void setTotalpoint(int totalpoint) {
		this.totalpoint = totalpoint;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Individuation[] getIndividuations() {
		return individuations;
	}

	public void setIndividuations(Individuation[] individuations) {
		this.individuations = individuations;
	}
}
