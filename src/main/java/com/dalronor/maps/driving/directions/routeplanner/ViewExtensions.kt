/*
 * Every click alias here leads to setOnSafeClickListener, and every visibility alias leads to
 * setVisible. helper, clickHelper and instance all name the same ViewClickHelper object, which
 * forwards image checks to Glide and checks the network. Each setOnSafeClickListener call makes
 * its own DebouncedClickListener, so the tap window is kept per listener and is not shared between
 * views.
 */
package com.dalronor.maps.driving.directions.routeplanner

import android.net.Uri
import android.os.SystemClock
import android.view.View
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil
import com.bumptech.glide.util.Preconditions

/**
 * View helpers shared by the screens: one debounced click listener and shown or gone, under the
 * several names the screens call them by, and the small checks the image and weather code asks
 * for.
 */
object ViewExtensions {

    // A second tap within this many milliseconds of the last one handled is dropped.
    const val CLICK_INTERVAL_MS = 500L

    @JvmField
    val helper = ViewClickHelper

    @JvmField
    val clickHelper = ViewClickHelper

    @JvmField
    val instance = ViewClickHelper

    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(action))
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun singleClick(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun setOnDebounceClick(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmStatic
    fun setSafeClickListener(view: View, action: (View) -> Unit) = setOnSafeClickListener(view, action)

    @JvmName("onSingleClickExtension")
    fun View.onSingleClick(action: (View) -> Unit) = setOnSafeClickListener(this, action)

    @JvmName("onClickExtension")
    fun View.onClick(action: (View) -> Unit) = setOnSafeClickListener(this, action)

    @JvmName("setOnClickExtension")
    fun View.setOnClick(action: (View) -> Unit) = setOnSafeClickListener(this, action)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // Hiding uses GONE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmName("setVisibleExtension")
    fun View.setVisible(visible: Boolean) = setVisible(this, visible)

    /**
     * INVISIBLE and GONE both count as not visible. The parents' visibility is not checked.
     */
    @JvmStatic
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    private class DebouncedClickListener(private val action: (View) -> Unit) : View.OnClickListener {
        /**
         * Starting at minus the interval lets the first tap through. With elapsedRealtime at 0, 0
         * - (-500) = 500, which meets the limit.
         */
        private var lastClickTime = -CLICK_INTERVAL_MS

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // Taps at 1000, 1300 and 1600 ms: 1000 runs, 1300 is only 300 later and is dropped,
            // and 1600 is 600 after the last handled tap, so it runs. A dropped tap doesn't move
            // lastClickTime.
            if (now - lastClickTime >= CLICK_INTERVAL_MS) {
                lastClickTime = now
                action(v)
            }
        }
    }

    object ViewClickHelper {

        // Weather requests go out only while the device is online.
        fun isWeatherEnabled(): Boolean = ScreenUtils.isNetworkConnected(GPSApplication.getContext())

        @JvmStatic
        fun isContentUri(uri: Uri?): Boolean = MediaStoreUtil.isMediaStoreUri(uri)

        fun isValidSize(width: Int, height: Int): Boolean = MediaStoreUtil.isThumbnailSize(width, height)

        /**
         * Glide's Preconditions throws IllegalArgumentException with the message when expression
         * is false.
         */
        fun checkArgument(expression: Boolean, message: String) = Preconditions.checkArgument(expression, message)
    }
}

/**
 * These top-level twins of the member extensions can be called anywhere, without ViewExtensions in
 * scope.
 */
fun View.setOnClick(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.tap(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setDebouncedClick(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setOnSingleClickListener(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.setOnClickListeners(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.clickWithTrigger(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

fun View.clickWithDebounce(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

/**
 * visible(false) hides with GONE, the same as setVisible.
 */
fun View.visible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.isVisible(): Boolean = ViewExtensions.isVisible(this)
