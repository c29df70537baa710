package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The appeal categories of miyun.db (table appeal_class). */
public class AppealService {

	private final Context context;

	public AppealService(Context context) {
		this.context = context;
	}

	public List<AppealClass> getAppealFirstClassList() {
		return getAppealSecondClassListById(0);
	}

	/** The classes under the class with that id (0 gives the first classes). */
	public List<AppealClass> getAppealSecondClassListById(int id) {
		List<AppealClass> classes = new ArrayList<AppealClass>();
		for (String[] row : DataPreparer.query(context,
				"SELECT id, name FROM appeal_class WHERE pid = ? ORDER BY id", String.valueOf(id))) {
			classes.add(new AppealClass(Integer.parseInt(row[0]), row[1]));
		}
		return classes;
	}
}
