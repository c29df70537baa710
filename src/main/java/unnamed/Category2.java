package unnamed;

/** An information column (资讯栏目): its id on the server and the name its button shows. */
public class Category2 {

	private final int type_id;
	private final String name;

	public Category2(int type_id, String name) {
		this.type_id = type_id;
		this.name = name;
	}

	public int getType_id() {
		return type_id;
	}

	public String getName() {
		return name;
	}
}
