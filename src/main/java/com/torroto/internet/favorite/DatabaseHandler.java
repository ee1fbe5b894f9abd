/*
 * Stores favourite recipes in a local SQLite table through SQLiteOpenHelper. onCreate builds the
 * table, AddtoFavorite inserts a row, getAllData and getFavRow read rows back into Pojo objects,
 * and RemoveFav deletes by recipe id. The nested DatabaseManager enum keeps one shared helper and
 * connection, guarded by an open/closed flag.
 */
package com.torroto.internet.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "AddtoFav";
	private static final String TABLE_NAME = "Favorite";
	private static final String KEY_ID = "id";
	private static final String RECIPE_DESCRIPTION_RECIPE_NAME = "imagename";
	private static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = "imagerecipe";
	private static final String RECIPELIST_ID="recipeid";
	private static final String RECIPENAME="recipename";
	

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column order here fixes the cursor indexes the readers use: 0 id, 1 imagename, 2
		// imagerecipe, 3 recipeid, 4 recipename. INTEGER PRIMARY KEY makes id the SQLite row id,
		// which is assigned on insert when none is supplied.
		String CREATE_FAVORITE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + RECIPE_DESCRIPTION_RECIPE_NAME
				+ " TEXT," + RECIPE_DESCRIPTION_RECIPE_IMAGE + " TEXT,"+RECIPELIST_ID+" TEXT,"+RECIPENAME+" TEXT)";
		db.execSQL(CREATE_FAVORITE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Any version change drops the table, so stored favourites are lost before the empty table
		// is recreated.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

	public void AddtoFavorite(Pojo pj) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(RECIPE_DESCRIPTION_RECIPE_NAME, pj.getRecipeDisName());
		values.put(RECIPE_DESCRIPTION_RECIPE_IMAGE, pj.getRecipeImage());
		values.put(RECIPELIST_ID,pj.getRecipelistId());
		values.put(RECIPENAME, pj.getRecipename());

		// No id is put, so SQLite assigns one. Since recipeid has no unique constraint, adding the
		// same recipe twice stores two rows.
		db.insert(TABLE_NAME, null, values);
		db.close();

	}

	public List<Pojo> getAllData() {
		List<Pojo> dataList = new ArrayList<Pojo>();

		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				Pojo favorite = new Pojo();
				// The id column is read as text and parsed back to int for the Pojo.
				favorite.setId(Integer.parseInt(cursor.getString(0)));
				favorite.setRecipeDisName(cursor.getString(1));
				favorite.setRecipeImage(cursor.getString(2));
				favorite.setRecipelistId(cursor.getString(3));
				favorite.setRecipename(cursor.getString(4));
				dataList.add(favorite);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();

		return dataList;
	}
	public List<Pojo> getFavRow(String id) {
		List<Pojo> dataList = new ArrayList<Pojo>();

		String selectQueryfavRow = "SELECT  * FROM " + TABLE_NAME+ " WHERE "+RECIPELIST_ID+"=?";

		SQLiteDatabase db = this.getWritableDatabase();
		// The recipe id is passed as a bound argument. An empty list means no row has that recipe
		// id.
		Cursor cursor = db.rawQuery(selectQueryfavRow, new String[]{String.valueOf(id)});
		
		if (cursor.moveToFirst()) {
			do {
				Pojo favorite = new Pojo();
				favorite.setId(Integer.parseInt(cursor.getString(0)));
				favorite.setRecipeDisName(cursor.getString(1));
				favorite.setRecipeImage(cursor.getString(2));
				favorite.setRecipelistId(cursor.getString(3));
				favorite.setRecipename(cursor.getString(4));
				dataList.add(favorite);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return dataList;
	}
	public void RemoveFav(Pojo favorite) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Deletes every row whose recipeid matches, so duplicate entries for one recipe are
		// removed together.
		db.delete(TABLE_NAME, RECIPELIST_ID + " = ?",
			    new String[]{String.valueOf(favorite.getRecipelistId()) });
		Log.e("its Time to delete", String.valueOf(favorite.getRecipelistId()));
	    db.close(); 
	}
	
	public enum DatabaseManager {
		INSTANCE;
		DatabaseHandler dbHelper;
		private SQLiteDatabase db;
		private boolean isDbClosed = true;

		/**
		 * Each call creates a new helper, but the connection is opened only while the flag says
		 * closed. A second init while open keeps the earlier db.
		 */
		public void init(Context context) {
			this.dbHelper = new DatabaseHandler(context);
			if (isDbClosed) {
				isDbClosed = false;
				this.db = dbHelper.getWritableDatabase();
			}
		}

		public boolean isDatabaseClosed() {
			return isDbClosed;
		}

		public void closeDatabase() {
			// Does nothing until init has opened a connection; afterwards it closes the connection
			// and helper once and sets the flag back.
			if (!isDbClosed && this.db != null) {
				isDbClosed = true;
				this.db.close();
				this.dbHelper.close();
			}
		}
	}

}
