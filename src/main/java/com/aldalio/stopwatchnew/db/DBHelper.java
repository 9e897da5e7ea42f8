/*
 * Wraps a private SQLite database that holds stopwatch rows. The constructor runs the
 * table-creation statement and closes the connection; every other method reopens it if closed,
 * does one operation and closes it again. Rows are returned as comma-joined strings in the order
 * id, name, start time, elapsed time, active.
 */
package com.aldalio.stopwatchnew.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Class which provides access to Sqlite Database
 * 
 */
public class DBHelper {
	/**
	 * Static, so each new DBHelper overwrites it with the path for the same database name.
	 */
	public static File databasePath = null;
	
	private SQLiteDatabase db = null;
	private Context context = null;

	/**
	 * If database not exist it creates and creates tables
	 */

	public DBHelper(Context context) {
		// open only needs the argument, so it can run before the context field is set.
		open(context);
		this.context = context;
		databasePath = context.getDatabasePath(IDBConstants.DATABASE_NAME);
		// Runs on every construction, so the creation statement has to tolerate a table that
		// already exists.
		db.execSQL(IDBConstants.CREATE_STOPWATCH_TABLE);
		db.close();
	}

	private void open(Context context) {
		db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME,
				Context.MODE_PRIVATE, null);
	}

	/**
	 * Inserts a default stopwatch.
	 */
	public int insertStopwatch() {
		// Every method closes the connection when done, so it is normally closed here and gets
		// reopened.
		if (!db.isOpen()) {
			db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME,
					Context.MODE_PRIVATE, null);
		}
		int id = 0;
		ContentValues initialValues = new ContentValues();
		// The id column is left null so the database assigns it.
		initialValues.putNull(IDBConstants.ID_COLUMN);
		initialValues.put(IDBConstants.STOPWATCH_NAME,
				IDBConstants.DEFAULT_STOPWATCH_NAME);
		initialValues.put(IDBConstants.STARTED_TIME, 0);
		initialValues.put(IDBConstants.ELAPSED_TIME, 0);
		initialValues.put(IDBConstants.ACTIVE, 0);
		// SQLiteDatabase.insert returns the new row id, or -1 on error, narrowed here to int.
		id = (int) db.insert(IDBConstants.STOPWATCH_TABLE, null, initialValues);
		db.close();

		return id;
	}

	/**
	 * Updates stopWatch table for a stopwatch with given id
	 * 
	 * @param stopwatchId
	 * @param stopwatchName
	 * @param startTime
	 * @param elapsedTime
	 * @param active
	 */
	public void updateStopwatch(int stopwatchId, String stopwatchName,
			long startTime, long elapsedTime, int active) {
		if (!db.isOpen()) {
			db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME,
					Context.MODE_PRIVATE, null);
		}
		ContentValues initialValues = new ContentValues();
		initialValues.put(IDBConstants.STOPWATCH_NAME, stopwatchName);
		initialValues.put(IDBConstants.STARTED_TIME, startTime);
		initialValues.put(IDBConstants.ELAPSED_TIME, elapsedTime);
		initialValues.put(IDBConstants.ACTIVE, active);

		db.update(IDBConstants.STOPWATCH_TABLE, initialValues,
				IDBConstants.ID_COLUMN + "=" + stopwatchId, null);
		db.close();
	}

	/**
	 * Delete stopwatch set for given id
	 * 
	 * @param stopwatchId
	 */
	public void deleteStopwatch(int stopwatchId) {
		if (!db.isOpen()) {
			db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME,
					Context.MODE_PRIVATE, null);
		}
		String delQuery = IDBConstants.ID_COLUMN + "=" + stopwatchId;
		db.delete(IDBConstants.STOPWATCH_TABLE, delQuery, null);
		db.close();
	}

	/**
	 * Returns stopwatch set with given id
	 * 
	 * @param stopwatchId
	 */
	public String getStopwatch(int stopwatchId) {
		if (!db.isOpen()) {
			db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME,
					Context.MODE_PRIVATE, null);
		}
		String finalString = null;
		String query1 = "SELECT * FROM STOPWATCH_TABLE"
				+ " WHERE " + IDBConstants.ID_COLUMN + "=" + stopwatchId;
		// Columns are read by position 0 to 4, so the table's column order must be id, name, start
		// time, elapsed time, active.
		Cursor cursor = db.rawQuery(query1, null);
		while (cursor.moveToNext()) {
			String id = cursor.getInt(0) + "";
			String name = cursor.getString(1);
			// A null column reads as null and the concatenation turns it into the text "null".
			String startTime = cursor.getString(2) + "";
			String elapsedTime = cursor.getString(3) + "";
			String active = cursor.getString(4) + "";
			finalString = id + "," + name + "," + startTime + "," + elapsedTime
					+ "," + active;
		}
		cursor.close();
		db.close();
		// Null when no row has that id; if several matched, the last one read wins.
		return finalString;
	}

	/**
	 * Returns all stopwatch set in STOPWATCH_TABLE
	 * 
	 * @return list of stopwatch
	 */
	public List<String> getAllStopwatch() {
		List<String> stopwatchs = new ArrayList<String>();
		if (!db.isOpen()) {
			db = context.openOrCreateDatabase(IDBConstants.DATABASE_NAME,
					Context.MODE_PRIVATE, null);
		}
		String query1 = "SELECT * FROM STOPWATCH_TABLE";
		Cursor cursor = db.rawQuery(query1, null);
		while (cursor.moveToNext()) {
			String id = cursor.getInt(0) + "";
			String name = cursor.getString(1);
			String startTime = cursor.getString(2) + "";
			String elapsedTime = cursor.getString(3) + "";
			String active = cursor.getString(4) + "";
			String finalString = id + "," + name + "," + startTime + ","
					+ elapsedTime + "," + active;
			stopwatchs.add(finalString);
		}
		cursor.close();
		db.close();

		/// Add Default records if there is no records in database
		if (stopwatchs.size() <= 0) {
			insertStopwatch();
			insertStopwatch();
			/// Recall the method to fetch details
			stopwatchs = getAllStopwatch();
		}
		return stopwatchs;
	}

}
