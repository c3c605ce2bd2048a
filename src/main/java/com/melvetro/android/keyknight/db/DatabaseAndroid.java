/*
 * Runs the game's SQL through Android's SQLiteOpenHelper and returns query rows as copied Results
 * with 1-based columns. Every statement goes through getDatabase. While the helper's create or
 * upgrade callback is running, getDatabase uses the database handed to that callback; otherwise it
 * asks the helper for the writable database. query copies the whole cursor into an AndroidResult
 * and closes the cursor before returning.
 */
package com.melvetro.android.keyknight.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBase on the Android SQLite API. The file is opened, and created from DataBase.onCreate, on
 * the first statement, not in the constructor.
 */
public class DatabaseAndroid extends DataBase {

    private final SQLiteOpenHelper helper;

    /**
     * The database handed to the helper's onCreate or onUpgrade, set only while those run: asking
     * the helper for it again from inside them throws "getDatabase called recursively".
     */
    private volatile SQLiteDatabase openingDatabase;

    public DatabaseAndroid(Context context) {
        // Points the inherited instance field at this object before the helper exists.
        instance = this;
        helper = new Helper(context);
    }

    private SQLiteDatabase getDatabase() {
        // The volatile field is read once into a local, so a clear that happens between the check
        // and the return cannot give null.
        SQLiteDatabase db = openingDatabase;
        return db != null ? db : helper.getWritableDatabase();
    }

    @Override
    public void execute(String sql) {
        getDatabase().execSQL(sql);
    }

    /**
     * Returns the number of rows changed.
     */
    @Override
    public int executeUpdate(String sql) {
        SQLiteStatement statement = getDatabase().compileStatement(sql);
        try {
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * Reads every row at once and closes the cursor, so nothing stays open across threads.
     */
    @Override
    public Result query(String sql) {
        Cursor cursor = getDatabase().rawQuery(sql, null);
        try {
            // The constructor copies every row before the finally closes the cursor, and the
            // finally also runs if copying fails.
            return new AndroidResult(cursor);
        } finally {
            cursor.close();
        }
    }

    private class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            // database_name and version come from DataBase. When the stored version is lower than
            // version, the helper calls onUpgrade on open.
            super(context, database_name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Set before the hook runs, so its statements reach db. Cleared in finally, so later
            // statements go back to the helper even after a failure.
            openingDatabase = db;
            try {
                DatabaseAndroid.this.onCreate();
            } finally {
                openingDatabase = null;
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Same routing as onCreate. oldVersion and newVersion are not passed on to
            // DataBase.onUpgrade.
            openingDatabase = db;
            try {
                DatabaseAndroid.this.onUpgrade();
            } finally {
                openingDatabase = null;
            }
        }
    }

    /**
     * Copy of a query's rows, already on the first one. Column numbers are 1-based: getString(1)
     * reads the first selected column.
     */
    private static class AndroidResult implements Result {

        private final String[] columnNames;
        private final List<String[]> rows = new ArrayList<String[]>();
        /**
         * Index into rows of the current row. Starting at 0 makes the first row current at once,
         * and on an empty result any getString throws because rows has no entry 0.
         */
        private int position = 0;

        AndroidResult(Cursor cursor) {
            columnNames = cursor.getColumnNames();
            while (cursor.moveToNext()) {
                String[] row = new String[columnNames.length];
                for (int i = 0; i < row.length; i++) {
                    // Cursor.getString gives every column as text and NULL as null, so numbers
                    // come back in their text form.
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        }

        @Override
        public boolean isEmpty() {
            return rows.isEmpty();
        }

        /**
         * Returns the 1-based number of the column, or -1 if there is none by that name.
         */
        @Override
        public int getColumnIndex(String name) {
            for (int i = 0; i < columnNames.length; i++) {
                if (columnNames[i].equalsIgnoreCase(name)) {
                    // Matching ignores case: for "SELECT code, id", "ID" returns 2.
                    return i + 1;
                }
            }
            return -1;
        }

        @Override
        public String getString(int i) {
            return rows.get(position)[i - 1];
        }

        /**
         * A NULL value reads as 0, as on a Cursor.
         */
        @Override
        public float getFloat(int i) {
            String value = getString(i);
            // Non-NULL values are parsed from their text: "1" gives 1.0, and text that is not a
            // number throws NumberFormatException.
            return value == null ? 0f : Float.parseFloat(value);
        }

        @Override
        public boolean moveToNext() {
            // position never goes past rows.size(). With three rows, successive calls return true,
            // true, false, and false again after that.
            if (position < rows.size()) {
                position++;
            }
            return position < rows.size();
        }
    }
}
