/*
 * prepareData works in two passes: every .sql schema first, then every .tsv seed, so each table
 * exists before it is filled. query and column are the read helpers the DAOs use. Each call opens
 * its own connection and closes it before returning.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Prepares the program's local database (miyun.db) at start: the tables of every assets/db/*.sql
 * file, each empty one filled from assets/db/&lt;table&gt;.tsv. More tables come as an .sql file of
 * their own and their rows as .tsv files.
 */
public class DataPreparer {

	public static final String DATABASE = "miyun.db";

	/** Creates the tables and seeds the empty ones; returns true on failure. */
	public static boolean prepareData(Context context) {
		SQLiteDatabase db = null;
		try {
			db = open(context);
			AssetManager assets = context.getAssets();
			for (String file : assets.list("db")) {
				if (!file.endsWith(".sql")) {
					continue;
				}
				// Lines starting with "--" are removed, and the text is then cut at every ';'. A
				// statement therefore may not hold a ';' inside it.
				String schema = read(assets, "db/" + file).replaceAll("(?m)^--.*$", "");
				for (String statement : schema.split(";")) {
					if (statement.trim().length() > 0) {
						db.execSQL(statement);
					}
				}
			}
			// Seeding starts only after all schemas have run, so a .tsv file may fill a table that
			// any .sql file creates.
			for (String file : assets.list("db")) {
				if (file.endsWith(".tsv")) {
					// The table name is the file name without ".tsv", so seller_class.tsv fills
					// seller_class.
					seed(db, file.substring(0, file.length() - 4), read(assets, "db/" + file));
				}
			}
			return false;
		} catch (Exception e) {
			// Any exception ends the whole preparation, and tables created before the failure stay
			// in place.
			return true;
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	public static SQLiteDatabase open(Context context) {
		return context.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
	}

	/** The rows a query gives, each as its column values in text. */
	public static List<String[]> query(Context context, String sql, String... args) {
		List<String[]> rows = new ArrayList<String[]>();
		SQLiteDatabase db = open(context);
		// The args are bound as text to the '?' placeholders in sql.
		Cursor cursor = db.rawQuery(sql, args);
		try {
			while (cursor.moveToNext()) {
				String[] row = new String[cursor.getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					// Each column is read as text, and an SQL NULL stays null in the array.
					row[i] = cursor.getString(i);
				}
				rows.add(row);
			}
		} finally {
			cursor.close();
			db.close();
		}
		return rows;
	}

	/** One column of query's rows, in row order. */
	public static String[] column(List<String[]> rows, int index) {
		String[] values = new String[rows.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = rows.get(i)[index];
		}
		return values;
	}

	private static void seed(SQLiteDatabase db, String table, String text) {
		// A table that already has rows is left as it is, so running at every start keeps the
		// user's rows and never duplicates seeds.
		if (DatabaseUtils.queryNumEntries(db, table) > 0) {
			return;
		}
		String[] lines = text.split("\n");
		// The first line names the columns, tab-separated, and those names go straight into the
		// INSERT.
		String[] columns = lines[0].trim().split("\t");
		SQLiteStatement insert = db.compileStatement("INSERT INTO " + table + " ("
				+ TextUtils.join(",", columns) + ") VALUES ("
				+ TextUtils.join(",", Collections.nCopies(columns.length, "?")) + ")");
		// All rows go in one transaction. If any row fails, endTransaction runs without
		// setTransactionSuccessful and none of the rows are kept.
		db.beginTransaction();
		try {
			for (int i = 1; i < lines.length; i++) {
				if (lines[i].trim().length() == 0) {
					continue;
				}
				// The limit -1 keeps trailing empty fields, so "a\t\t" gives three values. A line
				// with fewer fields than columns throws, and the seed is rolled back. trim also
				// removes a "\r" left by CRLF lines.
				String[] values = lines[i].split("\t", -1);
				insert.clearBindings();
				for (int c = 0; c < columns.length; c++) {
					insert.bindString(c + 1, values[c].trim());
				}
				insert.executeInsert();
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	private static String read(AssetManager assets, String name) throws Exception {
		InputStream in = assets.open(name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// The loop stops when read returns -1 at the end of the stream.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			// The whole asset is decoded as UTF-8.
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
