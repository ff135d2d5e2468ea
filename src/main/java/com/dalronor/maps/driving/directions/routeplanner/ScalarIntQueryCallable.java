/*
 * Callable that runs its RoomSQLiteQuery against the owner VipStatusDao2's database. It returns
 * the first column of the first row as an Integer, or null when there are no rows or that value is
 * SQL NULL.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class ScalarIntQueryCallable implements Callable {
    public final VipStatusDao2 owner;
    public final RoomSQLiteQuery query;

    public ScalarIntQueryCallable(VipStatusDao2 vipStatusDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = vipStatusDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        Integer valueOf;
        Cursor query = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            if (query.moveToFirst() && !query.isNull(0)) {
                valueOf = Integer.valueOf(query.getInt(0));
                return valueOf;
            }
            valueOf = null;
            return valueOf;
        } finally {
            query.close();
        }
    }

    /**
     * The query is released only here, not at the end of call, so the same callable can be called
     * more than once while it is still referenced.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
