/*
 * The constructor loads all bike station rows once, ordered by rowid. The getters take columns 0,
 * 1 and 2 (name, latitude, longitude) from that same snapshot, so later changes to the table are
 * not seen.
 */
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
		return DataPreparer.column(rows, 0);
	}

	public String[] doGetLautitudes() {
		return DataPreparer.column(rows, 1);
	}

	public String[] doGetLongitudes() {
		return DataPreparer.column(rows, 2);
	}
}
