/*
 * Holds Room's prepared insert and delete statements for the VipStatus table, both bound to the
 * database passed in. The insertion adapter binds a CacheEntity's four fields in column order, and
 * bindNullable turns missing strings into SQL NULL.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room-generated-style DAO of the VipStatus table, whose rows are CacheEntity: the saved purchase
 * under key "vipStatus_id", with the product id as value.
 */
public class VipStatusDao2 implements VipStatusDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CacheEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public VipStatusDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CacheEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert that breaks a unique constraint replaces the old row
                // instead of failing.
                return "INSERT OR REPLACE INTO `VipStatus` (`key`,`value`,`type`,`extra`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheEntity entity) {
                // key is the only column bound without a null check.
                statement.bindString(1, entity.key);
                bindNullable(statement, 2, entity.value);
                bindNullable(statement, 3, entity.type);
                bindNullable(statement, 4, entity.extra);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes by the value column, so every row with that value is removed, whatever
                // its key.
                return "DELETE FROM VipStatus WHERE value = ?";
            }
        };
    }

    /**
     * Statement indexes start at 1 and follow the order of the ? marks in the query.
     */
    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
