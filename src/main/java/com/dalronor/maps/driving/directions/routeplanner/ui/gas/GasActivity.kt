/*
 * Shows a list of gas prices by country, fetched from five price requests at once. loadAllGas
 * starts the five requests, whose callbacks store each result in a companion field and count down
 * a shared latch. A coroutine on the IO dispatcher waits on that latch, builds the GasBean list,
 * and then switches to the main thread to show either the country list or an error view with a
 * refresh button. The loading dialog created in onCreate must exist before loadAllGas runs, since
 * both outcomes dismiss it.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.ApiRequest
import com.dalronor.maps.driving.directions.routeplanner.GasBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.CanadaGasCallback
import com.dalronor.maps.driving.directions.routeplanner.EuropeanGasCallback
import com.dalronor.maps.driving.directions.routeplanner.GasSubscribeClickListener
import com.dalronor.maps.driving.directions.routeplanner.GpsEnableCallback
import com.dalronor.maps.driving.directions.routeplanner.LoadingDialog
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.OtherCountriesGasCallback
import com.dalronor.maps.driving.directions.routeplanner.PermissionHelper
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.TitleRightClickListener
import com.dalronor.maps.driving.directions.routeplanner.TurkeyGasCallback
import com.dalronor.maps.driving.directions.routeplanner.UsaGasCallback
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityGasBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.CanadaBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.CityGasBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.EuropeanBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.GasBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.GasCoorBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.OtherCountriesBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ReverseGeoBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.UsaGasBean
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationPermissionDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationSettingDialog
import com.dalronor.maps.driving.directions.routeplanner.utils.GasService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

class GasActivity : BaseActivity() {
    /**
     * Inflated on first access; onCreate sets its root as the content view, and every later view
     * lookup goes through this same instance.
     */
    val binding by lazy { ActivityGasBinding.inflate(layoutInflater) }
    // Counted down once per gas price request, whether it succeeds or fails
    private var loadLatch = CountDownLatch(5)
    lateinit var loadingDialog: LoadingDialog
    /**
     * Marked volatile so a value written on one thread is seen by the UI-thread reader in
     * fetchCurrentLocationGas.
     */
    @Volatile var reverseGeoBean: ReverseGeoBean? = null

    /**
     * Results live in the companion object, so they are shared by every instance and outlive this
     * activity; each lateinit field throws if it is read before its request has succeeded once.
     */
    companion object {
        lateinit var usaGasBean: UsaGasBean
        lateinit var europeanBean: EuropeanBean
        lateinit var otherCountriesBean: OtherCountriesBean
        lateinit var canadaBean: CanadaBean
        lateinit var turkey: GasCoorBean
        /**
         * Cleared and rebuilt by each load, and passed to the adapter on success.
         */
        val gasBeans = ArrayList<GasBean>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair hides the native ad; any other result does
        // nothing beyond the super call.
        if (requestCode == 4101) {
            if (resultCode == 8199) {
                binding.nativeAd.root.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.setLeftClickListener(GasBackClickListener(this))
        binding.titleBar.setRightClickListener(TitleRightClickListener(this))

        // Permission is requested before the prices load, but the load does not wait for it to be
        // granted.
        requestLocationPermission()
        binding.tvUpdateTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        loadingDialog = LoadingDialog(this)
        // Shown before loading starts; both the success and the failure path of loadAllGas dismiss
        // it.
        loadingDialog.show()

        loadAllGas(false)

        binding.lavGasVip.setImageAssetsFolder("vip_images")
        binding.lavGasVip.setOnClickListener(GasSubscribeClickListener(this))
    }

    /**
     * showToast is false for the first load and true for a refresh, so only a failed refresh shows
     * the failure toast.
     */
    fun loadAllGas(showToast: Boolean) {
        Analytics.logEvent("request_gas_prices")
        // A new latch of five per load matches the five requests this call sends.
        loadLatch = CountDownLatch(5)
        // Shared by all five failure callbacks; any single failure makes the whole load show the
        // error view, even if the other four succeeded.
        var failed = false
        val usaRequest = ApiRequest()
        usaRequest.addHeaders(GasService.apiHeaders())
        usaRequest.callback = UsaGasCallback({
            usaGasBean = it
            loadLatch.countDown()
        }, {
            failed = true
            loadLatch.countDown()
        })
        usaRequest.get(GasService.url("/gasPrice/allUsaPrice"))
        val europeanRequest = ApiRequest()
        europeanRequest.addHeaders(GasService.apiHeaders())
        europeanRequest.callback = EuropeanGasCallback({
            europeanBean = it
            loadLatch.countDown()
        }, {
            failed = true
            loadLatch.countDown()
        })
        europeanRequest.get(GasService.url("/gasPrice/europeanCountries"))
        val otherRequest = ApiRequest()
        otherRequest.addHeaders(GasService.apiHeaders())
        otherRequest.callback = OtherCountriesGasCallback({
            otherCountriesBean = it
            loadLatch.countDown()
        }, {
            failed = true
            loadLatch.countDown()
        })
        otherRequest.get(GasService.url("/gasPrice/otherCountriesGasoline"))
        val turkeyRequest = ApiRequest()
        turkeyRequest.addHeaders(GasService.apiHeaders())
        turkeyRequest.callback = TurkeyGasCallback({
            turkey = it
            loadLatch.countDown()
        }, {
            failed = true
            loadLatch.countDown()
        })
        // Turkey's price comes from the coordinate endpoint with fixed coordinates rather than
        // from a country endpoint.
        turkeyRequest.get(GasService.url("/gasPrice/fromCoordinates?lng=28.979530&lat=41.015137"))
        val canadaRequest = ApiRequest()
        canadaRequest.addHeaders(GasService.apiHeaders())
        canadaRequest.callback = CanadaGasCallback({
            canadaBean = it
            loadLatch.countDown()
        }, {
            failed = true
            loadLatch.countDown()
        })
        canadaRequest.get(GasService.url("/gasPrice/canada"))
        // Waits off the main thread because await blocks until all five callbacks have counted
        // down.
        lifecycleScope.launch(Dispatchers.IO) {
            loadLatch.await()
            // Stops here if lifecycleScope was cancelled while waiting, so the views of a
            // destroyed activity are not touched.
            ensureActive()
            gasBeans.clear()
            try {
                // Throwing here sends a failed request and an exception while reading a result
                // down the same error path.
                if (failed) throw IllegalStateException("gas price request failed")
                // USA prices drop their dollar sign and carry it in the currency field instead,
                // e.g. "$3.45" becomes "3.45" with "$"; cities are then sorted by name.
                gasBeans.add(GasBean("USA", city =
                    usaGasBean.result.map {
                        CityGasBean(it.name, "USA", it.gasoline.replace("$", ""), "$")
                    }.sortedWith { p, t -> compareValues(p.cityName, t.cityName) }))
                gasBeans.add(GasBean("Canada", city =
                    listOf(CityGasBean( canadaBean.result.name, "Canada", canadaBean.result.gasoline.replace("$", ""), "$"))))
                // European entries pass no currency, so they take GasBean's default, while
                // other-country and Turkey entries are marked with "$".
                gasBeans.addAll(europeanBean.results.map { GasBean(it.country, it.gasoline) })
                gasBeans.addAll(otherCountriesBean.results.map { GasBean(it.country, it.price, currency = "$") })
                gasBeans.add(GasBean("Turkey", turkey.result.gasoline, currency = "$"))

                // Countries are sorted by name on the IO thread before the list reaches the
                // adapter.
                if (gasBeans.size > 1) {
                    gasBeans.sortWith { p, t -> compareValues(p.countryName, t.countryName) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    if (showToast) {
                        Toast.makeText(
                            getActivity(), getString(R.string.fail_refresh),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Analytics.logEventWithValue("gas_prices_page_display", "fail")
                    Analytics.logEventWithValue("request_gas_prices_result", "fail")
                    loadingDialog.dismiss()
                    binding.titleBar.margin()
                    ViewExtensions.setVisible(binding.groupError, true)
                    ViewExtensions.setVisible(binding.nsv, false)
                    // The refresh button asks for location permission again and reloads with
                    // showToast set, so a second failure also shows a toast.
                    ViewExtensions.singleClick(binding.tvRefresh) {
                        Analytics.logEventWithValue("gas_prices_page_click", "refresh")
                        requestLocationPermission()
                        loadAllGas(true)
                    }
                }
                // Returning skips the success logging and the list setup below.
                return@launch
            }
            Analytics.logEventWithValue("gas_prices_page_display", "success")
            Analytics.logEventWithValue("request_gas_prices_result", "success")
            withContext(Dispatchers.Main) {
                ViewExtensions.setVisible(binding.groupError, false)
                ViewExtensions.setVisible(binding.nsv, true)
                binding.titleBar.fixedSize()
                loadingDialog.dismiss()
                // A country with a city list, here the USA and Canada, opens the city screen; any
                // other opens the detail screen with currency and price joined by a space, e.g. "$
                // 1.20", and the country name passed as both remaining arguments.
                binding.rvCountry.adapter = AllCountryAdapter(gasBeans, object : OnItemClickListener<GasBean> {
                    override fun onItemClick(position: Int, gasBean: GasBean) {
                        gasBean.city?.let {
                            GasCityActivity.start(getActivity(), it)
                        }
                            ?: GasDetailActivity.start(
                                getActivity(), gasBean.currency + " " + gasBean.gasoline,
                                gasBean.countryName, gasBean.countryName
                            )
                        Analytics.logEventWithValue("gas_prices_page_click", gasBean.countryName)
                    }
                })

            }
        }
    }

    /**
     * The three callbacks go to the base class's overload: the first starts a location request
     * with GpsEnableCallback, the second shows a dialog whose confirm action calls this method
     * again, and the third shows a dialog that opens the app settings screen with request code
     * 8197.
     */
    fun requestLocationPermission() {
        requestLocationPermission({
            AppDataHelper.requestLocation(this, 2000, GpsEnableCallback(this))
        }, {
            LocationPermissionDialog(
                this, { requestLocationPermission() },
                {}
            ).show()
        }, {
            LocationSettingDialog(
                this, {
                    PermissionHelper.openAppSettings(getActivity(), 8197)
                },
                {})
                .show()
        })
    }
}
