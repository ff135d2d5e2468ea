/*
 * Displays the cities handed over through the companion's start method and opens a detail screen
 * for the tapped city. Callers must use start, which stores the list in the companion field before
 * launching, because onCreate reads that field rather than Intent extras. The title bar's left and
 * right actions go to GasCityBackClickListener and GasCityClickListener, each given this activity.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.content.Intent
import android.os.Bundle
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.GasCityClickListener
import com.dalronor.maps.driving.directions.routeplanner.GasCityBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityGasCityBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.CityGasBean

class GasCityActivity : BaseActivity() {

    private val binding by lazy {
        ActivityGasCityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.setLeftClickListener(GasCityBackClickListener(this))
        binding.titleBar.setRightClickListener(GasCityClickListener(this))
        // If no list was stored, no adapter is set and the list stays empty.
        cityBeans?.let {data ->
            binding.rv.adapter = CityAdapter(data,object : OnItemClickListener<CityGasBean> {
                override fun onItemClick(position: Int, item: CityGasBean) {
                    // The detail screen gets three values: a price built from the currency, a
                    // space and the gasoline value; a location of city and country joined by a
                    // comma; and the city name as the title. For example, currency USD, gasoline
                    // 3.5, city Paris and country France give "USD 3.5", "Paris,France" and
                    // "Paris".
                    GasDetailActivity.start(
                        getActivity(),
                        item.currency.toString() +" "+ item.gasoline,
                        item.cityName+","+ item.countryName,
                        item.cityName
                    )
                }

            })
        }

    }

    companion object {
        /**
         * This field is shared by every instance, so the latest start call decides which list the
         * next screen shows.
         */
        var cityBeans : List<CityGasBean> ?= null
        fun start(activity : BaseActivity, cityBeans : List<CityGasBean>) {
            this.cityBeans = cityBeans
            activity.startActivity(Intent(activity,GasCityActivity::class.java))
        }
    }
}
