/*
 * Shows the price, location and title for one city, plus today's date as the update time. The city
 * values come from companion fields that start fills in just before launching the screen. The
 * title bar's back and right actions go to GasDetailBackClickListener and GasDetailClickListener.
 * The native-ad area is returned to BaseActivity as the banner container, and its ad view is
 * hidden when the billing repository reports ready.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.GasDetailBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.GasDetailClickListener
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityGasDetailBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GasDetailActivity : BaseActivity() {

    private val binding by lazy {
        ActivityGasDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A null field leaves the layout's own text in place.
        gasPrice?.let {
            binding.tvGasPriceValue.text = it
        }
        location?.let {
            binding.tvLocation.text = it
        }
        binding.titleBar.setTitle(name)
        binding.titleBar.setLeftClickListener(GasDetailBackClickListener(this))
        binding.titleBar.setRightClickListener(GasDetailClickListener(this))
        // The date is read when the screen is created, formatted as a four-digit year, month and
        // day joined by hyphens, in the default locale.
        binding.tvUpdateTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Only the ad view inside the native-ad area is hidden. The area itself is still handed
        // out as the banner container.
        if (BillingRepository.getInstance().isReady) {
            binding.nativeAd.unifiedNativeAdViewAd.visibility = View.GONE
        }
    }

    override fun getBannerContainer(): ViewGroup {
        return binding.nativeAd.root
    }

    companion object {
        /**
         * These three fields are static, so a later start call overwrites them for any screen
         * created afterwards.
         */
        var gasPrice : String ?= null
        var location : String ?= null
        var name : String ?= null
        fun start(activity : BaseActivity,gasPrice : String,location: String,name: String) {
            this.gasPrice = gasPrice
            this.location = location
            this.name = name
            activity.startActivity(Intent(activity,GasDetailActivity::class.java))
        }
    }
}
