/*
 * Keeps favorites in a SQLite file as rows of three integer category numbers. Their combined
 * primary key lets each triple appear only once. The constructor opens a writable database at
 * once, so onCreate runs the first time the file is missing. Adapters then insert, look up and
 * delete triples. getAllItems copies every row into Presentation objects. The helper is given
 * version 1; passing a higher version would run onUpgrade, which drops and recreates the table and
 * loses saved favorites.
 */
package com.evnelor.icsjapanese;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

	// Favorite table name
	public static final String DATABASE_NAME = "Favorite.db";
	public static final String TABLE_NAME = "Favorite";
	public static final String COLUMN_CATEGORY1 = "Category1";
	public static final String COLUMN_CATEGORY2 = "Category2";
	public static final String COLUMN_CATEGORY3 = "Category3";

	public DatabaseHelper(Context context) {
		// A null factory selects the default cursor.
		super(context, DATABASE_NAME, null, 1);
		// Opens or creates the database now rather than at the first query.
		this.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The composite key makes a second insert of the same triple fail, which insertItem
		// reports as false.
		db.execSQL("CREATE TABLE " + TABLE_NAME + "( " + COLUMN_CATEGORY1
				+ " integer,"+ COLUMN_CATEGORY2
				+ " integer," + COLUMN_CATEGORY3 + " integer,CONSTRAINT PK_ITEM PRIMARY KEY (Category1,Category2,Category3))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading discards every stored favorite before the empty table is recreated.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		// create fresh table
		onCreate(db);
	}

	// Insert a favorite item into the Favorite table
	public boolean insertItem(int Category1, int Category2, int Category3) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(COLUMN_CATEGORY1, Category1);
		values.put(COLUMN_CATEGORY2, Category2);
		values.put(COLUMN_CATEGORY3, Category3);

		// insert returns the new row id, or -1 on failure such as a duplicate triple.
		long check = db.insert(TABLE_NAME, null, values);

		return check != -1;

	}

	/**
	 * Returns an open cursor that the caller must close.
	 */
	public Cursor getItem(int Cat1, int Cat2, int Cat3) {
		SQLiteDatabase db = this.getReadableDatabase();
		return db.rawQuery(
				"SELECT DISTINCT * FROM " + TABLE_NAME + " WHERE "
						+ COLUMN_CATEGORY1 + "=" + Cat1 + " AND "
						+ COLUMN_CATEGORY2 + "=" + Cat2 + " AND "
						+ COLUMN_CATEGORY3 + "=" + Cat3, null);
	}

	public Integer deleteItem(int Cat1, int Cat2, int Cat3) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns how many rows were removed: 1 when the triple was stored, 0 when it was not.
		return db.delete(TABLE_NAME, COLUMN_CATEGORY1 + " = ? AND "
				+ COLUMN_CATEGORY2 + " = ? AND " + COLUMN_CATEGORY3 + " = ? ",
				new String[] { Integer.toString(Cat1), Integer.toString(Cat2),
						Integer.toString(Cat3) });
	}

	public int numberOfRows() {
		SQLiteDatabase db = this.getReadableDatabase();
		// queryNumEntries returns a long, which is narrowed to int here.
		return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
	}

	public ArrayList<Presentation> getAllItems() {
		ArrayList<Presentation> array_list = new ArrayList<Presentation>();

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT * FROM " + TABLE_NAME + " ", null);
		// On an empty table moveToFirst leaves the cursor after the last row, so the loop never
		// runs and an empty list is returned.
		res.moveToFirst();

		while (res.isAfterLast() == false) {
			// Each category column is read as text and passed in column order.
			array_list.add(new Presentation(res.getString(res
					.getColumnIndex(COLUMN_CATEGORY1)), res.getString(res
					.getColumnIndex(COLUMN_CATEGORY2)), res.getString(res
					.getColumnIndex(COLUMN_CATEGORY3))));
			res.moveToNext();
		}
		res.close();
		return array_list;
	}

	/**
	 * Matches one triple. The adapters count the result and close the cursor themselves.
	 */
	public Cursor getFavoriteData(int Cat1, int Cat2, int Cat3) {

		SQLiteDatabase db = this.getReadableDatabase();

		String query = " SELECT * FROM " + TABLE_NAME + " WHERE "
				+ COLUMN_CATEGORY1 + "=" + Cat1 + " AND " + COLUMN_CATEGORY2
				+ "=" + Cat2 + " AND " + COLUMN_CATEGORY3 + "=" + Cat3;

		return db.rawQuery(query, null);
	}

}
