package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Sellers: the ones collected on this device (table collected_seller of miyun.db) and, from the
 * server, the ones a user published.
 */
public class SellerDao {

	private final Context context;

	public SellerDao(Context context) {
		this.context = context;
	}

	/** Whether any user collected the seller on this device. */
	public boolean isCollected(int sid) {
		return !DataPreparer.query(context, "SELECT sid FROM collected_seller WHERE sid = ?",
				String.valueOf(sid)).isEmpty();
	}

	/** Stores the seller as collected by the user, replacing an earlier copy. */
	public void insertSeller(Organization seller, int uid) {
		ContentValues v = new ContentValues();
		v.put("sid", seller.getSid());
		v.put("uid", uid);
		v.put("data", new Gson().toJson(seller));
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			db.insertWithOnConflict("collected_seller", null, v, SQLiteDatabase.CONFLICT_REPLACE);
		} finally {
			db.close();
		}
	}

	/** The sellers the user published, from the server; null when it cannot be asked. */
	public static List<Organization> searchReleasedSeller(int uid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		try {
			JsonObject answer = new JsonParser().parse(
					HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/releasedList", params))
					.getAsJsonObject();
			return new Gson().fromJson(answer.get("list"), new TypeToken<List<Organization>>() {
			}.getType());
		} catch (Exception e) {
			return null;
		}
	}

	/** Whether the user collected the seller on this device. */
	public boolean isCollected(int sid, int uid) {
		return !DataPreparer.query(context, "SELECT sid FROM collected_seller WHERE sid = ? AND uid = ?",
				String.valueOf(sid), String.valueOf(uid)).isEmpty();
	}

	/** Forgets that the user collected the seller. */
	public void deleteSeller(int sid, int uid) {
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			db.delete("collected_seller", "sid = ? AND uid = ?", new String[] { String.valueOf(sid), String.valueOf(uid) });
		} finally {
			db.close();
		}
	}
}
