/*
 * A single, lazily created SQLite helper opens the database; the first time it opens, onCreate
 * builds the country table and fills it. parseLatLng turns the stored "lat,lng" columns back into
 * LatLng values. Each row copies its CSV fields into the columns named in the header line, so the
 * header names must match the table's columns.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The country table (IsdCode): for each ISO country code, the centre and the north-east and
 * south-west corners of the country as "lat,lng" text. It is filled once, when the database is
 * created, from the asset isd_code.csv (bounds from the country-json and country-coder data
 * packages).
 */
public class LatLngDbUtils {

    public static final String DB_NAME = "latlng.db";
    public static final String ASSET = "isd_code.csv";
    private static DbHelper dbHelper;

    /**
     * Opening the readable database runs onCreate on the first start, so the CSV import happens
     * here rather than at the first lookup.
     */
    public static void init(Context context) {
        getDbHelper(context).getReadableDatabase();
    }

    /**
     * Synchronized, so two threads cannot build two helpers. The helper keeps only the application
     * context, so the static field holds no activity.
     */
    public static synchronized DbHelper getDbHelper(Context context) {
        if (dbHelper == null) {
            dbHelper = new DbHelper(context.getApplicationContext());
        }
        return dbHelper;
    }

    /**
     * "lat,lng" to a LatLng; null for empty or malformed text.
     */
    public static LatLng parseLatLng(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // "48.85, 2.35" gives two parts, trimmed to 48.85 and 2.35. "1,2,3" gives three parts and
        // returns null. "48.85," loses its trailing empty part, leaving one part, and also returns
        // null.
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static class DbHelper extends SQLiteOpenHelper {
        private final Context context;

        DbHelper(Context context) {
            // Version 1, with no cursor factory; a higher number would call onUpgrade, which
            // leaves the table as it is.
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // country_short is the primary key, so a repeated country code makes that row's insert
            // fail while the other rows still go in.
            db.execSQL("CREATE TABLE IsdCode (country_short TEXT PRIMARY KEY, latlng TEXT, ne_latlng TEXT, sw_latlng TEXT)");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8))) {
                // The first line is the header; its names are the column keys for every later row.
                String[] columns = splitCsvLine(reader.readLine()).toArray(new String[0]);
                String line;
                while ((line = reader.readLine()) != null) {
                    List<String> fields = splitCsvLine(line);
                    ContentValues values = new ContentValues();
                    // A short row fills only the columns it has and leaves the rest NULL; fields
                    // past the header's length are dropped.
                    for (int i = 0; i < columns.length && i < fields.size(); i++) {
                        values.put(columns[i], fields.get(i));
                    }
                    db.insert("IsdCode", null, values);
                }
            } catch (IOException e) {
                // SQLiteOpenHelper runs onCreate inside a transaction, so this exception leaves
                // creation uncommitted and the next open tries again.
                throw new IllegalStateException("country table asset unreadable", e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Version 1 is the only version.
        }

        // Fields are separated by commas; a field in double quotes may hold commas.
        private static List<String> splitCsvLine(String line) {
            List<String> fields = new ArrayList<>();
            StringBuilder field = new StringBuilder();
            boolean quoted = false;
            // Quotes only toggle the quoted state and are never kept: FR,"46.2,2.2",x splits into
            // FR, 46.2,2.2 and x. An empty line gives one empty field.
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                if (c == '"') {
                    quoted = !quoted;
                } else if (c == ',' && !quoted) {
                    fields.add(field.toString());
                    field.setLength(0);
                } else {
                    field.append(c);
                }
            }
            // The last field has no comma after it, so it is added after the loop; a line ending
            // in a comma gets an empty last field.
            fields.add(field.toString());
            return fields;
        }
    }
}
