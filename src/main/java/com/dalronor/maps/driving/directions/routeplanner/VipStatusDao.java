/*
 * A Room DAO interface with no declared methods; code here casts it to VipStatusDao2 to use it.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.room.Dao;

@Dao
public interface VipStatusDao {
}
