/*
 * Checks that tapping a place type on the nearby screen opens a search for that type in the maps
 * app through an https link. The maps activity is registered with an https VIEW filter before the
 * app starts, so the intent can resolve there. The screen lists groups of types in an outer
 * RecyclerView and each group's types in an inner one, and the test clicks its way into the inner
 * list.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a phone's height: the grouped types show below the hot places
class NearbyTest {

    @Test
    fun aPlaceTypeOpensItsSearchInTheMapsApp() {
        // The maps app is installed and opens https links.
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        // Registers the maps activity and gives it a filter for VIEW intents on https data in the
        // default category.
        val packages = shadowOf(AppRun.app.packageManager)
        packages.addActivityIfNotPresent(maps)
        packages.addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val main = AppRun.start().get()
        val nearby = AppRun.tap(main.binding.bgMainNearby, NearbyActivity::class.java).get()
        AppRun.idle()

        // The second type of the first group (Emergency) is the pharmacy.
        val group = nearby.binding.rvBottom.findViewHolderForAdapterPosition(0) as NearbyAdapter.ViewHolder
        // Position 1 of the inner list is the group's second type; `!!` fails if that row is not
        // laid out.
        group.binding.rvPlaces.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val search = shadowOf(AppRun.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, search.action)
        assertEquals("com.google.android.apps.maps", search.`package`)
        // The query parameter holds the type's search word, here "pharmacy".
        assertEquals("https://www.google.com/maps/search/?api=1&query=pharmacy", search.data.toString())
    }
}
