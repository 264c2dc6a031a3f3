/*
 * Stores notifications in a SQLite table with an auto-increment id, a title and a subtitle, and
 * implements the BaseTable operations on it. The constructor opens the handle, and every operation
 * closes it before returning. getAll and deleteAll reopen it through openDatabase first. getById,
 * insert, update and delete use whatever handle is current, so they expect it to be open. update
 * and delete reuse getById, which closes the handle itself.
 */
package com.elrotro.database.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.elrotro.database.BaseTable;
import com.elrotro.database.DatabaseHelper;
import com.elrotro.database.model.Notification;

import java.util.ArrayList;
import java.util.List;

public class TableNotification extends BaseTable<Notification> {


    public static final String TABLE_NAME = "Notification";

    public static final String COLUMN_ID = "NotificationId";
    public static final String COLUMN_TITLE = "Title";
    public static final String COLUMN_SUB_TITLE = "SubTitle";

    /**
     * AUTOINCREMENT makes SQLite never reuse an id, even after deletes, so newer rows get larger
     * ids than older ones.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "(" + COLUMN_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_TITLE + " TEXT, "
            + COLUMN_SUB_TITLE + " TEXT" + ")";

    public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;


    public TableNotification(Context context) {
        this.open(new DatabaseHelper(context));
    }

    @Override
    public Notification getById(long id) {

        Notification notification = null;

        // Only the first matching row is read; moveToNext moves the cursor from before-first onto
        // it.
        Cursor cursor = mSqLiteDatabase.query(TABLE_NAME, null,
                COLUMN_ID + "=?", new String[]{String.valueOf(id)}, null, null, null);
        if(cursor.getCount() > 0){
            cursor.moveToNext();
            notification = new Notification(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)),
                    cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)),
                    cursor.getString(cursor.getColumnIndex(COLUMN_SUB_TITLE)));
        }

        cursor.close();
        this.close();

        return notification;
    }


    @Override
    public List<Notification> getAll(Context context) {
        openDatabase(context);
        List<Notification> notificationList = new ArrayList<Notification>();

        // Ordering by id descending lists the newest first: ids 1, 2, 3 come back as 3, 2, 1. An
        // empty table gives an empty list, not null.
        Cursor cursor = mSqLiteDatabase.query(TABLE_NAME, null, null, null,
                null, null, COLUMN_ID + " DESC");


        if (cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                Notification notification = new Notification(cursor.getInt(cursor
                        .getColumnIndex(COLUMN_ID)), cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_SUB_TITLE)));

                notificationList.add(notification);
            }
        }

        cursor.close();
        this.close();
        return notificationList;
    }

    private void openDatabase(Context context) {
        if (mSqLiteDatabase == null || !mSqLiteDatabase.isOpen()) {
            this.open(new DatabaseHelper(context));
        }
    }

    @Override
    public Notification insert(Notification notification) {

        ContentValues contentValues = new ContentValues();

        contentValues.put(COLUMN_TITLE, notification.getTitle());
        contentValues.put(COLUMN_SUB_TITLE, notification.getSubTitle());

        // The notification's own id is not written. SQLite assigns one and returns it here, or
        // returns -1 on failure, in which case the method returns null.
        long id = mSqLiteDatabase.insert(TABLE_NAME, null, contentValues);

        if (id == -1) {
            notification = null;
        } else {
            notification.setNotificationId(id);
        }

        this.close();

        return notification;
    }


    @Override
    public Notification update(Notification notification) {

        Notification notificationTemp = null;

        ContentValues contentValues = new ContentValues();

        contentValues.put(COLUMN_TITLE, notification.getTitle());
        contentValues.put(COLUMN_SUB_TITLE, notification.getSubTitle());

        // The id is bound as a string argument; zero affected rows means there is no such id, and
        // the method returns null.
        int rowsAffected = mSqLiteDatabase.update(TABLE_NAME, contentValues,
                COLUMN_ID + "=?", new String[]{String.valueOf(notification.getNotificationId())});

        if (rowsAffected > 0) {
            // Re-reading returns the row as stored. getById closes the handle, so the close below
            // finds it already closed and does nothing.
            notificationTemp = this.getById(notification.getNotificationId());
        }

        this.close();

        return notificationTemp;

    }

    @Override
    public Notification delete(long notificationId) {

        // The row is fetched first so its values can be returned; null if it did not exist.
        // getById closes the handle: the extra reference keeps it open for the delete below.
        mSqLiteDatabase.acquireReference();
        Notification notification = this.getById(notificationId);

        mSqLiteDatabase.delete(TABLE_NAME, COLUMN_ID + "=?", new String[]{String.valueOf(notificationId)});

        this.close();
        return notification;
    }

    public void deleteAll(Context context) {
        openDatabase(context);
        // There is no WHERE clause, so every row is removed; because of AUTOINCREMENT, later
        // inserts still continue past the highest id used before.
        String clearDBQuery = "DELETE FROM " + TABLE_NAME;
        mSqLiteDatabase.execSQL(clearDBQuery);
        this.close();
    }
}
