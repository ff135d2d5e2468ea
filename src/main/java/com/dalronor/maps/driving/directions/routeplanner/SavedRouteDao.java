/*
 * Declares, as a Room DAO, three operations on SavedRouteEntity rows: deleting one, upserting one
 * and reading every row as a list.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.room.Dao;

import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity;

import java.util.List;

/**
 * The saved_routes table (SavedRouteDaoImpl implements it).
 */
@Dao
public interface SavedRouteDao {
    void delete(SavedRouteEntity savedRouteEntity);

    void upsert(SavedRouteEntity savedRouteEntity);

    List<SavedRouteEntity> getAll();
}
