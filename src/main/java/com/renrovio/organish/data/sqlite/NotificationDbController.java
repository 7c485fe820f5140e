/*
 * Loads unread notification rows into NotificationModel objects, newest first, through its own
 * DbHelper, which it closes after each read.
 */
package com.renrovio.organish.data.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.organish.models.notification.NotificationModel;

import java.util.ArrayList;

/**
 * Reads the notifications table.
 */
public class NotificationDbController {
    private final DbHelper dbHelper;

    public NotificationDbController(Context context) {
        dbHelper = new DbHelper(context);
    }

    /** Rows not yet read, newest first. */
    public ArrayList<NotificationModel> getUnreadData() {
        ArrayList<NotificationModel> list = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // SQLite applies the column's INTEGER affinity to the bound "0", so it matches rows left
        // at the default.
        try (Cursor cursor = db.query(DbHelper.TABLE_NOTIFICATIONS, null, DbHelper.COLUMN_READ_STATUS + " = ?",
                new String[]{"0"}, null, null, DbHelper.COLUMN_ID + " DESC")) {
            while (cursor.moveToNext()) {
                list.add(new NotificationModel(
                        cursor.getInt(cursor.getColumnIndexOrThrow(DbHelper.COLUMN_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(DbHelper.COLUMN_TITLE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(DbHelper.COLUMN_MESSAGE)),
                        true));
            }
        } finally {
            // try-with-resources closes the cursor before this finally block runs, so the helper
            // closes only after every row is read; the next call reopens the database.
            dbHelper.close();
        }
        return list;
    }
}
