/*
 * Reads AugmentedSkuDetails rows for one Room query, running on whatever thread calls it as a
 * Callable. Each column's index is looked up once by name, and each row is then copied field by
 * field. The prices text goes through the owning DAO's stringToPrices so that reading and writing
 * use the same JSON type.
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
 * Runs a query of the AugmentedSkuDetails table and returns its rows; the prices column is read
 * back from its JSON text.
 */
public class AugmentedSkuQuery implements Callable<List<AugmentedSkuDetails>> {
    public final AugmentedSkuDetailsDaoImpl owner;
    public final RoomSQLiteQuery query;

    public AugmentedSkuQuery(AugmentedSkuDetailsDaoImpl dao, RoomSQLiteQuery query) {
        this.owner = dao;
        this.query = query;
    }

    @Override
    public List<AugmentedSkuDetails> call() throws Exception {
        // The query is not released here, so the same object can run it again on each call.
        Cursor cursor = DBUtil.query(owner.db, query, false, null);
        try {
            // Looking a column up by name throws at once if the query's result lacks it, rather
            // than reading a wrong index.
            int productId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int refreshTime = CursorUtil.getColumnIndexOrThrow(cursor, "refreshTime");
            int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int prices = CursorUtil.getColumnIndexOrThrow(cursor, "prices");
            int canPurchase = CursorUtil.getColumnIndexOrThrow(cursor, "canPurchase");
            // The row count is known up front, so the list is sized to fit exactly.
            List<AugmentedSkuDetails> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AugmentedSkuDetails details = new AugmentedSkuDetails();
                details.productId = cursor.getString(productId);
                // Nullable text columns are checked first so that SQL NULL stays null rather than
                // being read as a string.
                details.description = cursor.isNull(description) ? null : cursor.getString(description);
                details.name = cursor.isNull(name) ? null : cursor.getString(name);
                details.refreshTime = cursor.getLong(refreshTime);
                details.title = cursor.isNull(title) ? null : cursor.getString(title);
                details.type = cursor.isNull(type) ? null : cursor.getString(type);
                // A NULL prices column gives null, and stringToPrices returns null for it.
                details.prices = owner.stringToPrices(cursor.isNull(prices) ? null : cursor.getString(prices));
                // Any non-zero stored value counts as true, matching the 1 or 0 the insert adapter
                // writes.
                details.canPurchase = cursor.getInt(canPurchase) != 0;
                rows.add(details);
            }
            return rows;
        } finally {
            // The cursor is closed even when a column lookup or a read throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query is released only once this object is finalized, never after a single call.
        query.release();
    }
}
