/*
 * Runs the given RoomSQLiteQuery against the DAO's db when called and turns each cursor row into a
 * new CacheEntity, in cursor order. Columns are looked up by name, so the query may select them in
 * any order but must include all four.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query of the VipStatus table (the saved purchases) and returns its rows.
 */
public class VipStatusQuery implements Callable<List<CacheEntity>> {
    public final VipStatusDaoImpl owner;
    public final RoomSQLiteQuery query;

    public VipStatusQuery(VipStatusDaoImpl dao, RoomSQLiteQuery query) {
        this.owner = dao;
        this.query = query;
    }

    @Override
    public List<CacheEntity> call() throws Exception {
        Cursor cursor = DBUtil.query(owner.db, query, false, null);
        try {
            // A missing column throws IllegalArgumentException before any row is read.
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int value = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int extra = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
            // Sized to the row count. An empty result gives an empty list, never null.
            List<CacheEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CacheEntity entity = new CacheEntity();
                entity.key = cursor.getString(key);
                // SQL NULL becomes Java null through isNull rather than through getString.
                entity.value = cursor.isNull(value) ? null : cursor.getString(value);
                entity.type = cursor.isNull(type) ? null : cursor.getString(type);
                entity.extra = cursor.isNull(extra) ? null : cursor.getString(extra);
                rows.add(entity);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
