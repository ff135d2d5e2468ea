/*
 * Fills a promotional card with one of two hard-coded offers, picked at random on each call, and
 * makes the card's root view open the app store page for the chosen package. Text comes from
 * string resources, and images are shown as rounded-corner placeholders. When countAd is true, a
 * counter is also bumped on each click.
 */
package com.dalronor.maps.driving.directions.routeplanner.ad

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalronor.maps.driving.directions.routeplanner.AdCountTracker
import com.dalronor.maps.driving.directions.routeplanner.ImageLoader
import com.dalronor.maps.driving.directions.routeplanner.ImageRequestOptions
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RoundedCornersTransformation
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.dpToPx
import com.dalronor.maps.driving.directions.routeplanner.openAppStore

object AdUtil {
    fun bindPromoteAd(
        activity: Activity,
        tvTitle: TextView,
        tvDescribeAds: TextView,
        ivImageAds: ImageView,
        ivIcon: ImageView? = null,
        root: View,
        countAd: Boolean = false
    ) {

        var countAdAction: () -> Unit = { AdCountTracker.increment() }
        var title = ""
        var des = ""
        var resId = 0
        var iconRes = 0
        var packageName = ""
        // Randomly pick which app to promote
        val r = Math.random()
        // Math.random() returns a value in [0, 1), so r = 0.5 still picks this first branch. Each
        // branch is chosen about half the time.
        if (r <= 0.5) {
            title = activity.getString(R.string.radar_title)
            des = activity.getString(R.string.radar_des)
            resId = R.mipmap.ic_ad_locator
            iconRes = R.mipmap.ic_locator_f
            packageName = "com.radar.detector.speed.camera.hud.speedometer"
        } else {
            title = activity.getString(R.string.gps_title)
            des = activity.getString(R.string.gps_des)
            resId = R.mipmap.ic_ad_gps
            iconRes = R.mipmap.ic_gps_f
            packageName = "location.changer.fake.gps.spoof.emulator"
            countAdAction = { AdCountTracker.increment() }
        }
        tvTitle.text = title
        tvDescribeAds.text = des
        // The 6 dp radius is converted to pixels once, and the same options object is applied to
        // both the main image and the icon.
        val cornerTransformation = RoundedCornersTransformation(dpToPx(6f))
        var requestOption =
            ImageRequestOptions().transform(cornerTransformation, true)
        ImageLoader.load(ivImageAds)
            .placeholder(resId)
            .apply(requestOption)
            .into(ivImageAds)
        // A null ivIcon only skips the icon; the rest of the card is still bound.
        if (ivIcon != null) {
            ImageLoader.load(ivIcon)
                .placeholder(iconRes)
                .apply(requestOption)
                .into(ivIcon)
        }
        // The click handler captures packageName and countAdAction as set above. Any exception
        // thrown while opening the store is caught and ignored, so the tap then does nothing.
        ViewExtensions.setOnSafeClickListener(root) {
            if (countAd) {
                countAdAction()
            }

            try {
                openAppStore(
                    activity,
                    packageName,
                    "com.dalronor.maps.driving.directions.routeplanner"
                )
            } catch (e: Exception) {
            }
        }
    }
}
