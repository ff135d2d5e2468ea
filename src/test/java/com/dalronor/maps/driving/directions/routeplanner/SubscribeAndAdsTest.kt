/*
 * Runs the main screen with its banner left unfilled and checks that it still works: the native ad
 * shows, and the compass tile starts the compass. It then opens the subscribe screen with no
 * product on sale. Its terms dialog opens and closes, and restoring drops a stored paid status,
 * because no purchase is found.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SubscribeActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CompassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** One launch (the splash hands over once per process): the main screen's banner, then the subscribe screen. */
@RunWith(RobolectricTestRunner::class)
class SubscribeAndAdsTest {

    @Test
    fun theBannersNoFillLeavesTheMainScreenUsableAndSubscribeStaysUnpaidWithRestoreFindingNothing() {
        val main = AppRun.start().get()
        val banner = main.binding.rlMainAdsBanner
        // Waits until the loader reports state 2 for the banner's unit and tag, which the wait
        // names as no fill.
        AppRun.until("the banner's no fill") { AdLoaderManager.INSTANCE.getState(AdUnitIds.banner, banner.tag.toString()) == 2 }
        // Nothing was added to the banner's container.
        assertEquals(0, banner.childCount)
        assertEquals(View.VISIBLE, main.binding.adsMain.unifiedNativeAdViewAd.visibility)
        main.binding.bgMainCompass.performClick()
        // The compass is started asynchronously, so the test waits for a started activity before
        // checking its class.
        AppRun.until("the compass") { shadowOf(AppRun.app).peekNextStartedActivity() != null }
        assertEquals(CompassActivity::class.java.name, shadowOf(AppRun.app).nextStartedActivity.component?.className)

        val subscribe = AppRun.tap(main.binding.lavMainVip, SubscribeActivity::class.java).get()
        // The store lists no product: continue has nothing to buy.
        subscribe.findViewById<View>(R.id.tv_subscribe_continue).performClick()
        // With no product to buy, continue only shows the error toast.
        assertEquals(subscribe.getString(R.string.subscribe_info_error), ShadowToast.getTextOfLatestToast())

        subscribe.findViewById<View>(R.id.tv_subscribe_terms).performClick()
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms.isShowing)
        terms.findViewById<View>(R.id.tv_terms_dialog_ok).performClick()
        assertFalse(terms.isShowing)

        // A VIP status kept from an earlier purchase: restoring finds no purchase and drops it.
        val repository = BillingRepository.instance
        // Waits until billing is connected and its dispatcher is idle, so that the first purchase
        // query has finished before the status is written.
        AppRun.until("the first purchase query") { repository.billing.connected && !repository.billing.dispatcher.handler.isRunning }
        // The write runs on its own thread, and join waits for it, so the row is stored before the
        // wait below starts.
        Thread {
            repository.database.runInTransaction(Runnable {
                (repository.database.vipStatusDao() as VipStatusDao2).insertionAdapter.insert(CacheEntity().apply {
                    key = "vipStatus_id"; value = "premium_weekly"
                })
            })
        }.apply { start() }.join()
        // isReady turns true once the stored paid status is seen.
        AppRun.until("the paid status") { repository.isReady() }
        subscribe.findViewById<View>(R.id.tv_subscribe_restore).performClick()
        // Restore finds no purchase and drops the status, so isReady goes back to false.
        AppRun.until("the restore") { !repository.isReady() }

        subscribe.findViewById<View>(R.id.iv_subscribe_close).performClick()
        AppRun.until("the subscribe screen to close") { subscribe.isFinishing }
        AppRun.back(subscribe, main)
        // Back on the main screen, the ad area is shown again.
        assertEquals(View.VISIBLE, main.binding.rlMainAdsRoot.visibility)
    }
}
