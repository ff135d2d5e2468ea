/*
 * Runs the emergency screen. It gets location permission, reverse-geocodes each fix to a country
 * code and picks the matching entry from the bundled emergency.json. From that entry it builds a
 * contact list of emergency numbers followed by the user's saved contacts from the database, then
 * hands the list to ContactsUpdateTask on the UI thread. Two shared locks order the work. The
 * geocode callback waits on emergencyLock until the IO coroutine has parsed the JSON, and every
 * rebuild of contacts holds contactsLock. Nearby-place shortcuts and a share-location button
 * complete the screen.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.emergency

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.ContactsUpdateTask
import com.dalronor.maps.driving.directions.routeplanner.EmergencyBackClickListener
import com.dalronor.maps.driving.directions.routeplanner.LocationPermissionCallback
import com.dalronor.maps.driving.directions.routeplanner.MapActivityCallbacks
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.PermissionHelper
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityEmergencyBinding
import com.dalronor.maps.driving.directions.routeplanner.db.AppDatabase
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.EmergencyBean
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ReverseGeoBean
import com.dalronor.maps.driving.directions.routeplanner.dialog.ContactDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationPermissionDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationSettingDialog
import com.dalronor.maps.driving.directions.routeplanner.setOnSingleClickListener
import com.dalronor.maps.driving.directions.routeplanner.ui.nearby.NearbyPlacesAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmergencyActivity : BaseActivity() {

    val binding by ViewBindingProperty(ActivityEmergencyBinding::class.java)
    /**
     * Holds the raw address until the main-thread step in resolveAddress swaps an empty or unknown
     * value for the loading text; the share button sends whatever it holds at that moment.
     */
    private var currentAddress: String? = null
    /**
     * The share button only builds a message once this is non-null.
     */
    var currentLatLng: LatLng? = null
    private val gson by lazy {
        Gson()
    }
    /**
     * Stays null until emergency.json is parsed, and readers wait on emergencyLock until it
     * becomes non-null.
     */
    private var emergencyList: List<EmergencyBean>? = null
    private val contactDao by lazy {
        AppDatabase.getDatabase(this).contactDao()
    }
    /**
     * Rebuilt under contactsLock with the emergency numbers first and then every stored contact.
     */
    val contacts = ArrayList<ContactBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.setLeftClickListener(EmergencyBackClickListener(this))
        requestLocationPermission()
        // The four queries line up with positions 0–3 in the click handler's analytics branches,
        // so reordering this array means reordering those branches too.
        binding.rvNearby.adapter = NearbyPlacesAdapter(
            arrayOf(
                "gas station",
                "hospital",
                "police", "pharmacy"
            ),
            object : OnItemClickListener<Any?> {
                override fun onItemClick(position: Int, item: Any?) {
                    val placeType = item as String
                    when (position) {
                        0 -> Analytics.logEvent("emergency_page_click", "gas_stations")
                        1 -> Analytics.logEvent("emergency_page_click", "hospitals")
                        2 -> Analytics.logEvent("emergency_page_click", "police")
                        3 -> Analytics.logEvent("emergency_page_click", "pharmacy")
                    }
                    // The raw label, for example "hospital", is passed on as the place type.
                    openGoogleMaps(placeType)
                }
            }, ScreenUtils.dp2px(31f),
            Color.parseColor("#FF333434"), false
        )
        binding.bgSendLocation.setOnSingleClickListener {
            Analytics.logEvent("emergency_page_click", "send_address")
            val address = currentAddress
            // Whatever tvCoor currently shows is sent as the update time.
            val lastUpdateTime = binding.tvCoor.text.toString()
            val location = currentLatLng
            if (location != null) {
                // With address "A", time text "T" and location 1.5, 2.5, this gives "A    T    "
                // followed by the maps link ending q=1.5,2.5; a null address still leaves four
                // leading spaces.
                val shareText = StringBuilder("${address ?: ""}    ").apply {
                    append("$lastUpdateTime    ")
                    append("https://www.google.com/maps/?q=${location.latitude},${location.longitude}")
                }.toString()
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                startActivity(Intent.createChooser(intent, getString(R.string.share)))
            }
        }
        // The first load shows only stored contacts with no emergency entry, and it holds
        // contactsLock so it cannot interleave with refreshContacts.
        lifecycleScope.launch(Dispatchers.IO) {
            synchronized(contactsLock) {
                showContacts(null, false)
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            synchronized(emergencyLock) {
                // Parsed once from the bundled asset, after which notifyAll wakes any geocode
                // callbacks that are blocked waiting for the list.
                emergencyList = gson.fromJson(
                    ScreenUtils.readAssetFile(this@EmergencyActivity, "emergency.json"),
                    object : TypeToken<List<EmergencyBean>>() {}.type
                )
                (emergencyLock as Object).notifyAll()
            }
        }
    }

    /**
     * Both dialogs retry the same flow, the rationale dialog directly and the settings dialog
     * through onActivityResult; cancelling either one closes the screen.
     */
    private fun requestLocationPermission() {
        requestLocationPermission(permissionGranted = {
            AppDataHelper.requestLocation(this, 2000, LocationPermissionCallback(this))
        }, permissionDenied = {
            LocationPermissionDialog(this, confirmAction = {
                requestLocationPermission()
            }, cancelAction = {
                finish()
            }).show()
        }, permissionPermanentDenied = {
            LocationSettingDialog(this, confirmAction = {
                PermissionHelper.openAppSettings(getActivity(), REQUEST_CODE_LOCATION_SETTINGS)
            }, cancelAction = {
                finish()
            }).show()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the app settings screen re-checks the permission through the same flow.
        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            requestLocationPermission()
        }
    }

    // 通过 MapActivityCallbacks 获取地址信息
    fun geocodeLocation(location: Location) {
        // The callback picks the first entry whose country contains the geocoded country code.
        // With no match, refreshContacts gets null and only the saved contacts appear.
        val callbacks = MapActivityCallbacks()
        callbacks.callback = object : MapActivityCallbacks.GeocodeCallback {
            override fun onSuccess(data: Any?) {
                // A null result leaves the contact list unchanged.
                if (data == null) return
                val address = data as ReverseGeoBean
                // 等待紧急号码列表加载完成
                synchronized(emergencyLock) {
                    // wait releases emergencyLock while it is blocked, and the loop re-checks the
                    // list on every wake-up. This blocks whichever thread runs onSuccess.
                    while (emergencyList == null) (emergencyLock as Object).wait()
                }
                refreshContacts(
                    emergencyList!!.find { emergency ->
                        emergency.country?.contains(address.countryCode) == true
                    }
                )
            }

            // Errors are ignored, so no refresh happens when geocoding fails.
            override fun onError(message: String?) {}
        }
        callbacks.reverseGeocode(location.latitude, location.longitude)
    }

    // 地址解析
    suspend fun resolveAddress(location: Location) {
        // getAddress runs on the caller's dispatcher, and only the view update switches to Main.
        currentAddress = getAddress(location.latitude, location.longitude)
        withContext(Dispatchers.Main) {
            // The label shows the raw text. Only afterwards is currentAddress mapped, so null, ""
            // or the unknown string all become the loading text, and sharing then sends that
            // placeholder.
            binding.tvAddress.text = currentAddress
            currentAddress = currentAddress?.let {
                if (it.isEmpty() || it == getString(R.string.unknown)) getString(
                    R.string.loading_location
                ) else it
            } ?: getString(R.string.loading_location)
        }
    }

    /**
     * Callers hold contactsLock. The DAO read runs on the caller's thread, and the UI update is
     * posted to the main thread.
     */
    private fun showContacts(currentEmergency: EmergencyBean?, isShowEdit: Boolean) {
        // The elvis form calls clear() only for a null argument, because a non-null entry means
        // refreshContacts has already put the emergency numbers in.
        currentEmergency ?: contacts.clear()
        val databaseContacts = contactDao.getAll()
        contacts.addAll(databaseContacts)
        // The task receives only the database rows, while contacts holds the emergency numbers
        // plus those rows.
        runOnUiThread(
            ContactsUpdateTask(
                this@EmergencyActivity,
                databaseContacts,
                isShowEdit, currentEmergency
            )
        )
    }

    /**
     * Example: an entry with police and fire numbers and two stored contacts leaves contacts as
     * police, fire, then the two stored ones, always in the order emergency, police, ambulance,
     * fire.
     */
    fun refreshContacts(
        currentEmergency: EmergencyBean?,
        isShowEdit: Boolean = false
    ) {
        // The lock covers the clear, the rebuild and the database read, so the first load and
        // later refreshes run one at a time.
        synchronized(contactsLock) {
            contacts.clear()
            currentEmergency?.let {
                // A missing number is skipped.
                it.emergency?.let { number ->
                    contacts.add(ContactBean(getString(R.string.emergency), number, ContactBean.TYPE_EMERGENCY))
                }
                it.police?.let { number ->
                    contacts.add(ContactBean(getString(R.string.police), number, ContactBean.TYPE_POLICE))
                }
                it.ambulance?.let { number ->
                    contacts.add(ContactBean(getString(R.string.ambulance), number, ContactBean.TYPE_AMBULANCE))
                }
                it.fire?.let { number ->
                    contacts.add(ContactBean(getString(R.string.fire), number, ContactBean.TYPE_FIRE))
                }
            }
            showContacts(currentEmergency, isShowEdit)
        }
    }

    /**
     * Unlike showAddContactAndReloadDialog, the refresh after the insert passes isShowEdit as
     * true.
     */
    fun showAddContactDialog(currentEmergency: EmergencyBean?) {
        Analytics.logEvent("emergency_page_click", "add_contact")
        ContactDialog(getActivity(), object : OnItemClickListener<Any?> {
            override fun onItemClick(position: Int, item: Any?) {
                val contactBean = item as ContactBean
                Analytics.logEvent("emergency_page_click", "add_contact_done")
                // 在协程中执行数据库操作
                lifecycleScope.launch(Dispatchers.IO) {
                    contactDao.insert(contactBean)
                    // The refresh reads the database after the insert within the same coroutine,
                    // so the new row is included.
                    refreshContacts(currentEmergency, true)
                }
            }
        }).show()
    }

    /**
     * The refresh after the insert keeps the default isShowEdit of false.
     */
    fun showAddContactAndReloadDialog(currentEmergency: EmergencyBean?) {
        Analytics.logEvent("emergency_page_click", "add_contact")
        ContactDialog(getActivity(), object : OnItemClickListener<Any?> {
            override fun onItemClick(position: Int, item: Any?) {
                val contactBean = item as ContactBean
                Analytics.logEvent("emergency_page_click", "add_contact_done")
                // 在协程中执行数据库操作
                lifecycleScope.launch(Dispatchers.IO) {
                    contactDao.insert(contactBean)
                    refreshContacts(currentEmergency)
                }
            }
        }).show()
    }

    /**
     * Mutates item in place with the edited name and number, writes it back, then rebuilds the
     * list; the DAO call runs on the caller's thread.
     */
    fun updateContact(
        item: ContactBean,
        currentEmergency: EmergencyBean?,
        contactBean: ContactBean
    ) {
        item.name = contactBean.name
        item.phoneNumber = contactBean.phoneNumber
        contactDao.update(item)
        refreshContacts(currentEmergency)
    }

    fun deleteContact(item: ContactBean, currentEmergency: EmergencyBean?) {
        // The delete runs on the caller's thread before the list is rebuilt from the database.
        contactDao.delete(item)
        refreshContacts(currentEmergency)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location updates that were started once permission was granted.
        AppDataHelper.stopLocationUpdates()
    }

    companion object {
        /**
         * Both locks belong to the companion object, so every instance of this activity shares
         * them.
         */
        private val emergencyLock = Any()
        private val contactsLock = Any()
        private const val REQUEST_CODE_LOCATION_SETTINGS = 8197
    }
}
