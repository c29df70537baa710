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
		return column(0);
	}

	public String[] doGetLautitudes() {
		return column(1);
	}

	public String[] doGetLongitudes() {
		return column(2);
	}

	public int[] doGetLevel() {
		String[] texts = column(3);
		int[] levels = new int[texts.length];
		for (int i = 0; i < texts.length; i++) {
			levels[i] = Integer.parseInt(texts[i]);
		}
		return levels;
	}

	private String[] column(int index) {
		String[] values = new String[rows.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = rows.get(i)[index];
		}
		return values;
	}
}
