package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The properties comments rate (table seller_class_property), kept per first class. */
public class PropertyService {

	private final Context context;

	public PropertyService(Context context) {
		this.context = context;
	}

	/** The properties of the class or of its first class: the ratings first, then the amount. */
	public List<SellerClassProperty> getSellerClassPropertyListByCid(int cid) {
		List<SellerClassProperty> list = new ArrayList<SellerClassProperty>();
		String id = String.valueOf(cid);
		for (String[] row : DataPreparer.query(context, "SELECT type, name FROM seller_class_property "
				+ "WHERE cid = ? OR cid = (SELECT pid FROM seller_class WHERE cid = ?) ORDER BY type, rowid", id, id)) {
			list.add(new SellerClassProperty(Integer.parseInt(row[0]), row[1]));
		}
		return list;
	}
}
