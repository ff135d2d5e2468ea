package com.dalronor.maps.driving.directions.routeplanner;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean;

import java.util.List;

/**
 * Room DAO for the user's emergency contacts. Every method runs synchronously, so callers stay off
 * the main thread.
 */
@Dao
public interface ContactDao {
    @Query("SELECT * FROM emergency_contacts")
    List<ContactBean> getAll();

    @Insert
    void insert(ContactBean contactBean);

    @Update
    void update(ContactBean contactBean);

    @Delete
    void delete(ContactBean contactBean);
}
