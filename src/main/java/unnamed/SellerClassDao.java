package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The seller categories of miyun.db (table seller_class): first classes (pid 0) in the order of
 * their icons (ic_id), second classes under them.
 */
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

	public List<ClassItem> getSellerFirstClassList() {
		return classes("SELECT cid, name, flag, ic_id FROM seller_class WHERE pid = 0 ORDER BY ic_id");
	}

	/** The second classes of the first class, in a new list. */
	public List<ClassItem> getSellerSecondClassListById(int firstCid) {
		return classes("SELECT cid, name, flag, ic_id FROM seller_class WHERE pid = ? ORDER BY cid",
				String.valueOf(firstCid));
	}

	/** The first class the second class belongs to, or null. */
	public ClassItem getParentSellerClassById(int secondCid) {
		List<ClassItem> parent = classes("SELECT p.cid, p.name, p.flag, p.ic_id FROM seller_class p "
				+ "JOIN seller_class c ON c.pid = p.cid WHERE c.cid = ?", String.valueOf(secondCid));
		return parent.isEmpty() ? null : parent.get(0);
	}

	private List<ClassItem> classes(String sql, String... args) {
		List<ClassItem> list = new ArrayList<ClassItem>();
		for (String[] row : DataPreparer.query(context, sql, args)) {
			list.add(new ClassItem(Integer.parseInt(row[0]), row[1], Integer.parseInt(row[2]),
					Integer.parseInt(row[3])));
		}
		return list;
	}
}
