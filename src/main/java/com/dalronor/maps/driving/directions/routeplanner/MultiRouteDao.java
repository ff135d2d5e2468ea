/*
 * Declares the Room access to stored multi-route rows: listing recent routes, saving one, counting
 * rows, and deleting a single entity or every row.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.room.Dao;

import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity;

import java.util.List;

/**
 * The route_history table (RouteHistoryDao implements it).
 */
@Dao
public interface MultiRouteDao {
    List<MultiRouteEntity> getRecentRoutes();

    void saveRoute(MultiRouteEntity routeEntity);

    int count();

    void deleteAll();

    void delete(MultiRouteEntity historyEntity);
}
