/*
 * Exposes one SQLite table through the ContentProvider calls. Every uri reaches the same table,
 * and the uri only matters for change notifications. Each write notifies the uri it got, and each
 * query cursor watches its uri. Open cursors and loaders on that uri are therefore told to reload
 * after inserts, deletes and updates.
 */
package com.alvenex.info;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * One SQLite table of cached rows (API pages and magazine items), shared through a content uri.
 */
public class RosterProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.velderen.roster/roster");
    private static final String TABLE = "roster";
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The database opens lazily on first read or write; at version 1, onCreate builds the
        // table with an autoincrementing _id.
        helper = new SQLiteOpenHelper(getContext(), "roster.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT, alias TEXT,"
                        + " status_mode TEXT, status_message TEXT, roster_group TEXT, name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Any version change drops the table and all its rows before recreating it.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE);
                onCreate(db);
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        // Lets observers of the cursor hear notifyChange calls made for this uri.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        notifyChange(uri);
        // SQLite insert gives -1 when the row fails, and that -1 is appended as the id.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row.
        int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // The same directory type is given for every uri.
        return "vnd.android.cursor.dir/vnd.com.velderen.roster";
    }

    private void notifyChange(Uri uri) {
        Context context = getContext();
        context.getContentResolver().notifyChange(uri, null);
    }
}
