package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The areas of Miyun in table area; 5 is the whole county (全密云县). */
public class AreaHelper {

	private final Context context;

	public AreaHelper(Context context) {
		this.context = context;
	}

	/** The areas, the whole county first. */
	public List<Category> getAreaList() {
		List<Category> areas = new ArrayList<Category>();
		for (String[] row : DataPreparer.query(context, "SELECT aid, name FROM area ORDER BY rowid")) {
			areas.add(new Category(Integer.parseInt(row[0]), row[1]));
		}
		return areas;
	}

	/** The id of the area with the name, 0 when there is none. */
	public int getAreaIdByName(String name) {
		List<String[]> rows = DataPreparer.query(context, "SELECT aid FROM area WHERE name = ?", name);
		return rows.isEmpty() ? 0 : Integer.parseInt(rows.get(0)[0]);
	}
}
