/*
 * Keeps the search keywords in search_history. doGet reads them by descending sh_id, doInsert
 * removes any row with the same text before adding the new one so that each keyword is stored
 * once, and doDeleteAll empties the table.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The keywords searched on this device (table search_history). */
public class SearchHistoryDao {

	private final Context context;

	public SearchHistoryDao(Context context) {
		this.context = context;
	}

	/** The keywords, the last searched first. */
	public List<SearchHistory> doGet() {
		List<SearchHistory> list = new ArrayList<SearchHistory>();
		for (String[] row : DataPreparer.query(context,
				"SELECT sh_content FROM search_history ORDER BY sh_id DESC")) {
			SearchHistory history = new SearchHistory();
			history.setSh_content(row[0]);
			list.add(history);
		}
		return list;
	}

	/** Records the keyword; one searched before moves to the top. */
	public void doInsert(SearchHistory history) {
		ContentValues v = new ContentValues();
		v.put("sh_content", history.getSh_content());
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			// Deleting before inserting gives a repeated keyword a new row instead of a second
			// copy, which is what moves it to the top.
			db.delete("search_history", "sh_content = ?", new String[] { history.getSh_content() });
			db.insert("search_history", null, v);
		} finally {
			// The finally block closes the database even when the delete or the insert throws.
			db.close();
		}
	}

	public void doDeleteAll() {
		SQLiteDatabase db = DataPreparer.open(context);
		try {
			db.delete("search_history", null, null);
		} finally {
			db.close();
		}
	}
}
