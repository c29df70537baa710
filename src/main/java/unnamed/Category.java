package unnamed;

/** An area of Miyun (table area), for the result list's area filter. */
public class Category {

	private final int aid;
	private final String name;

	public Category(int aid, String name) {
		this.aid = aid;
		this.name = name;
	}

	public int getAid() {
		return aid;
	}

	public String getName() {
		return name;
	}
}
