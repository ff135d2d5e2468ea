/*
 * Walks an emergency contact through adding, renaming, calling and deleting on the emergency
 * screen. After each step it checks both the on-screen list and the rows in the Room database. The
 * helpers read the database on a worker thread, fill in and confirm the contact dialog, and open
 * the per-row popup. The steps run in order, because each one acts on the contact that the step
 * before it left behind.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.Intent
import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.databinding.PopupSavePlaceBinding
import com.dalronor.maps.driving.directions.routeplanner.db.AppDatabase
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.dialog.ContactDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.DeleteDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.emergency.EmergencyAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class EmergencyContactsTest {

    /** The contacts stored in Room, read off the main thread as the app reads them. */
    private fun stored(): List<ContactBean> {
        var contacts = emptyList<ContactBean>()
        // Room rejects queries on the main thread unless they are allowed, so the read runs on a
        // new thread and join() waits until contacts is set.
        thread { contacts = AppDatabase.getDatabase(AppRun.app).contactDao().getAll() }.join()
        return contacts
    }

    /** The contact dialog the last tap opened, filled in and confirmed. */
    private fun fillIn(name: String, number: String) {
        // The same dialog type serves both adding and renaming, so the cast holds after either the
        // empty-list add button or the popup's rename entry.
        val dialog = ShadowDialog.getLatestDialog() as ContactDialog
        dialog.binding.etName.setText(name)
        dialog.binding.etNumber.setText(number)
        dialog.binding.tvRight.performClick()
    }

    /** The rename/delete popup of the first row. */
    private fun popupOfFirstRow(emergency: EmergencyActivity): PopupSavePlaceBinding {
        // Idling lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition can return null and the cast would fail.
        AppRun.idle()
        val row = emergency.binding.rvEmergencyCalling.findViewHolderForAdapterPosition(0) as EmergencyAdapter.ViewHolder
        row.binding.ivMore.performClick()
        // The popup's content view is bound with the saved-place popup binding, so its rename and
        // delete entries are reached through that layout.
        return PopupSavePlaceBinding.bind(shadowOf(AppRun.app).latestPopupWindow.contentView)
    }

    @Test
    fun contactsAreAddedEditedAndDeletedInRoomAndATapCallsWithCallPhone() {
        val main = AppRun.start().get()
        val emergency = AppRun.tap(main.binding.bgMainEmergency, EmergencyActivity::class.java).get()
        // Under Robolectric the scroll bar's fade keeps the main looper busy, so idling would not return.
        emergency.binding.sv.isVerticalScrollBarEnabled = false
        AppRun.allow(emergency) // location, with no fix: no country numbers
        AppRun.until("the empty list") { emergency.binding.groupEmpty.visibility == View.VISIBLE }

        emergency.binding.tvEmptyAdd.performClick()
        fillIn("Ann", "0601020304")
        // Waiting on the adapter's count first means the Room read below runs after the add has
        // gone through the screen.
        AppRun.until("the added contact") { emergency.binding.rvEmergencyCalling.adapter?.itemCount == 1 }
        assertEquals(listOf("Ann" to "0601020304"), stored().map { it.name to it.phoneNumber })

        popupOfFirstRow(emergency).bgRename.performClick()
        fillIn("Ann B", "0611223344")
        // The edit changes the listed contact at once and is stored in Room after.
        AppRun.until("the edited contact") { stored().singleOrNull()?.phoneNumber == "0611223344" }
        assertEquals(listOf("Ann B" to "0611223344"), stored().map { it.name to it.phoneNumber })

        AppRun.idle()
        // Tapping a row asks for the call permission, and granting it then starts the dial;
        // without the grant, no call intent would be recorded.
        emergency.binding.rvEmergencyCalling.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.allow(emergency)
        val call = shadowOf(AppRun.app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0611223344", call.data.toString())

        popupOfFirstRow(emergency).bgDelete.performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).binding.tvPublicDeletePositive.performClick()
        AppRun.until("the empty list again") { emergency.binding.groupEmpty.visibility == View.VISIBLE }
        assertEquals(emptyList<ContactBean>(), stored())
    }
}
