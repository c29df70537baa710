package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The useful phone numbers of a category (table useful_number). */
public class UsefulNumberService {

	private final Context context;

	public UsefulNumberService(Context context) {
		this.context = context;
	}

	/** A new list each call. */
	public List<UsefulNumber> doGet(int categoryId) {
		List<UsefulNumber> list = new ArrayList<UsefulNumber>();
		for (String[] row : DataPreparer.query(context,
				"SELECT cn_numberName, cn_number FROM useful_number WHERE cn_categoryId = ? ORDER BY rowid",
				String.valueOf(categoryId))) {
			list.add(new UsefulNumber(row[0], row[1]));
		}
		return list;
	}
}
