/*
 * Opens the local SQLite database sample.db at schema version 1. When the database is first
 * created, it defines a user table with name, mobile number and email as text columns.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteDB extends SQLiteOpenHelper {
    public static final int version=1;
    public static final String Database="sample.db";
    public SQLiteDB(Context context) {
        super(context, Database, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file does not exist yet, so changes to this statement do not
        // reach a database that already exists.
        sqLiteDatabase.execSQL("Create table user(username text,usermobileno text,useremail text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
