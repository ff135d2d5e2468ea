/*
 * Checks the stop list of the route finder. Opening the screen requests fine and then coarse
 * location, and once granted the start is taken from the fixed location. The list accepts no more
 * than eight stops, warning with a toast when more are added. After a row is removed, the rows
 * number themselves again and the add button shows how many slots are free. The tall qualifier
 * keeps every row laid out, so view holders can be looked up by position.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.Manifest
import android.view.View
import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // tall enough to lay out every stop row
class RouteFinderStopsTest {

    @Test
    fun asksForFineAndCoarseLocationTakesTheStartFromItKeepsToEightStopsAndRenumbersAfterARemoval() {
        AppRun.locate(48.8566, 2.3522)
        val main = AppRun.start().get()
        val stops = AppRun.tap(main.binding.ivRouteBg, MultiStopsActivity::class.java).get()

        val asked = shadowOf(stops).lastRequestedPermission.requestedPermissions
        // assertArrayEquals is sensitive to order, so fine location must be requested before
        // coarse.
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked)
        AppRun.allow(stops)
        AppRun.until("the start from the location") { stops.startPoint != null }

        // The empty-list add makes one stop, and then eight taps ask for eight more: nine in total
        // against the cap of eight. That leaves eight stops and the exceed toast.
        stops.binding.tvEmptyAdd.performClick()
        repeat(8) {
            AppRun.idle(600) // taps closer than 500 ms count once
            stops.binding.tvAdd.performClick()
        }
        assertEquals(8, stops.addPoints.size)
        assertEquals(stops.getString(R.string.passing_point_exceed), ShadowToast.getTextOfLatestToast())

        AppRun.idle()
        val list = stops.binding.rvMultiStops
        // Deletes the first stop, leaving seven stops.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        AppRun.idle()
        assertEquals(7, stops.addPoints.size)
        for (position in 0..2) {
            val row = list.findViewHolderForAdapterPosition(position)!!
            // After the removal the first three rows read "1.", "2." and "3.", counted from the
            // new first row.
            assertEquals("${position + 1}.", row.itemView.findViewById<TextView>(R.id.tv_number).text.toString())
        }
        // Seven of eight slots are used, so the button shows one free: "(1)".
        assertEquals(stops.getString(R.string.add) + " (1)", stops.binding.tvAdd.text.toString())
    }
}
