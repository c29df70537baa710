/*
 * An immutable pair of a category id and its display name, set once in the constructor and never
 * changed.
 */
package unnamed;

/** A category of useful phone numbers (table number_category). */
public class NumberCategory {

	private final int cn_categoryId;
	private final String cn_categoryName;

	public NumberCategory(int cn_categoryId, String cn_categoryName) {
		this.cn_categoryId = cn_categoryId;
		this.cn_categoryName = cn_categoryName;
	}

	public int getCn_categoryId() {
		return cn_categoryId;
	}

	public String getCn_categoryName() {
		return cn_categoryName;
	}
}
