package com.dalronor.maps.driving.directions.routeplanner;

import androidx.room.RoomDatabase;

/**
 * The VipStatus DAO as LocalBillingDb hands it out; db is its database under the name the
 * repository and the subscribe screen read.
 */
public class VipStatusDaoImpl extends VipStatusDao2 {
    public final RoomDatabase db;

    public VipStatusDaoImpl(RoomDatabase database) {
        super(database);
        this.db = database;
    }
}
