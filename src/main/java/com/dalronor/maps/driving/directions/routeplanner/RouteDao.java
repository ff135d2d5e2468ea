/*
 * Room DAO interface that declares no query methods.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.room.Dao;

@Dao
public interface RouteDao {
}
