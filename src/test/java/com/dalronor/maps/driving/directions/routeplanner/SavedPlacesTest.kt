/*
 * Checks the saved-places screen reached from the navigation search. Home and work are stored
 * through AppDataHelper and two places are written straight into the Paper book key. The screen
 * lists home, work and then the places. A row's more popup renames a place through the input
 * dialog and deletes one through the delete dialog. The test checks both the rows on screen and
 * what AppDataHelper reads back, where home and work do not appear among the saved places.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SavedPlacedActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SavedPlacesTest {

    /**
     * Longitude and the numeric field stay fixed; each place is told apart by its name, address
     * and latitude.
     */
    private fun place(name: String, address: String, lat: Double) = LocationBean("", lat, 2.0, 1L, name, address)

    /** Each row's name and address line as shown. */
    private fun rows(saved: SavedPlacedActivity) = saved.mAdapter.data.indices.map { position ->
        val row = saved.binding.rvSavedPlaces.findViewHolderForAdapterPosition(position)!!.itemView
        // Name and address line are joined with " / " so a whole row can be compared as one
        // string.
        row.findViewById<TextView>(R.id.tv_saved_places_item_name).text.toString() + " / " +
            row.findViewById<TextView>(R.id.tv_saved_places_item_place).text
    }

    /** Opens a row's popup, as its more icon does, and taps [entry] there. */
    private fun more(saved: SavedPlacedActivity, position: Int, entry: Int) {
        // The more icon shows the popup, and the entry is then found through the activity and
        // clicked, with the looper run after each step.
        saved.binding.rvSavedPlaces.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.iv_save_place_item_optional).performClick()
        AppRun.idle()
        saved.findViewById<View>(entry).performClick()
        AppRun.idle()
    }

    @Test
    fun listsHomeWorkAndTheSavedPlacesThenRenamesAndDeletesOne() {
        AppDataHelper.saveHomeLocation(place("Home", "10 Rue Cler", 48.1))
        AppDataHelper.saveWorkLocation(place("Work", "5 Avenue Foch", 48.2))
        // The places go straight into the Paper book under the key that
        // AppDataHelper.getSavedPlaces reads back.
        Paper.book().write("savedPlaced", arrayListOf(place("Louvre", "Rue de Rivoli", 48.3), place("Opera", "Place de l'Opera", 48.4)))
        val main = AppRun.start().get()
        val navigation = AppRun.tap(main.binding.ivNavigationBg, NavigationActivity::class.java).get()
        navigation.binding.etNavigationSearchLocation.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = AppRun.follow(SearchLocationActivity::class.java).get()
        val saved = AppRun.tap(search.binding.llSearchLocationSave, SavedPlacedActivity::class.java).get()
        // Four rows: home, work and the two stored places.
        AppRun.until("the saved places") { saved.mAdapter.data.size == 4 }
        AppRun.idle()
        assertEquals(listOf("Home / 10 Rue Cler", "Work / 5 Avenue Foch", "Louvre / Rue de Rivoli", "Opera / Place de l'Opera"), rows(saved))

        // Position 2 is Louvre, the first stored place after home and work; the dialog opens
        // holding its current name.
        more(saved, 2, R.id.ll_pop_edit)
        val rename = ShadowDialog.getLatestDialog()
        val input = rename.findViewById<EditText>(R.id.et_public_dialog_input)
        assertEquals("Louvre", input.text.toString())
        input.setText("Museum")
        rename.findViewById<View>(R.id.tv_public_input_dialog_positive).performClick()

        // Position 3 is Opera, which this deletes.
        more(saved, 3, R.id.ll_pop_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_public_delete_positive).performClick()
        AppRun.idle()
        assertEquals(listOf("Home / 10 Rue Cler", "Work / 5 Avenue Foch", "Museum / Rue de Rivoli"), rows(saved))
        // The stored list holds only the renamed Louvre: Opera is gone, and home and work are kept
        // apart from it.
        AppRun.until("the stored places") { AppDataHelper.getSavedPlaces().map { it.savedName } == listOf("Museum") }
    }
}
