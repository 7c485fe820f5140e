/*
 * Saves, removes, checks and lists favourite pages in the favorites table, opening the database
 * through its own DbHelper. The UNIQUE details column makes a page's HTML its key, so deletes and
 * lookups match at most one row.
 */
package com.renrovio.organish.data.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.organish.models.favorite.FavoriteModel;

import java.util.ArrayList;

/**
 * Reads and writes the favorites table: one row per saved page, keyed by the page's HTML.
 */
public class FavoriteDbController {
    private final DbHelper dbHelper;

    public FavoriteDbController(Context context) {
        dbHelper = new DbHelper(context);
    }

    /** Saving a page that is already saved changes nothing. */
    public void insertData(String tagLine, String details) {
        ContentValues values = new ContentValues();
        values.put(DbHelper.COLUMN_TAG_LINE, tagLine);
        values.put(DbHelper.COLUMN_DETAILS, details);
        // CONFLICT_IGNORE works with the UNIQUE details column: a duplicate insert returns -1 and
        // leaves the existing row, tag line included, unchanged.
        dbHelper.getWritableDatabase().insertWithOnConflict(DbHelper.TABLE_FAVORITES, null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void deleteFavItem(String details) {
        dbHelper.getWritableDatabase().delete(DbHelper.TABLE_FAVORITES, DbHelper.COLUMN_DETAILS + " = ?",
                new String[]{details});
    }

    public boolean isFavorite(String details) {
        // Only _id is fetched, because whether a row exists is all that matters; moveToFirst is
        // true when a match exists, and try-with-resources closes the cursor.
        try (Cursor cursor = dbHelper.getReadableDatabase().query(DbHelper.TABLE_FAVORITES,
                new String[]{DbHelper.COLUMN_ID}, DbHelper.COLUMN_DETAILS + " = ?", new String[]{details},
                null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /** Saved pages, newest first. */
    public ArrayList<FavoriteModel> getAllData() {
        ArrayList<FavoriteModel> list = new ArrayList<>();
        try (Cursor cursor = dbHelper.getReadableDatabase().query(DbHelper.TABLE_FAVORITES, null, null, null,
                null, null, DbHelper.COLUMN_ID + " DESC")) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // instead of reading index -1.
                list.add(new FavoriteModel(
                        cursor.getString(cursor.getColumnIndexOrThrow(DbHelper.COLUMN_TAG_LINE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(DbHelper.COLUMN_DETAILS))));
            }
        }
        return list;
    }
}
