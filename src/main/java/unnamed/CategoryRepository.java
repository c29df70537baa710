package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The information columns kept in the local table info_category, the hot column first. */
public class CategoryRepository {

	private final Context context;

	public CategoryRepository(Context context) {
		this.context = context;
	}

	public List<Category2> doGet() {
		List<Category2> list = new ArrayList<Category2>();
		for (String[] row : DataPreparer.query(context, "SELECT type_id, name FROM info_category ORDER BY seq")) {
			list.add(new Category2(Integer.parseInt(row[0]), row[1]));
		}
		return list;
	}
}
