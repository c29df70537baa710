package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Searches the local bus lines and stations (tables bus_line and bus_station). */
public class BusQuery {

	private final Context context;

	public BusQuery(Context context) {
		this.context = context;
	}

	/** The lines with this number, each as {name, time, fare, about}. */
	public List<String[]> getBusListByNum(String num) {
		return DataPreparer.query(context,
				"SELECT name, time, fare, about FROM bus_line WHERE num = ? ORDER BY name", num);
	}

	/** The lines whose name contains the text, each as {name, time, fare, about}. */
	public List<String[]> getBusListByBusName(String name) {
		return DataPreparer.query(context,
				"SELECT name, time, fare, about FROM bus_line WHERE name LIKE ? ORDER BY name",
				"%" + name + "%");
	}

	/** The names of the stations whose name contains the keyword. */
	public List getZhanList(String keyword) {
		List<String> stations = new ArrayList<String>();
		for (String[] row : DataPreparer.query(context,
				"SELECT DISTINCT station FROM bus_station WHERE station LIKE ? ORDER BY station",
				"%" + keyword + "%")) {
			stations.add(row[0]);
		}
		return stations;
	}
}
