/*
 * Room data access for the route_history table. Each row holds a route's serialized point list,
 * its name, a creation time string, a favorite flag and an id. The constructor builds the prepared
 * adapters and shared statement once. Each write then runs in its own transaction, and reads map
 * cursor rows back into entities through the same converter. saveRoute combines getRecentRoutes,
 * delete and insert so that a route matching a recent one replaces that row and inherits its
 * favorite flag.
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

import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity;
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint;
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePointListConverter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteHistoryDao implements MultiRouteDao {
    /**
     * One converter turns the point list into a string on insert and parses it back on read, so
     * both directions depend on the same format.
     */
    public final PlacePointListConverter placePointConverter = new PlacePointListConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MultiRouteEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<MultiRouteEntity> deletionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public RouteHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MultiRouteEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MultiRouteEntity value) {
                // A null result from the converter is stored as SQL NULL rather than as a string.
                String placePoints = placePointConverter.placePointListToString(value.getPlacePointList());
                if (placePoints == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, placePoints);
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getCreatedTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreatedTime());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as
                // non-zero meaning favorite.
                stmt.bindLong(4, value.isFavorite() ? 1 : 0);
                // The id binds last to match the column order. nullif turns an id of 0 into NULL
                // so the database supplies a key, while a non-zero id such as 7 is stored as given
                // and, under OR REPLACE, displaces a row that conflicts with it.
                stmt.bindLong(5, value.getId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `route_history` (`placePointList`,`name`,`createdTime`,`isFavorite`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MultiRouteEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MultiRouteEntity value) {
                // Only the id decides which row is deleted, and the entity's other fields play no
                // part.
                stmt.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `route_history` WHERE `id` = ?";
            }
        };
        // Update adapter is created but not kept; no method here uses it.
        new EntityDeletionOrUpdateAdapter<MultiRouteEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MultiRouteEntity value) {
                String placePoints = placePointConverter.placePointListToString(value.getPlacePointList());
                if (placePoints == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, placePoints);
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getCreatedTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreatedTime());
                }
                stmt.bindLong(4, value.isFavorite() ? 1 : 0);
                stmt.bindLong(5, value.getId());
                // The id is bound twice, once as the new value for SET id and once for the WHERE
                // clause that picks the row.
                stmt.bindLong(6, value.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `route_history` SET `placePointList` = ?,`name` = ?,`createdTime` = ?,`isFavorite` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        // This one compiled statement is shared across calls, so each user must acquire it and
        // release it when finished.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM route_history";
            }
        };
        // Favorite statement is created but not kept; no method here uses it.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE route_history SET isFavorite =? WHERE placePointList =?";
            }
        };
    }

    @Override
    public List<MultiRouteEntity> getRecentRoutes() {
        // Newest rows come first by descending id, capped at 30. With ids 1 to 45 stored, ids 45
        // down to 16 are returned and older rows are never seen by callers such as saveRoute.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM route_history ORDER BY id DESC LIMIT 30", 0);
        database.assertNotSuspendingTransaction();
        // The arguments false and null mean no copying of the cursor and no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<MultiRouteEntity> result;
        try {
            // Column indexes are resolved by name once, before the loop, and a missing column
            // throws IllegalArgumentException.
            int indexOfPlacePointList = CursorUtil.getColumnIndexOrThrow(cursor, "placePointList");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int indexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is presized to the row count, which the LIMIT keeps at 30 or fewer.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String placePoints = cursor.isNull(indexOfPlacePointList) ? null : cursor.getString(indexOfPlacePointList);
                // A NULL column reaches the converter as null, and the converter decides which
                // list, if any, stands for it.
                List<PlacePoint> placePointList = placePointConverter.stringToPlacePointList(placePoints);
                String name = cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName);
                String createdTime = cursor.isNull(indexOfCreatedTime) ? null : cursor.getString(indexOfCreatedTime);
                boolean isFavorite = cursor.getInt(indexOfIsFavorite) != 0;
                int id = cursor.getInt(indexOfId);
                result.add(new MultiRouteEntity(placePointList, name, createdTime, isFavorite, id));
            }
        } finally {
            // The cursor is closed and the query handed back to Room's pool even when mapping a
            // row throws.
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public void saveRoute(MultiRouteEntity routeEntity) {
        Intrinsics.checkNotNullParameter(routeEntity, "routeEntity");
        // A stored route with the same points is replaced, keeping its favorite flag.
        for (MultiRouteEntity entity : getRecentRoutes()) {
            // Routes match only when their point lists have equal length and equal points at each
            // position. The same stops in another order therefore count as a different route.
            if (entity.getPlacePointList().size() == routeEntity.getPlacePointList().size()) {
                int size = entity.getPlacePointList().size();
                boolean equal = true;
                for (int i = 0; i < size; i++) {
                    if (!Intrinsics.areEqual(entity.getPlacePointList().get(i), routeEntity.getPlacePointList().get(i))) {
                        equal = false;
                        break;
                    }
                }
                // The old row is removed and the new entity inserted in its place. The new entity
                // keeps its own name and time but takes the old favorite flag, so a favorite route
                // A-B-C saved again stays a favorite.
                if (equal) {
                    boolean isFav = entity.isFavorite();
                    delete(entity);
                    routeEntity.setFavorite(isFav);
                    insert(routeEntity);
                    // The method returns after the first match, so any other identical rows remain
                    // untouched.
                    return;
                }
            }
        }
        // A route with no match among the 30 most recent rows always starts as non-favorite,
        // whatever flag the caller set on it.
        routeEntity.setFavorite(false);
        insert(routeEntity);
    }

    @Override
    public int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM route_history", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty cursor yields 0, though count(*) normally returns exactly one row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so
        // later calls can reuse it even after a failure.
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void delete(MultiRouteEntity historyEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity's id and runs the DELETE, and an id with no matching row
            // simply deletes nothing.
            deletionAdapter.handle(historyEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * saveRoute calls this after it has settled the favorite flag; insert itself does no duplicate
     * check, so calling it directly can store the same point list twice.
     */
    public void insert(MultiRouteEntity historyEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(historyEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
