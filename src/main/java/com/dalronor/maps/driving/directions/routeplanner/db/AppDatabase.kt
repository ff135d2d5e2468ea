/*
 * Room database holding three entity tables, contacts, multi-routes and saved routes, with one DAO
 * for each and type converters for PlacePoint values and lists. Callers obtain it through
 * Provider.getDatabase, which lazily builds a single process-wide instance under double-checked
 * locking and caches it in instance.
 */
package com.dalronor.maps.driving.directions.routeplanner.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalronor.maps.driving.directions.routeplanner.ContactDao
import com.dalronor.maps.driving.directions.routeplanner.MultiRouteDao
import com.dalronor.maps.driving.directions.routeplanner.SavedRouteDao
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePointConverter
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePointListConverter
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity

@Database(entities = [ContactBean::class, MultiRouteEntity::class, SavedRouteEntity::class], version = 1,exportSchema = false)
@TypeConverters(PlacePointConverter::class, PlacePointListConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun contactDao(): ContactDao
    abstract fun multiRouteDao(): MultiRouteDao
    abstract fun savedRouteDao(): SavedRouteDao

    companion object Provider {
        /**
         * Volatile so that a value written inside the synchronized block is seen by threads
         * reading it on the unlocked fast path.
         */
        @Volatile @JvmField var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // Checked again under the lock because another thread may have built the database
                // between the first null check and taking the lock. If the stored schema version
                // differs from 1, whether older or newer, Room drops and recreates the tables
                // instead of failing, so existing rows are lost.
                instance ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "route_planer_db"
                )
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
