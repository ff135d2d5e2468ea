/*
 * Drives the route finder from start to end against a local web API server. The start comes from a
 * fixed location in Paris, one stop is searched as Lyon and the end as Brussels, and then the
 * route is found. The test checks the distance in the map bubble, that the next started activity
 * targets the maps app's package, and that the route lands in the history database. The server is
 * stopped in finally, so a failing step does not leave it running for later tests.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.databinding.RouteBubbleBinding
import com.dalronor.maps.driving.directions.routeplanner.db.AppDatabase
import com.dalronor.maps.driving.directions.routeplanner.db.entity.MultiRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webapi.WebApiServer
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MultiStopsRouteTest {

    @Test
    fun aRouteFromMyLocationThroughAStopToAnEndIsDrawnWithItsDistanceAndKeptInTheHistory() {
        val server = WebApiServer.start()
        try {
            // The location is fixed before the app starts, so the route screen can take its start
            // from it.
            AppRun.locate(48.8566, 2.3522)
            findARoute(AppRun.start().get())
            // Once the screen is gone, its banner's retries (30 s and 60 s after its failure) find no container.
            System.gc()
            // 91 000 ms of looper time lies past the later retry, so both retries run inside this
            // test.
            AppRun.idle(91_000)
        } finally {
            server.stop()
        }
    }

    private fun findARoute(main: MainActivity) {
        val controller = AppRun.tap(main.binding.ivRouteBg, MultiStopsActivity::class.java)
        val route = controller.get()
        // The route screen asks for location permission when it opens; this answers that request
        // before the test waits for the start field.
        AppRun.allow(route)
        AppRun.until("my location as the start") { route.binding.etStart.text.toString() == route.getString(R.string.my_location) }

        // The empty-list add creates the first stop row, so row 0 of the list is that stop's
        // field.
        route.binding.tvEmptyAdd.performClick()
        release(row(route.binding.rvMultiStops, 0).findViewById(R.id.et))
        // Releasing the field opens a search screen, which the test follows and later returns from
        // with the pick.
        val stop = AppRun.follow(SearchLocationActivity::class.java).get()
        pickFirstFound(stop, "Lyon")
        AppRun.back(stop, route)

        release(route.binding.etEnd)
        val end = AppRun.follow(SearchLocationActivity::class.java).get()
        pickFirstFound(end, "Brussels")
        AppRun.back(end, route)

        route.binding.tvFindRoute.performClick()
        AppRun.until("the route on the map") { route.binding.groupMapRoute.visibility == View.VISIBLE }
        // The bubble on the map: Paris - Lyon - Brussels is about 950 km, straight on 264 km.
        val bubble = MultiStopsActivity::class.java.getDeclaredField("routeBubbleBinding")
            .apply { isAccessible = true }.get(route) as RouteBubbleBinding
        // Takes the first word of the distance text and turns a decimal comma into a point, so
        // "950,3 km" becomes 950.3.
        val km = bubble.tvDistance.text.toString().substringBefore(" ").replace(',', '.').toDouble()
        // Allows 20 km either side of the expected road distance.
        assertTrue("$km km", km in 930.0..970.0)
        assertEquals("com.google.android.apps.maps", shadowOf(AppRun.app).nextStartedActivity.`package`)

        // Room refuses the main thread.
        val saved = Executors.newSingleThreadExecutor()
            .submit<MultiRouteEntity> { AppDatabase.getDatabase(route).multiRouteDao().getRecentRoutes().first() }.get()
        // Three points are stored: the start at index 0, then Lyon, then Brussels.
        assertEquals(3, saved.placePointList.size)
        assertTrue(saved.placePointList[1].name.startsWith("Lyon"))
        assertTrue(saved.placePointList[2].name.startsWith("Brussels"))
        route.finish()
        controller.pause().stop().destroy()
    }
}
