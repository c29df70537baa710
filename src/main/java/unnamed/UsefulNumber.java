/*
 * Holds one name with its phone number, as read from a row; neither can change once the object is
 * constructed.
 */
package unnamed;

/** A useful phone number (table useful_number). */
public class UsefulNumber {

	private final String cn_numberName;
	private final String cn_number;

	public UsefulNumber(String cn_numberName, String cn_number) {
		this.cn_numberName = cn_numberName;
		this.cn_number = cn_number;
	}

	public String getCn_numberName() {
		return cn_numberName;
	}

	public String getCn_number() {
		return cn_number;
	}
}
