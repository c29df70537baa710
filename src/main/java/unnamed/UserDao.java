/*
 * Maps User objects to and from the user table. getUserByID reads a row column by column into a
 * new User, and insertUser writes all eighteen fields back under columns with the same names. Each
 * call opens its own database through DataPreparer and closes it before returning, so calls share
 * no connection.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The local user table of miyun.db: the profiles of users who logged in on this device. */
public class UserDao {

	private final Context context;

	public UserDao(Context context) {
		this.context = context;
	}

	/** The stored profile, or null. */
	public User getUserByID(int uid) {
		SQLiteDatabase db = DataPreparer.open(context);
		Cursor c = db.rawQuery("SELECT * FROM user WHERE uid = ?", new String[] { String.valueOf(uid) });
		try {
			// Only the first matching row is read. An empty result returns null, and the finally
			// block still closes the cursor and the database.
			if (!c.moveToFirst()) {
				return null;
			}
			User user = new User();
			// getColumnIndex returns -1 for an unknown name, so each name here must match a table
			// column; a NULL in an integer column reads as 0.
			user.setUid(c.getInt(c.getColumnIndex("uid")));
			user.setUsername(c.getString(c.getColumnIndex("username")));
			user.setAccount(c.getString(c.getColumnIndex("account")));
			user.setRealname(c.getString(c.getColumnIndex("realname")));
			user.setSex(c.getInt(c.getColumnIndex("sex")));
			user.setMobile(c.getString(c.getColumnIndex("mobile")));
			user.setPhone(c.getString(c.getColumnIndex("phone")));
			user.setEmail(c.getString(c.getColumnIndex("email")));
			user.setAvatar(c.getString(c.getColumnIndex("avatar")));
			user.setLifeaddress(c.getString(c.getColumnIndex("lifeaddress")));
			user.setLifelat(c.getString(c.getColumnIndex("lifelat")));
			user.setLifelng(c.getString(c.getColumnIndex("lifelng")));
			user.setWorkaddress(c.getString(c.getColumnIndex("workaddress")));
			user.setWorklat(c.getString(c.getColumnIndex("worklat")));
			user.setWorklng(c.getString(c.getColumnIndex("worklng")));
			user.setAppealNum(c.getInt(c.getColumnIndex("appealNum")));
			user.setCollectNum(c.getInt(c.getColumnIndex("collectNum")));
			user.setReleaseSellerNum(c.getInt(c.getColumnIndex("releaseSellerNum")));
			return user;
		} finally {
			// The cursor is closed before the database it came from.
			c.close();
			db.close();
		}
	}

	/** Stores the profile, replacing the one with the same uid. */
	public void insertUser(User user) {
		ContentValues v = new ContentValues();
		v.put("uid", user.getUid());
		v.put("username", user.getUsername());
		v.put("account", user.getAccount());
		v.put("realname", user.getRealname());
		v.put("sex", user.getSex());
		v.put("mobile", user.getMobile());
		v.put("phone", user.getPhone());
		v.put("email", user.getEmail());
		v.put("avatar", user.getAvatar());
		v.put("lifeaddress", user.getLifeaddress());
		v.put("lifelat", user.getLifelat());
		v.put("lifelng", user.getLifelng());
		v.put("workaddress", user.getWorkaddress());
		v.put("worklat", user.getWorklat());
		v.put("worklng", user.getWorklng());
		v.put("appealNum", user.getAppealNum());
		v.put("collectNum", user.getCollectNum());
		v.put("releaseSellerNum", user.getReleaseSellerNum());
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			// With CONFLICT_REPLACE, the insert removes any row it clashes with on a unique
			// constraint and then writes, instead of failing.
			db.insertWithOnConflict("user", null, v, SQLiteDatabase.CONFLICT_REPLACE);
		} finally {
			db.close();
		}
	}
}
