/*
 * Lets tests read and write the game's SQLite file directly by path. Each call opens its own
 * connection and closes it in finally, separately from the game's helper.
 */
package com.melvetro.android.keyknight;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

/** The game's database as a test reads and sets it, with values as parameters. */
public final class Rows {

    private Rows() {
    }

    private static SQLiteDatabase open() {
        // OPEN_READWRITE does not create the file, so the game must have opened its database
        // before the first call.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("key_knight_db.sqlite").getPath();
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** The first column of the first row. */
    public static String value(String sql, Object... args) {
        String[] texts = new String[args.length];
        // rawQuery binds only strings, so each argument goes in as its text, e.g. 1 as "1".
        for (int i = 0; i < args.length; i++) texts[i] = String.valueOf(args[i]);
        SQLiteDatabase db = open();
        try (Cursor cursor = db.rawQuery(sql, texts)) {
            // Returns null when the query gives no row.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    public static void write(String sql, Object... args) {
        SQLiteDatabase db = open();
        try {
            db.execSQL(sql, args);
        } finally {
            db.close();
        }
    }
}
