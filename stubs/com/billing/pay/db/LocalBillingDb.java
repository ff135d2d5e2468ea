// Stand-in for the com.billing.pay helper library's LocalBillingDb (the library is not served): a
// Room database of the VipStatus rows (saved purchases, CacheEntity) and the AugmentedSkuDetails
// rows (products as the store listed them). LocalBillingDb_Impl is written by hand, as the build
// runs no annotation processor.
package com.billing.pay.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalronor.maps.driving.directions.routeplanner.AugmentedSkuDetailsDaoImpl;
import com.dalronor.maps.driving.directions.routeplanner.VipStatusDao;

public abstract class LocalBillingDb extends RoomDatabase {

    public static final int VERSION = 2;

    /**
     * Version 2 added AugmentedSkuDetails.canPurchase; rows from version 1 can be bought.
     */
    public static final Migration MIGRATION = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `AugmentedSkuDetails` ADD COLUMN `canPurchase` INTEGER NOT NULL DEFAULT 1");
        }
    };

    public abstract VipStatusDao vipStatusDao();

    public abstract AugmentedSkuDetailsDaoImpl skuDetailsDao();

    public AugmentedSkuDetailsDaoImpl augmentedSkuDetailsDao() {
        return skuDetailsDao();
    }
}
