package com.dalronor.maps.driving.directions.routeplanner

import androidx.datastore.preferences.core.edit
import com.dalronor.maps.driving.directions.routeplanner.dialog.RatingDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainRatingDialogTest {

    @Test
    fun theFifthStartAndTheFirstReturnFromNavigationEachShowTheRatingDialogOnceNotAgainWhenTheMainScreenComesBack() {
        // Four starts before this one: this is the fifth, whose ask is the first event the main screen sends.
        runBlocking { AppRun.app.dataStore.edit { it[PreferenceKeys.launchCountKey] = 4 } }
        val controller = AppRun.start()
        val main = controller.get()
        // RatingDialog.show adds it without its tag (it removes itself first), so it is found by type.
        val shown = { main.supportFragmentManager.fragments.filterIsInstance<RatingDialog>() }
        val onceNotAgain = {
            AppRun.until("the rating dialog") { shown().isNotEmpty() }
            shown().single().dismiss()
            AppRun.idle()
            controller.pause().stop().restart().start().resume()
            AppRun.idle(2000)
            assertEquals(emptyList<RatingDialog>(), shown())
        }
        onceNotAgain()

        val navigation = AppRun.tap(main.binding.ivNavigationBg, NavigationActivity::class.java).get()
        navigation.finish()
        AppRun.back(navigation, main)
        onceNotAgain()
    }
}
