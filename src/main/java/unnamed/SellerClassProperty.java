package unnamed;

/**
 * A property a comment rates for the sellers of a class (table seller_class_property): type 1 a
 * star rating, type 2 the amount spent.
 */
public class SellerClassProperty {

	private int type;
	private String name;

	public SellerClassProperty(int type, String name) {
		this.type = type;
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}
}
