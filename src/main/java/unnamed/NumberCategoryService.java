/*
 * Reads number_category on each doGet call and builds a new list with one entry per row.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The categories of useful phone numbers (table number_category), in their order. */
public class NumberCategoryService {

	private final Context context;

	public NumberCategoryService(Context context) {
		this.context = context;
	}

	public List<NumberCategory> doGet() {
		List<NumberCategory> list = new ArrayList<NumberCategory>();
		for (String[] row : DataPreparer.query(context,
				"SELECT cn_categoryId, cn_categoryName FROM number_category ORDER BY cn_order")) {
			// Column 0 holds the id as text; a value that is not an integer makes parseInt throw
			// and ends the whole load.
			list.add(new NumberCategory(Integer.parseInt(row[0]), row[1]));
		}
		return list;
	}
}
