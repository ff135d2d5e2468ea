/*
 * Room data access for the saved_routes table. Each route's point list is stored as one string
 * column through PlacePointListConverter, and rows are read back with the highest id first. insert
 * and delete each run a prepared adapter in their own transaction. upsert reads every row through
 * getAll and looks for a route whose point list matches element by element; if one is found, it is
 * deleted before the new entity is inserted. All work is synchronous on the calling thread.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint;
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePointListConverter;
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SavedRouteDaoImpl implements SavedRouteDao {
    /**
     * One converter instance is shared by both adapters and by getAll, so writes and reads use the
     * same string format for point lists.
     */
    public final PlacePointListConverter converter = new PlacePointListConverter();
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<SavedRouteEntity> deleteAdapter;
    public final EntityInsertionAdapter<SavedRouteEntity> insertAdapter;

    public SavedRouteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SavedRouteEntity>(database) {

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // The id goes through nullif, so an entity whose id is still 0 is written with a
                // NULL id and the table's own key rules apply. A nonzero id instead makes OR
                // REPLACE overwrite any row that already has that id.
                return "INSERT OR REPLACE INTO `saved_routes` (`placePointList`,`name`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, SavedRouteEntity entity) {
                // Bind indexes follow the column order in the query: 1 is the converted point
                // list, 2 the name and 3 the id. A null conversion result or a null name is bound
                // as SQL NULL instead of going to bindString.
                String converted = SavedRouteDaoImpl.this.converter.placePointListToString(entity.getPlacePointList());
                if (converted == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, converted);
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SavedRouteEntity>(database) {

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "DELETE FROM `saved_routes` WHERE `id` = ?";
            }

            // Only the id is bound, so the other fields play no part in which row is removed, and
            // an id with no matching row deletes nothing.
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, SavedRouteEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<SavedRouteEntity>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "UPDATE OR ABORT `saved_routes` SET `placePointList` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, SavedRouteEntity entity) {
                String converted = SavedRouteDaoImpl.this.converter.placePointListToString(entity.getPlacePointList());
                if (converted == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, converted);
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getId());
                statement.bindLong(4, entity.getId());
            }
        };
        new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM saved_routes";
            }
        };
    }

    /**
     * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
     * block rolls the write back.
     */
    public void insert(SavedRouteEntity savedRouteEntity) {
        // Room's guard against running this blocking call inside a suspending transaction; getAll
        // and delete perform the same check.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(savedRouteEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert, using the id-only delete adapter.
     */
    @Override
    public void delete(SavedRouteEntity savedRouteEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(savedRouteEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Replaces an existing route with the same point sequence, otherwise inserts it. */
    @Override
    public void upsert(SavedRouteEntity savedRouteEntity) {
        // getAll lists the highest id first, so when several stored routes share the same points,
        // the one with the highest id is the one replaced.
        for (SavedRouteEntity entity : getAll()) {
            // Stored routes whose point count differs are skipped without comparing any elements.
            if (entity.getPlacePointList().size() == savedRouteEntity.getPlacePointList().size()) {
                int size = entity.getPlacePointList().size();
                int matched = 0;
                int index = 0;
                // Walks both lists in step using null-safe equality, and reaching index == size
                // sets matched. For example, stored [P, Q] and new [P, Q] match after two steps,
                // while new [P, R] stops at index 1 and the next route is tried. Names are never
                // compared.
                while (true) {
                    if (index >= size) {
                        matched = 1;
                        break;
                    } else if (!Intrinsics.areEqual(entity.getPlacePointList().get(index), savedRouteEntity.getPlacePointList().get(index))) {
                        break;
                    } else {
                        index = index + 1;
                    }
                }
                // The delete and the insert each run in their own transaction. The new row takes
                // the incoming entity's id, not the id of the deleted row.
                if (matched != 0) {
                    delete(entity);
                    insert(savedRouteEntity);
                    return;
                }
            } else {
                continue;
            }
        }
        // No stored route had the same point sequence, so the entity is added as a new row.
        insert(savedRouteEntity);
    }

    @Override
    public List<SavedRouteEntity> getAll() {
        // No bind arguments, so the pooled query is acquired with 0 slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_routes ORDER BY id DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so a table missing any of these three throws before any
            // row is read.
            int indexOfPlacePointList = CursorUtil.getColumnIndexOrThrow(cursor, "placePointList");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null column values reach the converter and the constructor as null. The id is
                // set afterwards because the constructor takes only the point list and the name.
                List<PlacePoint> placePointList = this.converter.stringToPlacePointList(cursor.isNull(indexOfPlacePointList) ? null : cursor.getString(indexOfPlacePointList));
                SavedRouteEntity savedRouteEntity = new SavedRouteEntity(placePointList, cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                savedRouteEntity.setId(cursor.getLong(indexOfId));
                arrayList.add(savedRouteEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released in finally, so both happen even
            // when conversion throws.
            cursor.close();
            query.release();
        }
    }
}
