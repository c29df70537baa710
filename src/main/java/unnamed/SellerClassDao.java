package unnamed;

import android.content.Context;

import java.util.List;

/** The seller categories of miyun.db (table seller_class). */
public class SellerClassDao {

	private final Context context;

	public SellerClassDao(Context context) {
		this.context = context;
	}

	/** The category's name, or "" when there is none with that id. */
	public String getSellerClassNameById(int cid) {
		List<String[]> rows = DataPreparer.query(context, "SELECT name FROM seller_class WHERE cid = ?",
				String.valueOf(cid));
		return rows.isEmpty() ? "" : rows.get(0)[0];
	}
}
