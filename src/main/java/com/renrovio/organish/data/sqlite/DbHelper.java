/*
 * Opens organish.db at schema version 1 and creates both tables the first time.
 * NotificationDbController and FavoriteDbController each build their own helper and use these name
 * constants in every query.
 */
package com.renrovio.organish.data.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database: notifications and favourite pages.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "organish.db";
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_NOTIFICATIONS = "notifications";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_READ_STATUS = "read_status";

    public static final String TABLE_FAVORITES = "favorites";
    public static final String COLUMN_TAG_LINE = "tag_line";
    public static final String COLUMN_DETAILS = "details";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet, not on later
     * opens.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // read_status defaults to 0, the value NotificationDbController selects as unread, so new
        // rows start unread.
        db.execSQL("CREATE TABLE " + TABLE_NOTIFICATIONS + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TITLE + " TEXT, "
                + COLUMN_MESSAGE + " TEXT, "
                + COLUMN_READ_STATUS + " INTEGER NOT NULL DEFAULT 0)");
        // details is UNIQUE, which lets FavoriteDbController ignore a second save of the same
        // page; AUTOINCREMENT ids rise with each insert, which its descending sort relies on.
        db.execSQL("CREATE TABLE " + TABLE_FAVORITES + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TAG_LINE + " TEXT NOT NULL, "
                + COLUMN_DETAILS + " TEXT NOT NULL UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
