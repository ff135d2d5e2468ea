/*
 * Checks the main screen's drawer and back handling. Share sends a chooser whose text carries the
 * store link. Privacy shows the statement in a web view inside a dialog. Back opens an exit
 * screen; there, cancel and each shortcut send a result that keeps the main screen alive, while
 * exit finishes it. Each exit screen is closed with AppRun.back, so the main screen receives its
 * result before the next back press.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.afollestad.materialdialogs.MaterialDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.home.ExitActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SatelliteMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.TrafficMapActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CurrentLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainHubTest {

    @Test
    fun sharesTheStoreLinkShowsThePrivacyStatementAndBackLeadsToTheExitScreen() {
        val main = AppRun.start().get()
        // The drawer is opened first so that its entries can be clicked.
        main.binding.ivSide.performClick()
        main.binding.touchShare.performClick()
        val chooser = shadowOf(AppRun.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent as its extra; the typed overload of
        // getParcelableExtra reads it.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The text is a newline, the message, a blank line, the store link, a space and a blank
        // line.
        assertEquals("\n" + main.getString(R.string.share_app_for_you) + "\n\nhttps://play.google.com/store/apps/details?id=" +
            main.packageName + " \n\n", share.getStringExtra(Intent.EXTRA_TEXT))

        main.binding.touchPrivacy.performClick()
        val privacy = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(privacy.isShowing)
        // The dialog's custom view is the web view, and its shadow records the HTML passed to
        // loadDataWithBaseURL.
        val page = shadowOf(privacy).view as WebView
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains(main.getString(R.string.sdk_privacy_msg_1).trim()))
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Dismissing posts work to the main looper, so the dialog reports hidden only after
        // idling.
        AppRun.idle()
        assertFalse(privacy.isShowing)

        // Cancel keeps the main screen; each shortcut opens its screen; exit finishes the main screen.
        main.binding.drawerLayout.closeDrawers()
        AppRun.idle()
        // Back on the main screen starts the exit screen instead of closing, and follow sets up
        // that exit screen.
        val exitScreen = { main.onBackPressed(); AppRun.follow(ExitActivity::class.java).get() }
        var exit = exitScreen()
        exit.binding.tvExitAppCancel.performClick()
        AppRun.back(exit, main)
        assertFalse(main.isFinishing)
        // Each shortcut both opens its screen and finishes the exit screen, whose result must then
        // still leave the main screen running.
        for ((shortcut, screen) in listOf(R.id.rl_exit_traffic to TrafficMapActivity::class.java,
                R.id.rl_exit_satellite to SatelliteMapActivity::class.java, R.id.rl_exit_weather to WeatherActivity::class.java,
                R.id.rl_exit_my_location to CurrentLocationActivity::class.java)) {
            exit = exitScreen()
            exit.findViewById<View>(shortcut).performClick()
            assertEquals(screen.name, shadowOf(AppRun.app).nextStartedActivity.component?.className)
            AppRun.back(exit, main)
            assertFalse(main.isFinishing)
        }
        exit = exitScreen()
        exit.binding.tvExitAppExit.performClick()
        AppRun.back(exit, main)
        // Only the exit button's result makes the main screen finish.
        assertTrue(main.isFinishing)
    }
}
