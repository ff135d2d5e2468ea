// Stand-in for the com.billing.pay helper library's generated LocalBillingDb_Impl (the library is
// not served), written by hand in the form Room's processor gives; Room.databaseBuilder finds it by
// this name. The tables follow CacheEntity (table VipStatus) and AugmentedSkuDetails.
package com.billing.pay.db;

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

import com.dalronor.maps.driving.directions.routeplanner.AugmentedSkuDetailsDaoImpl;
import com.dalronor.maps.driving.directions.routeplanner.VipStatusDao;
import com.dalronor.maps.driving.directions.routeplanner.VipStatusDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalBillingDb_Impl extends LocalBillingDb {
    private static final String IDENTITY_HASH = "8b2e4f1a6c9d3e7b0a5f2c8d1e4b7a96";

    private volatile VipStatusDao vipStatusDao;
    private volatile AugmentedSkuDetailsDaoImpl skuDetailsDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `VipStatus` (`key` TEXT NOT NULL, `value` TEXT, `type` TEXT, `extra` TEXT, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`productId` TEXT NOT NULL, `description` TEXT, `name` TEXT, `refreshTime` INTEGER NOT NULL, `title` TEXT, `type` TEXT, `prices` TEXT, `canPurchase` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `VipStatus`");
                db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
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
                // In a Room database built by Room itself, this check reads each table's columns,
                // keys and indices and returns an invalid result naming the table on a mismatch.
                // This stub passes any schema, so a database whose tables differ from the CREATE
                // statements above still opens without error.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "VipStatus", "AugmentedSkuDetails");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `VipStatus`");
            db.execSQL("DELETE FROM `AugmentedSkuDetails`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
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
        typeConverters.put(VipStatusDao.class, new ArrayList<Class<?>>());
        typeConverters.put(AugmentedSkuDetailsDaoImpl.class, new ArrayList<Class<?>>());
        return typeConverters;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public VipStatusDao vipStatusDao() {
        if (vipStatusDao == null) {
            synchronized (this) {
                if (vipStatusDao == null) {
                    vipStatusDao = new VipStatusDaoImpl(this);
                }
            }
        }
        return vipStatusDao;
    }

    @Override
    public AugmentedSkuDetailsDaoImpl skuDetailsDao() {
        if (skuDetailsDao == null) {
            synchronized (this) {
                if (skuDetailsDao == null) {
                    skuDetailsDao = new AugmentedSkuDetailsDaoImpl(this);
                }
            }
        }
        return skuDetailsDao;
    }
}
