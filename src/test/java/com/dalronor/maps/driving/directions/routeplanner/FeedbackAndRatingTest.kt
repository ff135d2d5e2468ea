/*
 * Drives the rating dialog and the feedback screen within a single launch. Five stars sends the
 * user to the store page. Three stars opens the feedback screen, which rejects text under five
 * characters and keeps a draft in the DataStore. The kept draft is restored when the screen
 * reopens and is sent as a mailto intent. The steps share one main activity, and the rating dialog
 * is looked up again each time, because dismissing it removes the fragment.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dalronor.maps.driving.directions.routeplanner.dialog.RatingDialog
import com.dalronor.maps.driving.directions.routeplanner.ui.feedback.FeedbackActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One launch (the splash hands over once per process): the rating dialog, then the feedback it leads to. */
@RunWith(RobolectricTestRunner::class)
class FeedbackAndRatingTest {

    @Test
    fun fiveStarsOpenTheStorePageThreeLeadToFeedbackWhichRefusesUnderFiveCharactersKeepsItsDraftAndMails() {
        // A mail app is installed, so the mailto intent resolves.
        shadowOf(AppRun.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "Compose" } })
        val main = AppRun.start().get()
        // Returns the dialog while it is attached, and null once it is dismissed or if there were
        // ever more than one.
        val dialog = { main.supportFragmentManager.fragments.filterIsInstance<RatingDialog>().singleOrNull() }
        // Opens the dialog from the drawer entry, then waits until the rating bar is visible
        // before handing back its binding, since the stars appear after the dialog does.
        val rate = {
            main.binding.touchRatingDrawer.performClick()
            AppRun.until("the stars") { dialog()?.binding?.ratingbarDfr?.visibility == View.VISIBLE }
            dialog()!!.binding
        }
        // The drawer's entry offers 5 stars; the review flow fails here, so the store page opens.
        var stars = rate()
        stars.btnDfr.performClick()
        // The first wait only peeks, so the intent is still queued for nextStartedActivity to take
        // on the line after.
        AppRun.until("the store page") { shadowOf(AppRun.app).peekNextStartedActivity() != null }
        val store = shadowOf(AppRun.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + main.packageName, store.dataString)
        AppRun.idle()
        assertNull(dialog())

        // The user touches the third star.
        stars = rate()
        // One pixel inside the left edge of the third star, with y = 5 inside the bar, so a down
        // then an up there sets the rating to 3.
        val x = stars.ratingbarDfr.getChildAt(2).left + 1f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            stars.ratingbarDfr.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 5f, 0))
        }
        // With fewer than five stars, the same button opens feedback instead of the store, marking
        // itself as the starter in the intent.
        var feedback = AppRun.tap(stars.btnDfr, FeedbackActivity::class.java).get()
        assertNull(dialog())
        assertEquals("RatingDialog", feedback.intent.getStringExtra("param_starter"))

        // "Slow" has four characters, so the submit below must start nothing and leave the screen
        // open.
        feedback.mBinding.etFeedbackFb.setText("Slow")
        AppRun.idle()
        feedback.mBinding.btnSubmitFb.performClick()
        AppRun.idle()
        assertNull(shadowOf(AppRun.app).nextStartedActivity)
        assertFalse(feedback.isFinishing)

        feedback.mBinding.etFeedbackFb.setText("Route lost")
        AppRun.idle()
        feedback.mBinding.ivBackFb.performClick()
        assertTrue(feedback.isFinishing)
        // The draft is stored in the background as it is typed; the screen opens again once it is.
        AppRun.until("the stored draft") { runBlocking { AppRun.app.dataStore.data.first()[PreferenceKeys.FEEDBACK_TEXT] } == "Route lost" }
        // Reopened from the drawer's feedback entry, the screen loads the stored draft in the
        // background, so the field fills only after a wait.
        feedback = AppRun.tap(main.binding.touchFeedback, FeedbackActivity::class.java).get()
        AppRun.until("the kept draft") { feedback.mBinding.etFeedbackFb.text.toString() == "Route lost" }

        feedback.mBinding.btnSubmitFb.performClick()
        val mail = shadowOf(AppRun.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The body is the draft, a blank line, and then a parenthesised app version.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Route lost\n\n(App v1.0(1)"))
    }
}
