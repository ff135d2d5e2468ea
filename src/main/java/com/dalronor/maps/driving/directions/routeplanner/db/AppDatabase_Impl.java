/*
 * Builds the SQLite schema for emergency_contacts, route_history and saved_routes, and hands out
 * DAO instances for them. createOpenHelper wraps a RoomOpenHelper whose delegate creates or drops
 * the tables and records the identity hash. The delegate also forwards create, open and
 * destructive-migration events to the registered callbacks. The invalidation tracker watches the
 * same three tables. clearAllTables empties them in one transaction and then compacts the file.
 */
package com.dalronor.maps.driving.directions.routeplanner.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalronor.maps.driving.directions.routeplanner.ContactDao;
import com.dalronor.maps.driving.directions.routeplanner.ContactDao_Impl;
import com.dalronor.maps.driving.directions.routeplanner.MultiRouteDao;
import com.dalronor.maps.driving.directions.routeplanner.RouteHistoryDao;
import com.dalronor.maps.driving.directions.routeplanner.SavedRouteDao;
import com.dalronor.maps.driving.directions.routeplanner.SavedRouteDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's processor gives, since the build runs no annotation
 * processor. Room.databaseBuilder finds it by the name AppDatabase_Impl. The three tables follow
 * the entities' fields; each DAO is made once, on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
     * both of its hash arguments. RoomOpenHelper compares it with the stored value when an
     * existing file is opened.
     */
    private static final String IDENTITY_HASH = "3f1c2d7e9a6b4f08c5d1e2a7b9c4f603";

    /**
     * Marked volatile so that a DAO set inside the synchronized block is seen fully built by
     * threads that read the field without the lock.
     */
    private volatile ContactDao contactDao;
    private volatile MultiRouteDao multiRouteDao;
    private volatile SavedRouteDao savedRouteDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Schema version 1. RoomOpenHelper calls the delegate's methods as the file is created,
        // opened or migrated.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes a repeated create harmless on a file that already has the
                // table. In saved_routes, `name` is the only column in these three tables that
                // allows null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_contacts` (`name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `route_history` (`placePointList` TEXT NOT NULL, `name` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_routes` (`placePointList` TEXT NOT NULL, `name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so re-running create overwrites the hash
                // instead of failing on the primary key.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `emergency_contacts`");
                db.execSQL("DROP TABLE IF EXISTS `route_history`");
                db.execSQL("DROP TABLE IF EXISTS `saved_routes`");
                // The list is read into a local variable before the null check, so the loop works
                // on one list throughout.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        // Callbacks hear of the destructive migration only after all three tables
                        // are gone.
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database is stored and the tracker set up before the callbacks run, so each
                // callback's onOpen sees the database already set on this instance.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Version 1 has no migrations; a changed schema is dropped and recreated instead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The helper is opened under configuration.name with the RoomOpenHelper as its callback.
        // Version checks and create or open events therefore pass through the delegate above.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Only the table names
        // listed here can be observed; a table left out would produce no change notifications.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "emergency_contacts", "route_history", "saved_routes");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If a DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back all three deletes, so the tables are never left partly cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `emergency_contacts`");
            db.execSQL("DELETE FROM `route_history`");
            db.execSQL("DELETE FROM `saved_routes`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even after a rollback. The FULL checkpoint moves the write-ahead log into the
            // main file. VACUUM then rebuilds the file, but only when no outer transaction is
            // open, since SQLite refuses VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        typeConverters.put(ContactDao.class, new ArrayList<Class<?>>());
        typeConverters.put(MultiRouteDao.class, new ArrayList<Class<?>>());
        typeConverters.put(SavedRouteDao.class, new ArrayList<Class<?>>());
        return typeConverters;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations, so both this set and the list below are empty.
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public ContactDao contactDao() {
        // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (contactDao == null) {
            synchronized (this) {
                if (contactDao == null) {
                    contactDao = new ContactDao_Impl(this);
                }
            }
        }
        return contactDao;
    }

    @Override
    public MultiRouteDao multiRouteDao() {
        if (multiRouteDao == null) {
            synchronized (this) {
                if (multiRouteDao == null) {
                    // The MultiRouteDao handed out here is a RouteHistoryDao built on this
                    // database, made at most once like the other two.
                    multiRouteDao = new RouteHistoryDao(this);
                }
            }
        }
        return multiRouteDao;
    }

    @Override
    public SavedRouteDao savedRouteDao() {
        if (savedRouteDao == null) {
            synchronized (this) {
                if (savedRouteDao == null) {
                    savedRouteDao = new SavedRouteDaoImpl(this);
                }
            }
        }
        return savedRouteDao;
    }
}
