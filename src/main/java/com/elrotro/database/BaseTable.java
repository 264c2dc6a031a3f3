/*
 * Base for table classes: holds one SQLiteDatabase handle and declares the CRUD operations each
 * table implements on it.
 */
package com.elrotro.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class BaseTable<T> {

    protected SQLiteDatabase mSqLiteDatabase;


    /**
     * Reuses the current handle and asks the helper for a new writable one only when none exists
     * or the old one was closed.
     */
    public void open(DatabaseHelper databaseHelper){

        if(mSqLiteDatabase == null){
            mSqLiteDatabase = databaseHelper.getWritableDatabase();
        } else{
            if(!mSqLiteDatabase.isOpen()){
                mSqLiteDatabase = databaseHelper.getWritableDatabase();
            }
        }

    }

    public void close(){
        // Requires open to have run first, since the handle is used without a null check.
        if(mSqLiteDatabase.isOpen()){
            mSqLiteDatabase.close();
        }
    }

    public abstract T getById(long id);
    public abstract List<T> getAll(Context context);
    public abstract T insert(T object);
    public abstract T update(T object);
    public abstract T delete(long id);


}
