package unnamed;

/** A comment's value for one property: half stars (0-10) for type 1, yuan for type 2. */
public class Individuation {

	private int value;
	private SellerClassProperty property;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public SellerClassProperty getProperty() {
		return property;
	}

	public void setProperty(SellerClassProperty property) {
		this.property = property;
	}
}
