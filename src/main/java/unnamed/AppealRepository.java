/*
 * Stores and reads the appeals written on the device in the appeal table. Each method opens its
 * own database through DataPreparer.open and closes it before returning, so no handle is shared
 * between calls. Reads map the columns back into AppealData. Inserts and updates both use
 * values(), which leaves id out, so an insert gets a fresh row id and an update keeps the row's
 * id. Updates and deletes share execute(), which deletes when it is given null values.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The appeals written on this device (table appeal of miyun.db), released or not. */
public class AppealRepository {

	private final Context context;

	public AppealRepository(Context context) {
		this.context = context;
	}

	public int getNotReleasedAppealNum() {
		// Counts by loading every unreleased row into memory; no such rows gives 0.
		return getNotReleasedAppealsList().size();
	}

	/** The appeals the server has not taken (hasReleased "false"), newest first. */
	public List<AppealData> getNotReleasedAppealsList() {
		List<AppealData> appeals = new ArrayList<AppealData>();
		SQLiteDatabase db = DataPreparer.open(context);
		// Matches the stored text "false" exactly, so a row whose hasReleased is null or any other
		// text is never listed.
		Cursor c = db.rawQuery("SELECT * FROM appeal WHERE hasReleased = ? ORDER BY id DESC",
				new String[] { "false" });
		try {
			while (c.moveToNext()) {
				AppealData a = new AppealData();
				a.setId(c.getInt(c.getColumnIndex("id")));
				a.setUid(c.getInt(c.getColumnIndex("uid")));
				a.setCid(c.getInt(c.getColumnIndex("cid")));
				a.setType(c.getString(c.getColumnIndex("type")));
				a.setClassname(c.getString(c.getColumnIndex("classname")));
				a.setContent(c.getString(c.getColumnIndex("content")));
				a.setName(c.getString(c.getColumnIndex("name")));
				a.setTel(c.getString(c.getColumnIndex("tel")));
				a.setAddress(c.getString(c.getColumnIndex("address")));
				a.setAudio(c.getString(c.getColumnIndex("audio")));
				a.setPhoto(c.getString(c.getColumnIndex("photo")));
				a.setCreatetime(c.getString(c.getColumnIndex("createtime")));
				a.setHasReleased(c.getString(c.getColumnIndex("hasReleased")));
				appeals.add(a);
			}
		} finally {
			// Closing the cursor and the database in finally keeps both from staying open when a
			// column read throws.
			c.close();
			db.close();
		}
		return appeals;
	}

	/** Stores a new appeal; its id is set to the row's. */
	public void insertAppeal(AppealData appeal) {
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			// insert returns the new row id, or -1 on failure, and that value becomes the appeal's
			// id.
			appeal.setId((int) db.insert("appeal", null, values(appeal)));
		} finally {
			db.close();
		}
	}

	public void updateAppeal(AppealData appeal) {
		execute("appeal", values(appeal), "id = ?", String.valueOf(appeal.getId()));
	}

	public void deleteAppealById(int id) {
		execute("appeal", null, "id = ?", String.valueOf(id));
	}

	/** Deletes every appeal not yet released. */
	public void deleteAppeal() {
		execute("appeal", null, "hasReleased = ?", "false");
	}

	/** Updates the rows with the values, or deletes them when values is null. */
	private void execute(String table, ContentValues values, String where, String arg) {
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			if (values == null) {
				db.delete(table, where, new String[] { arg });
			} else {
				db.update(table, values, where, new String[] { arg });
			}
		} finally {
			db.close();
		}
	}

	/**
	 * Puts every field but id, audit and message, so those three are never written to the table.
	 */
	private static ContentValues values(AppealData a) {
		ContentValues v = new ContentValues();
		v.put("uid", a.getUid());
		v.put("cid", a.getCid());
		v.put("type", a.getType());
		v.put("classname", a.getClassname());
		v.put("content", a.getContent());
		v.put("name", a.getName());
		v.put("tel", a.getTel());
		v.put("address", a.getAddress());
		v.put("audio", a.getAudio());
		v.put("photo", a.getPhoto());
		v.put("createtime", a.getCreatetime());
		v.put("hasReleased", a.getHasReleased());
		return v;
	}
}
