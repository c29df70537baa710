package unnamed;

import android.content.Context;

import java.util.List;

/** The public bike stations (table bike_station) as parallel arrays of text. */
public class BikeStationData {

	private final List<String[]> rows;

	public BikeStationData(Context context) {
		rows = DataPreparer.query(context,
				"SELECT name, latitude, longitude FROM bike_station ORDER BY rowid");
	}

	public String[] doGetStations() {
		return column(0);
	}

	public String[] doGetLautitudes() {
		return column(1);
	}

	public String[] doGetLongitudes() {
		return column(2);
	}

	private String[] column(int index) {
		String[] values = new String[rows.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = rows.get(i)[index];
		}
		return values;
	}
}
