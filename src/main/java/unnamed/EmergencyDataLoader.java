/*
 * Queries emergency_point once, in the constructor, and serves each selected column (0 name, 1
 * latitude, 2 longitude, 3 level) from that one stored result, so all the getters read the same
 * rows.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The emergency and mobile service points (table emergency_point) as parallel arrays. */
public class EmergencyDataLoader {

	private final List<String[]> rows;

	public EmergencyDataLoader(Context context) {
		rows = DataPreparer.query(context,
				"SELECT name, latitude, longitude, level FROM emergency_point ORDER BY rowid");
	}

	public String[] doGetName() {
		return DataPreparer.column(rows, 0);
	}

	public String[] doGetLautitudes() {
		return DataPreparer.column(rows, 1);
	}

	public String[] doGetLongitudes() {
		return DataPreparer.column(rows, 2);
	}

	public int[] doGetLevel() {
		String[] texts = DataPreparer.column(rows, 3);
		int[] levels = new int[texts.length];
		for (int i = 0; i < texts.length; i++) {
			// Levels are stored as text; a value that is not a whole number, such as "2.5", makes
			// parseInt throw.
			levels[i] = Integer.parseInt(texts[i]);
		}
		return levels;
	}
}
