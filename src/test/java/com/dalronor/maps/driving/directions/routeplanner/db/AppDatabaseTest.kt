/*
 * Checks the Room database on a file that is closed and opened again. Contacts can be inserted,
 * updated and deleted. Saving the same stops twice keeps one route in both the route history and
 * the saved routes. Both tables still hold their rows after reopening.
 */
package com.dalronor.maps.driving.directions.routeplanner.db

import android.content.Context
import androidx.room.Room
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Every open uses the same file name, so the second open sees what the first one wrote;
     * main-thread queries are allowed so the test can call the DAOs directly.
     */
    private fun open(context: Context) =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database_test").allowMainThreadQueries().build()

    @Test
    fun contactsAndRoutesAreStoredAndSurviveReopening() {
        val context = RuntimeEnvironment.getApplication() as Context
        val db = open(context)
        db.contactDao().insert(ContactBean("Ann", "123"))
        db.contactDao().insert(ContactBean("Bob", "456"))
        val bob = db.contactDao().getAll().first { it.name == "Bob" }
        bob.phoneNumber = "789"
        db.contactDao().update(bob)
        // Ann is looked up again after Bob's update, then deleted.
        db.contactDao().delete(db.contactDao().getAll().first { it.name == "Ann" })
        // Only Bob remains, with the updated number.
        assertEquals(listOf("789"), db.contactDao().getAll().map { it.phoneNumber })

        // The same points saved twice stay one route, in history and among saved routes.
        val points = listOf(PlacePoint("A", 1.0, 2.0), PlacePoint("B", 3.0, 4.0))
        db.multiRouteDao().saveRoute(MultiRouteEntity(points, "first"))
        db.multiRouteDao().saveRoute(MultiRouteEntity(points, "second"))
        // The second save has the same points under another name, yet the count stays 1.
        assertEquals(1, db.multiRouteDao().count())
        db.savedRouteDao().upsert(SavedRouteEntity(points, "first"))
        db.savedRouteDao().upsert(SavedRouteEntity(points, "renamed"))
        // The upsert with equal points replaces the first row, so only the new name is left.
        assertEquals(listOf("renamed"), db.savedRouteDao().getAll().map { it.name })
        // Closed before reopening, so the second open reads what was written to the file.
        db.close()

        val reopened = open(context)
        assertEquals(1, reopened.contactDao().getAll().size)
        assertEquals(1, reopened.multiRouteDao().getRecentRoutes().size)
        reopened.close()
    }
}
