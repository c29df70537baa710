/*
 * Complaints and reports share one table, told apart by its type column. Each public method fixes
 * the type and condition and hands off to list, insert or delete. Those helpers open the database
 * and close it again within the same call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The complaints (type 0) and reports (type 1) kept on the device, table ic_draft of miyun.db: the
 * entity as Gson JSON under its icid, the user's id and whether it was published.
 */
public class ComplaintDao {

	private final Context context;

	public ComplaintDao(Context context) {
		this.context = context;
	}

	/**
	 * Gives a raw List of ComplaintEntity, newest icid first.
	 */
	public List getIC_Complaint(int uid, boolean published) {
		return list(0, uid, published);
	}

	public List getIC_Report(int uid, boolean published) {
		return list(1, uid, published);
	}

	/** Stores an unpublished complaint; one with an icid replaces the stored one. */
	public void insertIC_Complaint(ComplaintEntity entity, int uid) {
		insert(0, entity, uid);
	}

	public void insertIC_Report(ComplaintEntity entity, int uid) {
		insert(1, entity, uid);
	}

	/**
	 * The condition does not test type, so this and deleteIc_ReportById remove the same rows.
	 */
	public void deleteIc_ComplaintById(int icid, int uid, boolean published) {
		delete("icid = ? AND uid = ? AND published = ?", icid, uid, published ? 1 : 0);
	}

	public void deleteIc_ReportById(int icid, int uid, boolean published) {
		delete("icid = ? AND uid = ? AND published = ?", icid, uid, published ? 1 : 0);
	}

	/** Deletes all complaints of the logged-in user. */
	public void deleteAllIc_Complaint(boolean published) {
		// The user comes from UserSession, not from a parameter, unlike the by-id deletes.
		delete("type = 0 AND uid = ? AND published = ?", new UserSession(context).getUserID(), published ? 1 : 0);
	}

	public void deleteAllIc_Report(boolean published) {
		delete("type = 1 AND uid = ? AND published = ?", new UserSession(context).getUserID(), published ? 1 : 0);
	}

	private List list(int type, int uid, boolean published) {
		List<ComplaintEntity> list = new ArrayList<ComplaintEntity>();
		for (String[] row : DataPreparer.query(context, "SELECT icid, data FROM ic_draft WHERE type = ? AND uid = ?"
				+ " AND published = ? ORDER BY icid DESC", String.valueOf(type), String.valueOf(uid), published ? "1" : "0")) {
			// The icid and published state are taken from the row's columns and written over
			// whatever the stored JSON held. A draft saved with icid 0 thus gets its real id.
			ComplaintEntity entity = new Gson().fromJson(row[1], ComplaintEntity.class);
			entity.setIcid(Integer.parseInt(row[0]));
			entity.setIsPublished(String.valueOf(published));
			list.add(entity);
		}
		return list;
	}

	private void insert(int type, ComplaintEntity entity, int uid) {
		ContentValues values = new ContentValues();
		// An icid of 0 is left out so the table chooses it. A nonzero icid, with CONFLICT_REPLACE,
		// overwrites the row holding that icid.
		if (entity.getIcid() != 0) {
			values.put("icid", entity.getIcid());
		}
		values.put("uid", uid);
		values.put("type", type);
		// Every insert stores published 0, so rows with published 1 never come through this class.
		values.put("published", 0);
		values.put("data", new Gson().toJson(entity));
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			db.insertWithOnConflict("ic_draft", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		} finally {
			db.close();
		}
	}

	private void delete(String where, Object... args) {
		// Each argument becomes text through String.valueOf. For example, the published flag true
		// becomes 1 and then "1".
		String[] values = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			values[i] = String.valueOf(args[i]);
		}
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			db.delete("ic_draft", where, values);
		} finally {
			db.close();
		}
	}
}
