package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of the common-use grid (table common_class) in cc_order: the four built-in functions,
 * the classes the user added, and the add cell last.
 */
public class CommonClassDao {

	/** The place of the cells the user adds: after the built-ins, before the add cell. */
	private static final int ADDED_ORDER = 500;

	private final Context context;

	public CommonClassDao(Context context) {
		this.context = context;
	}

	public List<CommonClass> doGet() {
		List<CommonClass> list = new ArrayList<CommonClass>();
		for (String[] row : DataPreparer.query(context,
				"SELECT cc_id, cid, cc_name, cc_deletable, ic_id FROM common_class ORDER BY cc_order, cc_id")) {
			CommonClass c = new CommonClass();
			c.setCc_id(Integer.parseInt(row[0]));
			c.setCid(Integer.parseInt(row[1]));
			c.setCc_name(row[2]);
			c.setCc_deletable(Integer.parseInt(row[3]));
			c.setIc_id(Integer.parseInt(row[4]));
			list.add(c);
		}
		return list;
	}

	/** Adds a class the user chose, as a deletable cell. */
	public void doInsert(CommonClass c) {
		ContentValues v = new ContentValues();
		v.put("cid", c.getCid());
		v.put("cc_name", c.getCc_name());
		v.put("cc_deletable", 1);
		v.put("ic_id", c.getIc_id());
		v.put("cc_order", ADDED_ORDER);
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			db.insert("common_class", null, v);
		} finally {
			db.close();
		}
	}

	public void doDelete(CommonClass c) {
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			db.delete("common_class", "cc_id = ? AND cc_deletable = 1", new String[] { String.valueOf(c.getCc_id()) });
		} finally {
			db.close();
		}
	}
}
