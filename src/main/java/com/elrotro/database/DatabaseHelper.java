/*
 * Opens the app's SQLite database and creates the notification table from TableNotification's
 * statement when the file is first made.
 */
package com.elrotro.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elrotro.database.table.TableNotification;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "elrotro.db";
    /**
     * Raising this number makes the framework call onUpgrade on the next open, which loses every
     * stored row.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TableNotification.CREATE_TABLE);
    }

    /**
     * Stored notifications are dropped; the table is made anew.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(TableNotification.DROP_TABLE);
        onCreate(db);
    }
}
