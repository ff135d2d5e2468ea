package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.dialog.RatingDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainRatingDialogTest {

    @Test
    fun theFirstReturnFromNavigationShowsTheRatingDialogOnceNotAgainWhenTheMainScreenComesBack() {
        val controller = AppRun.start()
        val main = controller.get()
        // RatingDialog.show adds it without its tag (it removes itself first), so it is found by type.
        val shown = { main.supportFragmentManager.fragments.filterIsInstance<RatingDialog>() }
        val navigation = AppRun.tap(main.binding.ivNavigationBg, NavigationActivity::class.java).get()
        navigation.finish()
        AppRun.back(navigation, main)
        AppRun.until("the rating dialog") { shown().isNotEmpty() }

        shown().single().dismiss()
        AppRun.idle()
        controller.pause().stop().restart().start().resume()
        AppRun.idle(2000)
        assertEquals(emptyList<RatingDialog>(), shown())
    }
}
