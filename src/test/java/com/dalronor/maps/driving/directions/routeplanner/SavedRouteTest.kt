/*
 * Checks renaming and deleting saved routes on the saved-route screen. Two routes are upserted
 * into Room on a worker thread, and the screen is built directly with Robolectric. The test reads
 * the names of the rows and works each route through its row's popup: rename through a
 * NamePlaceDialog and delete through a confirm dialog. The database is read on a worker thread at
 * the end, because Room rejects queries on the main thread.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.databinding.PopupSavePlaceBinding
import com.dalronor.maps.driving.directions.routeplanner.db.AppDatabase
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.dialog.NamePlaceDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.SaveRouteAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.SavedRouteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SavedRouteTest {

    /**
     * A getter, so the DAO is looked up again on each use.
     */
    private val saved get() = AppDatabase.getDatabase(AppRun.app).savedRouteDao()

    /**
     * Reads the shown name of every row. A row that is not laid out gives a null holder, and the
     * cast throws.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        (list.findViewHolderForAdapterPosition(it) as SaveRouteAdapter.ViewHolder).binding.tvName.text.toString()
    }

    /** The rename/delete popup of the first row. */
    private fun popupOfFirstRow(list: RecyclerView): PopupSavePlaceBinding {
        (list.findViewHolderForAdapterPosition(0) as SaveRouteAdapter.ViewHolder).binding.ivMore.performClick()
        // The popup is the latest PopupWindow Robolectric has recorded; its content view is bound
        // to reach its rename and delete rows.
        return PopupSavePlaceBinding.bind(shadowOf(AppRun.app).latestPopupWindow.contentView)
    }

    @Test
    fun savedRoutesAreRenamedAndDeleted() {
        val home = PlacePoint("Home", 51.5007, -0.1246)
        val work = PlacePoint("Work", 51.5033, -0.1196)
        val gym = PlacePoint("Gym", 51.5079, -0.0877)
        // Evening is stored before Commute; the screen lists Commute first.
        thread {
            saved.upsert(SavedRouteEntity(listOf(home, gym), "Evening"))
            saved.upsert(SavedRouteEntity(listOf(home, work), "Commute"))
        }.join()
        // No screen of the app opens the saved routes, so the screen is built by its class.
        val screen = Robolectric.buildActivity(SavedRouteActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_saved_route)
        AppRun.until("the saved routes") { list.adapter!!.itemCount == 2 }
        AppRun.idle()
        assertEquals(listOf("Commute", "Evening"), names(list))

        popupOfFirstRow(list).bgRename.performClick()
        // The cast reaches the dialog's own binding for its name field and confirm button.
        val rename = ShadowDialog.getLatestDialog() as NamePlaceDialog
        rename.binding.etName.setText("To work")
        rename.binding.tvConfirm.performClick()
        AppRun.until("the renamed route") { names(list).contains("To work") }
        // The renamed route keeps its place at the top of the list.
        assertEquals(listOf("To work", "Evening"), names(list))

        // The first row is now "To work", so this deletes the renamed route.
        popupOfFirstRow(list).bgDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        AppRun.until("one route left") { list.adapter!!.itemCount == 1 }
        var left = emptyList<SavedRouteEntity>()
        thread { left = saved.getAll() }.join()
        // Only Evening is left, with its home and gym points unchanged.
        assertEquals(listOf("Evening" to listOf(home, gym)), left.map { it.name to it.placePointList })
    }
}
