package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The stations of a line and the lines through a station (tables bus_line and bus_station). */
public class BusDataProvider {

	private final Context context;

	public BusDataProvider(Context context) {
		this.context = context;
	}

	/** The stations of the line in the outbound direction, in order. */
	public List<String> getGoList(String lineName) {
		List<String> stations = new ArrayList<String>();
		for (String[] row : DataPreparer.query(context,
				"SELECT station FROM bus_station WHERE line = ? ORDER BY seq", lineName)) {
			stations.add(row[0]);
		}
		return stations;
	}

	/** The lines through the station, each as {name, time, fare, about}. */
	public List<String[]> getBusListByZhanName(String station) {
		return DataPreparer.query(context, "SELECT DISTINCT l.name, l.time, l.fare, l.about"
				+ " FROM bus_line l JOIN bus_station s ON s.line = l.name WHERE s.station = ?"
				+ " ORDER BY l.name", station);
	}
}
