/*
 * Runs a speedometer screen with three states: idle, running and paused. Pressing start switches
 * the artwork to its active images and asks AppDataHelper for location updates with a
 * StartTimerTask. The pause button toggles isPaused, either stopping updates or resuming them with
 * a PauseTimerTask. Stop and onDestroy both stop updates, and stop also returns the screen to idle
 * through resetSpeedometer, which onCreate calls as well before the screen is shown.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.PauseTimerTask
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.StartTimerTask
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySpeedmeterBinding

class SpeedometerActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the last speed value; resetSpeedometer sets it back to 0 along with the displayed
     * text.
     */
    var currentSpeed = 0F
    /**
     * Decides which way the pause button toggles. resetSpeedometer does not clear it, but the
     * start branch sets it to false before updates begin.
     */
    var isPaused = false
    val binding by ViewBindingProperty(ActivitySpeedmeterBinding::class.java)

    /**
     * Returns every view to the idle look: the gauge goes to 0 without animation, the default
     * artwork returns, start is shown, and the max-speed texts, control row and animation view are
     * hidden. Because the control row is hidden, pause and stop cannot be tapped until start is
     * pressed again.
     */
    fun resetSpeedometer() {
        binding.sbSpeedometer.setProgressWithAnimation(0, false)
        binding.ivSpeedometerBackground.setImageResource(R.drawable.bg_speedometer_default)
        binding.ivSpeedometerRoad.setImageResource(R.drawable.img_speedometer_road_default)
        binding.ivSpeedometerArrow.setImageResource(R.drawable.img_speedometer_arrow_default)
        binding.tvSpeedometerMaxSpeed.visibility = View.INVISIBLE
        binding.tvSpeedometerMaxSpeed1.visibility = View.INVISIBLE
        binding.llSpeedometerButton.visibility = View.INVISIBLE
        binding.tvSpeedometerStart.visibility = View.VISIBLE
        binding.lavSpeedometer.visibility = View.INVISIBLE
        binding.tvSpeedometerSpeed.text = "0"
        currentSpeed = 0F
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_speedometer_pause -> {
                // The flag is toggled first and the new value is then acted on: true means the
                // user just paused, so updates stop and the button offers resume.
                isPaused = !isPaused
                if (isPaused) {
                    binding.ivSpeedometerPause.setImageResource(R.drawable.ic_speedometer_resume)
                    binding.tvSpeedometerPause.text = getString(R.string.resume)
                    AppDataHelper.stopLocationUpdates()
                    Analytics.logEvent("speedometer_page_click", "pause")
                } else {
                    binding.ivSpeedometerPause.setImageResource(R.drawable.ic_speedometer_pause)
                    binding.tvSpeedometerPause.text = getString(R.string.pause)
                    // Resuming passes a PauseTimerTask rather than the StartTimerTask used by
                    // start.
                    AppDataHelper.requestLocation(this, 1000, PauseTimerTask(this))
                    Analytics.logEvent("speedometer_page_click", "resume")
                }
            }

            R.id.iv_speedometer_stop -> {
                // Stop is the only button that both ends updates and resets the views; pause only
                // ends updates.
                AppDataHelper.stopLocationUpdates()
                resetSpeedometer()
                Analytics.logEvent("speedometer_page_click", "stop")
            }

            R.id.tv_speedometer_start -> {
                isPaused = false
                binding.ivSpeedometerBackground.setImageResource(R.drawable.bg_speedometer_ing)
                binding.tvSpeedometerStart.visibility = View.INVISIBLE
                binding.tvSpeedometerMaxSpeed.visibility = View.VISIBLE
                binding.tvSpeedometerMaxSpeed1.visibility = View.VISIBLE
                binding.llSpeedometerButton.visibility = View.VISIBLE
                // The label and icon are reset here because a previous session may have been
                // stopped while paused, leaving the resume state on the button.
                binding.tvSpeedometerPause.text = resources.getString(R.string.pause)
                binding.ivSpeedometerPause.setImageResource(R.drawable.ic_speedometer_pause)
                binding.ivSpeedometerRoad.setImageResource(R.drawable.img_speedometer_road_ing)
                binding.ivSpeedometerArrow.setImageResource(R.drawable.img_speedometer_arrow_ing)
                binding.lavSpeedometer.visibility = View.VISIBLE
                AppDataHelper.requestLocation(this, 1000, StartTimerTask(this))

                Analytics.logEvent("speedometer_page_click", "start")
            }

            R.id.iv_speedometer_back -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvSpeedometerStart.setOnClickListener(this)
        binding.ivSpeedometerBack.setOnClickListener(this)
        binding.ivSpeedometerPause.setOnClickListener(this)
        binding.ivSpeedometerStop.setOnClickListener(this)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false, 0.2f)
            init()
        }
        // The screen starts from the idle layout, so the views match the same state that stop
        // returns to.
        resetSpeedometer()
        // With isEnabled false, the gauge does not take user input and only shows progress set
        // from code.
        binding.sbSpeedometer.isEnabled = false
        // Extra top margins on tall screens
        if (ScreenUtils.getScreenHeight() >= 1800) {
            // The casts assume the gauge and background sit in a ConstraintLayout and the
            // max-speed text in a LinearLayout; any other parent would throw ClassCastException.
            // For a screen height of 2000, the margins come to 100, 60 and 40; below 1800, the XML
            // margins stay.
            var gaugeParams = binding.sbSpeedometer.layoutParams as ConstraintLayout.LayoutParams
            gaugeParams.topMargin = (ScreenUtils.getScreenHeight() * 0.05).toInt()
            // Assigning layoutParams back is needed for the changed margin to take effect in the
            // next layout pass.
            binding.sbSpeedometer.layoutParams = gaugeParams

            var maxSpeedParams =
                binding.tvSpeedometerMaxSpeed.layoutParams as LinearLayout.LayoutParams
            maxSpeedParams.topMargin = (ScreenUtils.getScreenHeight() * 0.03).toInt()
            binding.tvSpeedometerMaxSpeed.layoutParams = maxSpeedParams

            val backgroundParams =
                binding.ivSpeedometerBackground.layoutParams as ConstraintLayout.LayoutParams
            backgroundParams.topMargin = (ScreenUtils.getScreenHeight() * 0.02).toInt()
            binding.ivSpeedometerBackground.layoutParams = backgroundParams
        }
        Analytics.logEvent("speedometer_page_display")
    }

    /**
     * Location updates are stopped when the activity is destroyed, so they do not continue after
     * the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppDataHelper.stopLocationUpdates()
    }
}
