/*
 * Shows the device location or a chosen marker on a map, with its address and formatted
 * coordinates, and lets the user share, copy, save, rename or delete it as a saved place, build a
 * route, or open nearby searches. onCreate wires every button to onClick, asks for location
 * permission and sets up ads. The base class then calls onMapReady and onMyLocationUpdated. Those
 * fill in the address and flag the spot as saved when a stored place lies within 20 m. Saving,
 * renaming, deleting and thumbnail storage all share markerLatLng, savedLocation and isSaved, and
 * each looks up the stored entry by the marker coordinates.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.dalronor.maps.driving.directions.routeplanner.AdCountTracker
import com.dalronor.maps.driving.directions.routeplanner.CurrentLocationBannerCallback
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CoordinateFormatter
import com.dalronor.maps.driving.directions.routeplanner.DeleteConfirmDialog
import com.dalronor.maps.driving.directions.routeplanner.GPSApplication
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RenameDialog
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ThumbSnapshotCallback
import com.dalronor.maps.driving.directions.routeplanner.ToastUtils
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityCurrentLocaitonBinding
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.home.SubscribeActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.BaseLocationActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyActivity
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity
import io.paperdb.Paper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is itself the click, rename and delete listener, so one instance handles every
 * button and both dialogs.
 */
class CurrentLocationActivity :  BaseLocationActivity(), View.OnClickListener,
    RenameDialog.RenameListener, DeleteConfirmDialog.DeleteDialogListener {

    /**
     * Inflated on first access, which happens in onCreate's setContentView; the NONE mode does no
     * locking.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCurrentLocaitonBinding.inflate(layoutInflater) }

    /**
     * The stored entry for the shown spot: set on save, on a proximity match, after a rename, and
     * cleared on delete.
     */
    private var savedLocation: LocationBean? = null
    private var saveDialog: RenameDialog? = null
    private var deleteDialog: DeleteConfirmDialog? = null
    /**
     * Picks what the save button does: open the delete dialog when true, create a new saved entry
     * when false; kept in step with the save icon.
     */
    private var isSaved = false

    /**
     * When true, back goes to NavigationToolsActivity instead of finishing behind an interstitial.
     */
    private var fromExit = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_current_location_back -> {
                if(fromExit){
                    startActivity(Intent(this,NavigationToolsActivity::class.java))
                    finish()
                }else{
                   finishWithAd("Inter_CurrentLocationBack")
                }
            }
            R.id.iv_current_location_my_location -> {
                // Clearing the marker makes share, copy and save fall back to myLocation.
                markerLatLng = null
                checkLocationPermission(true)
                Analytics.logEvent("my_location_page_click", "my_location")
            }
            R.id.iv_current_location_share -> {
                var sendAddressContent = ""
                // Uses the address text unless it is empty or the unknown string; otherwise it
                // uses "lat,lng" of the marker or the location, e.g. "40.5,-3.2".
                sendAddressContent =
                    if (binding.tvCurrentLocationName.text.toString().isNotEmpty() &&
                        binding.tvCurrentLocationName.text != getString(R.string.unknown)
                    ) {
                        binding.tvCurrentLocationName.text.toString()
                    } else {
                        "${(markerLatLng ?: myLocation)?.latitude},${(markerLatLng ?: myLocation)?.longitude}"
                    }

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, sendAddressContent)
                startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
                Analytics.logEvent("my_location_page_click", "send_address")
            }
            R.id.iv_current_location_copy -> {
                if (binding.tvCurrentLocationName.text.toString().isNotEmpty() &&
                    binding.tvCurrentLocationName.text != getString(R.string.unknown)
                ) {
                    ScreenUtils.copyToClipboard(this, binding.tvCurrentLocationName.text.toString())
                } else {
                    ScreenUtils.copyToClipboard(
                        this,
                        "${(markerLatLng ?: myLocation)?.latitude},${(markerLatLng ?: myLocation)?.longitude}"
                    )
                }
                ToastUtils.show(getString(R.string.copy_success))
                Analytics.logEvent("my_location_page_click", "copy")
            }
            R.id.tv_current_location_build_a_route -> {
                openActivity(MultiStopsActivity::class.java)
                Analytics.logEvent("my_location_page_click", "build_route")
            }
            R.id.iv_current_location_save -> {
                if (isSaved) {
                    if (deleteDialog == null) {
                        deleteDialog = DeleteConfirmDialog(this, this)
                    }
                    deleteDialog?.helper?.show()
                } else {
                    // With no marker the current location is used; if both are null, nothing is
                    // saved.
                    if (markerLatLng == null)
                        markerLatLng = myLocation ?: return
                    val latLng = markerLatLng!!
                    val location = LocationBean()
                    location.latitude = latLng.latitude
                    location.longitude = latLng.longitude
                    location.savedPlace = binding.tvCurrentLocationName.text.toString()
                    location.savedTime = System.currentTimeMillis()
                    saveDialog?.helper?.dismiss()
                    // Off the main thread, it reads the whole list, puts the new entry at index 0
                    // so the newest comes first, and writes the list back under "savedPlaced".
                    lifecycleScope.launch(Dispatchers.IO) {
                        val savedPlaces = AppDataHelper.getSavedPlaces()
                        savedPlaces.add(0, location)
                        Paper.book().write("savedPlaced", savedPlaces)
                        // A snapshot failure only loses the thumbnail. The place is already saved.
                        withContext(Dispatchers.Main) {
                            try {
                                map?.snapshot(ThumbSnapshotCallback(this@CurrentLocationActivity))
                            } catch (exception: IllegalArgumentException) {
                            }
                        }
                    }

                    // The rename dialog opens while the write may still be running; its positive
                    // click finds the entry by markerLatLng.
                    if (saveDialog == null) {
                        saveDialog = RenameDialog(this@CurrentLocationActivity, this@CurrentLocationActivity)
                    }

                    saveDialog?.setInputText(binding.tvCurrentLocationName.text.toString())
                    saveDialog?.helper?.show()
                    // Icon and flags flip at once, without waiting for the write.
                    binding.ivCurrentLocationSave.setImageResource(R.drawable.ic_navigation_sheet_saved)
                    savedLocation = location
                    isSaved = true
                    Analytics.logEvent("my_location_page_click", "save_place")
                }
            }
            R.id.ll_current_location_gas_stations -> {
                openGoogleMaps("gas station")
                AdCountTracker.record("gas station")
            }
            R.id.ll_current_location_shopping_mall -> {
                openGoogleMaps("shopping mall")
                AdCountTracker.record("shopping mall")
            }
            R.id.ll_current_location_restaurant -> {
                openGoogleMaps("restaurant")
                AdCountTracker.record("restaurant")
            }
            R.id.ll_current_location_hotels -> {
                openGoogleMaps("hotel")
                AdCountTracker.record("hotel")
            }
            R.id.ll_current_location_more -> {
                Analytics.logEvent("nearby_places_page_display","my_location_page")
                openActivity(NearbyActivity::class.java)
                Analytics.logEvent("my_location_page_click", "nearby_more")
            }
            R.id.lav_current_location_vip -> {
                Analytics.logEvent("subscribe_page_display", "icon_my_location")
                Analytics.logEvent("my_location_page_click", "pro_icon")
                // The request code 4101 is matched in onActivityResult.
                startActivityForResult(Intent(this@CurrentLocationActivity, SubscribeActivity::class.java),4101)
            }
        }
    }

    override fun onBackPressed() {
        if(fromExit){
            startActivity(Intent(this,NavigationToolsActivity::class.java))
            super.onBackPressed()
        }else{
            finishWithAd("Inter_CurrentLocationBack")
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        goToMyLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Moves to the location only if fine location permission is granted on return.
        if (requestCode == 8197) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                goToMyLocation()
            }
        }else if(requestCode == 4101 && resultCode == 8199){
            binding.rlCurrentLocationAdsRoot.visibility = View.GONE
        }
    }

    /**
     * Starts two separate coroutines, one for the address and one for the coordinates and
     * saved-place matching; their finish order is not fixed.
     */
    override fun onMyLocationUpdated() {
        val sourceLatLng = myLocation
        val lat = sourceLatLng?.latitude!!
        val lng = sourceLatLng?.longitude!!
        // Placeholder text until geocoding returns.
        binding.tvCurrentLocationName.text = getString(R.string.loading_address)
        lifecycleScope.launch(Dispatchers.IO) {
            val address = getAddress(lat, lng)
            withContext(Dispatchers.Main) {
                binding.tvCurrentLocationName.text = address
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val results = FloatArray(1)
            // Awaited at once, so this runs in sequence like a plain call.
            val savedPlaces = async { AppDataHelper.getSavedPlaces() }.await()
            var position = -1
            // The first entry within 20 m wins, and the list is newest first; e.g. entries 15 m
            // away at index 2 and 5 m away at index 4 give position 2.
            for (i in savedPlaces.indices) {
                val location = savedPlaces[i]
                Location.distanceBetween(
                    lat, lng,
                    location.latitude, location.longitude, results
                )
                if (results[0] < 20) {//小于20米自动选中收藏
                    position = i
                    break
                }
            }
            val formattedLatLng = CoordinateFormatter.format(lat, lng)
            withContext(Dispatchers.Main) { binding.tvCurrentLocationLatLng.text = formattedLatLng }
            // With no match only the flag and icon reset; savedLocation keeps its last value.
            if (position == -1) {
                withContext(Dispatchers.Main) {
                    isSaved = false
                    binding.ivCurrentLocationSave.setImageResource(R.drawable.ic_navigation_save)
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.ivCurrentLocationSave.setImageResource(R.drawable.ic_navigation_sheet_saved)
                    isSaved = true
                    savedLocation = savedPlaces[position]
                }
            }
        }
    }

    override fun getMapView(): MapView {
        return binding.mvCurrentLocation
    }

    override fun dismissSaveDialog() {
        saveDialog?.helper?.dismiss()
    }

    override fun dismissDeleteDialog() {
        deleteDialog?.helper?.dismiss()
    }

    // Stores the map snapshot as the thumbnail of the place saved at the marker position.
    fun updateThumb(thumb: Bitmap?) {
        // One folder per day under the app's external files dir.
        val folderName = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val dir = GPSApplication.getInstance().getExternalFilesDir("Projects/MapTemp/$folderName")
        val tempPath = dir?.path
        var path: String? = ""
        if (thumb != null) {
            // Names carry the time to the second, so two snapshots in the same second share a file
            // name.
            var fileFullName = "GpsMapCamera" +
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(System.currentTimeMillis())
            val photoFile = File(tempPath, "$fileFullName.png")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(photoFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return
            }
            // PNG is lossless, so the quality value of 100 does not change the output.
            thumb.compress(Bitmap.CompressFormat.PNG, 100, fos)

            try {
                fos!!.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fos!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            path = photoFile.path
        }
        // Finds the entry by the marker coordinates, which the save branch sets before the
        // snapshot is taken.
        val position = markerLatLng!!
        var savedLocation =
            AppDataHelper.findSavedPlace(position.latitude, position.longitude)
        // With a null thumb, path stays empty and that empty value is stored.
        if (path != null) savedLocation.pic = path
        AppDataHelper.updateSavedPlace(savedLocation)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivCurrentLocationBack.setOnClickListener(this)
        binding.ivCurrentLocationCopy.setOnClickListener(this)
        binding.ivCurrentLocationMyLocation.setOnClickListener(this)
        binding.ivCurrentLocationSave.setOnClickListener(this)
        binding.ivCurrentLocationShare.setOnClickListener(this)
        binding.tvCurrentLocationBuildARoute.setOnClickListener(this)
        binding.tvCurrentLocationName.setOnClickListener(this)
        binding.llCurrentLocationMore.setOnClickListener(this)
        binding.llCurrentLocationGasStations.setOnClickListener(this)
        binding.llCurrentLocationShoppingMall.setOnClickListener(this)
        binding.llCurrentLocationRestaurant.setOnClickListener(this)
        binding.llCurrentLocationHotels.setOnClickListener(this)
        binding.lavCurrentLocationVip.setOnClickListener(this)

        checkLocationPermission(true)

        // Fills the included native-ad layout's title, text, image and button views.
        showNativeAd(binding.adsCurrentLocation.tvTitleAd,
            binding.adsCurrentLocation.tvDescribeAd,
            binding.adsCurrentLocation.ivImageAd,
            binding.adsCurrentLocation.btnAd,
            binding.adsCurrentLocation.unifiedNativeAdViewAd)


        // When the billing repository reports ready, both ad containers are hidden and no banner
        // is requested; otherwise the adaptive banner is loaded into the banner container.
        if (BillingRepository.getInstance().isReady){
            binding.rlCurrentLocationAdsRoot.visibility = View.GONE
            binding.rlCurrentLocationAdsBanner.visibility = View.GONE
        }else{
            binding.rlCurrentLocationAdsRoot.visibility = View.VISIBLE
            binding.rlCurrentLocationAdsBanner.visibility = View.VISIBLE
            AdHelper.showBannerAd(this,
                binding.rlCurrentLocationAdsBanner,
                "Adaptive_MyLocation",
                CurrentLocationBannerCallback(this))
        }

        // Folder of image assets for the animated premium icon.
        binding.lavCurrentLocationVip.imageAssetsFolder = "vip_images"

        // Read here and used later only by the back handlers.
        fromExit = intent.getBooleanExtra("fromExit",false)
    }

    override fun onPositiveClick(inputText: String) {
        lifecycleScope.launch {
            // On the IO thread, it looks up the entry at the marker, sets its name, replaces an
            // unknown place text with the formatted coordinates and writes the entry back.
            val renamedLocation = async(Dispatchers.IO) {
                val position = markerLatLng!!
                val oldLocation = AppDataHelper.findSavedPlace(position.latitude, position.longitude)
                oldLocation.savedName = inputText
                if (oldLocation.savedPlace == getString(R.string.unknown))
                    oldLocation.savedPlace = CoordinateFormatter.format(
                        position.latitude,
                        position.longitude
                    )
                AppDataHelper.updateSavedPlace(oldLocation)
                oldLocation
            }
            // The dialog closes while the lookup runs; savedLocation is updated on the main thread
            // once the result arrives.
            saveDialog?.helper?.dismiss()
            val location = renamedLocation.await()
            this@CurrentLocationActivity.savedLocation = location
        }
    }

    /**
     * Removal goes by savedLocation's coordinates. When it is null, only the icon and flags are
     * reset and nothing is removed from storage.
     */
    override fun onDeletePositiveClick() {
        lifecycleScope.launch {
            // The dialog and icon are reset before the storage write; the flags are cleared after
            // it ends.
            deleteDialog?.helper?.dismiss()
            binding.ivCurrentLocationSave.setImageResource(R.drawable.ic_navigation_save)
            if (savedLocation != null)
                withContext(Dispatchers.IO) {
                    AppDataHelper.removeSavedPlace(savedLocation!!.latitude, savedLocation!!.longitude)
                }
            savedLocation = null
            isSaved = false
            Analytics.logEvent("my_location_page_click", "delete_save_place")
        }
    }

    /**
     * The base class places banners in the ads root, which onActivityResult and onCreate may hide.
     */
    override fun getBannerContainer(): ViewGroup {
          return binding.rlCurrentLocationAdsRoot
    }
}
