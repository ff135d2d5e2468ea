/*
 * Checks the route finder's history. Two routes are stored straight into the Room database off the
 * main thread, and the history screen is opened from the route finder's title bar. The test checks
 * that the routes are listed newest first, that a route of three points opens directions in the
 * maps app, that one route can be deleted, and that all routes can be cleared. After each change
 * the database is read on a worker thread, because Room rejects queries on the main thread.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.db.AppDatabase
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint
import com.dalronor.maps.driving.directions.routeplanner.dialog.UniversalDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.RouteHistoryActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.RouteHistoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RouteHistoryTest {

    /**
     * A getter, so the DAO is looked up again on each use.
     */
    private val routes get() = AppDatabase.getDatabase(AppRun.app).multiRouteDao()

    /**
     * Maps every adapter position to its row's binding. A row that is not laid out gives a null
     * holder, and the cast then throws.
     */
    private fun rows(history: RouteHistoryActivity) = (0 until history.adapter!!.itemCount).map {
        val list = history.findViewById<RecyclerView>(R.id.rv_saved_route)
        (list.findViewHolderForAdapterPosition(it) as RouteHistoryAdapter.ViewHolder).binding
    }

    @Test
    fun theRouteFinderListsItsHistoryOpensARouteDeletesOneAndClearsAll() {
        // Routes found earlier, stored as the route finder stores them (off the main thread).
        val louvre = PlacePoint("Louvre", 48.8606, 2.3376)
        val orsay = PlacePoint("Orsay", 48.86, 2.3266)
        val eiffel = PlacePoint("Eiffel Tower", 48.8584, 2.2945)
        // Room refuses the main thread, so the saves run on a thread that is joined before the app
        // starts.
        thread {
            routes.saveRoute(MultiRouteEntity(listOf(louvre, orsay), "Route A"))
            routes.saveRoute(MultiRouteEntity(listOf(louvre, orsay, eiffel), "Route B"))
        }.join()
        // Location permissions are granted beforehand, so the route finder has no request to wait
        // on.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppRun.start().get()
        val stops = AppRun.tap(main.binding.ivRouteBg, MultiStopsActivity::class.java).get()
        AppRun.until("the history icon") { stops.binding.titleBar.binding.ivRight.isShown }
        val history = AppRun.tap(stops.binding.titleBar.binding.ivRight, RouteHistoryActivity::class.java).get()
        AppRun.until("the history") { history.adapter!!.itemCount == 2 }
        AppRun.idle()
        // Route B was saved last and is listed first.
        assertEquals(listOf("Louvre - Orsay - Eiffel Tower", "Louvre - Orsay"), rows(history).map { it.tvRoute.text.toString() })

        // A route of more than two points opens in the maps app with all of them.
        rows(history)[0].root.performClick()
        val directions = shadowOf(AppRun.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // Each point appears as latitude,longitude, joined by slashes in the stored order.
        assertEquals("https://www.google.co.in/maps/dir/48.8606,2.3376/48.86,2.3266/48.8584,2.2945", directions.data.toString())

        // The more icon of row 1 (Route A) deletes that route; no dialog is confirmed here.
        rows(history)[1].ivMore.performClick()
        AppRun.until("one route left") { history.adapter!!.itemCount == 1 }
        var left = emptyList<MultiRouteEntity>()
        thread { left = routes.getRecentRoutes() }.join()
        // Only Route B's three points are left in the database.
        assertEquals(listOf(listOf(louvre, orsay, eiffel)), left.map { it.placePointList })

        // Clearing asks for confirmation through a UniversalDialog; confirming empties the table
        // and closes the screen.
        history.findViewById<View>(R.id.tv_clear).performClick()
        (ShadowDialog.getLatestDialog() as UniversalDialog).findViewById<View>(R.id.tv_confirm).performClick()
        AppRun.until("the history to close") { history.isFinishing }
        // Starts at -1, so a thread that never assigned the count would fail the assertion.
        var count = -1
        thread { count = routes.count() }.join()
        assertEquals(0, count)
    }
}
