/*
 * Base activity for the app's screens. onCreate pushes the activity onto the global ActivityStack,
 * tints the status bar from statusBarColor, creates the PermissionHelper and Geocoder, and
 * registers with EventBus; onDestroy reverses the bus and stack steps. Permission and activity
 * results come back through onRequestPermissionsResult and onActivityResult. These pass them to
 * the PermissionHelper's callback, to onSpeechResult for voice search, or to analytics events.
 * Other helpers open Google Maps, app settings or speech recognition, turn coordinates into
 * display text, fill a promo card, and close the screen behind an interstitial ad.
 */
package com.dalronor.maps.driving.directions.routeplanner.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.ActivityCallbacks
import com.dalronor.maps.driving.directions.routeplanner.ActivityStack
import com.dalronor.maps.driving.directions.routeplanner.AdCallback
import com.dalronor.maps.driving.directions.routeplanner.PromoAdClickListener
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CardClickListener
import com.dalronor.maps.driving.directions.routeplanner.CoordinateFormatter
import com.dalronor.maps.driving.directions.routeplanner.ImageLoader
import com.dalronor.maps.driving.directions.routeplanner.ImageRequestOptions
import com.dalronor.maps.driving.directions.routeplanner.InterstitialAdManager
import com.dalronor.maps.driving.directions.routeplanner.PermissionCallback
import com.dalronor.maps.driving.directions.routeplanner.PermissionHelper
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RoundedCornersTransformation
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint
import com.dalronor.maps.driving.directions.routeplanner.module.event.EventShowOrHideBanner

import java.util.ArrayList
import java.util.Locale
import java.util.Stack

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("Registered")
open class BaseActivity : FragmentActivity(), ActivityCallbacks {
    /**
     * Lazily yields this same instance. getActivity reads it, so a subclass that overrides
     * getActivity changes what finishWithAd, openGoogleMaps and requestLocationPermission pass on.
     */
    private val activityLazy = lazy { this }
    /**
     * Set when the instance is constructed, before onCreate runs; finishWithAd measures time on
     * screen from this value.
     */
    val startTime = System.currentTimeMillis()
    /**
     * Created in onCreate. The !! uses in both result callbacks and in requestLocationPermission
     * depend on onCreate having run first.
     */
    var permissionHelper: PermissionHelper? = null
    lateinit var geocoder: Geocoder
    private var isPending = false

    /**
     * This is a color resource id, not a color value, because onCreate resolves it with
     * ContextCompat.getColor; subclasses override it with an R.color id.
     */
    open val statusBarColor: Int
        get() = android.R.color.transparent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared stack is created on first use and each created activity is pushed onto it.
        // onDestroy removes it again, so the stack holds live activities in creation order.
        ActivityStack.getInstance()
        if (ActivityStack.activityStack == null) {
            ActivityStack.activityStack = Stack()
        }
        ActivityStack.activityStack!!.add(this)
        val statusBarHelper = ImmersionBar.with(this, false)
        statusBarHelper.barParams.statusBarColor = ContextCompat.getColor(this, statusBarColor)
        statusBarHelper.statusBarDarkFont(true, 0.2f)
        statusBarHelper.init()
        permissionHelper = PermissionHelper(this)
        geocoder = Geocoder(this, Locale.getDefault())

        // Register this activity as an event subscriber. Every activity that reaches this point
        // must have at least one @Subscribe method in its class hierarchy (onShowOrHideBanner).
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister this activity from the event bus
        EventBus.getDefault().unregister(this)
        // The ?. call skips removal without throwing if the stack was never created.
        ActivityStack.activityStack?.remove(this)
    }


    /**
     * An interstitial is shown only after the screen has been open more than 15 seconds. At 20000
     * ms elapsed the ad is requested and finish runs from onAdClosed, whether or not the ad
     * appeared. At 9000 ms the activity finishes at once.
     */
    fun finishWithAd(placement: String) {
        val elapsed = System.currentTimeMillis() - startTime

        if (elapsed > 15_000) {
            InterstitialAdManager.getInstance().showForPlacement(getActivity(), placement, object : AdCallback {
                override fun onAdClosed(shown: Boolean) {
                    finish()
                }
            })
        } else {
            finish()
        }
    }


    /**
     * Subclasses return the view that holds their banner. The default null makes
     * onShowOrHideBanner ignore every banner event.
     */
    open fun getBannerContainer(): ViewGroup? {
        return null
    }

    /**
     * Returns formatted coordinates when the name is empty or equals the localized unknown string,
     * the stored name otherwise, and an empty string for a null point.
     */
    fun getPlaceName(placePoint: PlacePoint?): String {
        var placeName: String? = null
        if (null != placePoint) {
            placeName = if (placePoint.name.isEmpty() || placePoint.name == getString(R.string.unknown)) {
                CoordinateFormatter.format(placePoint.latitude, placePoint.longitude)
            } else {
                placePoint.name
            }
        }
        return placeName ?: ""
    }


    /**
     * Fills a native ad layout with one of two built-in promo cards, chosen at random with about
     * even odds. The chosen package name goes into one Ref holder that both click listeners
     * receive, so the card and the button target the same package.
     */
    open fun showNativeAd(
        tvTitle: TextView,
        tvDescribeAds: TextView,
        ivImageAds: ImageView,
        btnAd: TextView,
        unifiedNativeAdViewAd: NativeAdView
    ) {
        val icon: Int
        val title: String
        val des: String
        val packageName = Ref.ObjectRef<String>()

        if (Math.random() > 0.5) {
            icon = R.mipmap.ic_ad_gps
            title = getString(R.string.gps_title)
            des = getString(R.string.gps_des)
            packageName.element = "location.changer.fake.gps.spoof.emulator"
        } else {
            icon = R.mipmap.ic_ad_locator
            title = getString(R.string.radar_title)
            des = getString(R.string.radar_des)
            packageName.element = "com.radar.detector.speed.camera.hud.speedometer"
        }

        tvTitle.setText(title)
        tvDescribeAds.setText(des)

        // The icon is drawn with corners rounded by 3 dp, converted to pixels for the transform.
        val transform = RoundedCornersTransformation(ScreenUtils.dpToPx(3f))

        val requestOptions: ImageRequestOptions =
            ImageRequestOptions().transform(transform, true)

        ImageLoader.get(this)
            .retriever
            .get(this)
            .load(icon)
            .apply(requestOptions)
            .into(ivImageAds)


        unifiedNativeAdViewAd.setOnClickListener(
            CardClickListener(this@BaseActivity, packageName)
        )

        btnAd.setOnClickListener(
            PromoAdClickListener(this@BaseActivity, packageName)
        )

    }




    open fun getActivity(): BaseActivity {
        return activityLazy.value
    }

    /**
     * Returns formatted coordinates when offline and the first address line of the first match
     * otherwise. It returns the unknown string when there is no match, when no geocoder is
     * present, or when the lookup threw, because the list then stays the empty initial one. It
     * returns null only if the geocoder itself returned null.
     */
    fun getAddress(latitude: Double, longitude: Double): String? {
        var listAddresses: List<Address>? = ArrayList()
        var location: String? = null
        if (!ScreenUtils.isNetworkAvailable(this)) {
            return CoordinateFormatter.format(latitude, longitude)
        }
        try {
            if (Geocoder.isPresent()) {
                // Asks for at most one result. This synchronous Geocoder call blocks the calling
                // thread until it answers.
                listAddresses = geocoder.getFromLocation(latitude, longitude, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (listAddresses != null) {
            location = if (listAddresses.isNotEmpty()) {
                listAddresses[0].getAddressLine(0)
            } else {
                applicationContext.getString(R.string.unknown)
            }
        }
        return location
    }



    /**
     * The resolve check runs before the package is pinned, so it only shows that some app handles
     * the URL. If none does, the user is sent to the store when Maps is not installed and is shown
     * a toast. Any exception opens the Maps store listing through a market URI.
     */
    fun openGoogleMaps(geoLocation: String) {
        try {
            val gmmIntentUri: Uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=$geoLocation")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            if (mapIntent.resolveActivity(packageManager) != null) {
                mapIntent.setPackage("com.google.android.apps.maps")
                // Request code 66 is also used by openDirections, and onActivityResult has no
                // branch for it.
                startActivityForResult(mapIntent, 66)
            } else {
                if (!ScreenUtils.isAppInstalled(getActivity(), "com.google.android.apps.maps")) ScreenUtils.openPlayStore(getActivity(), "com.google.android.apps.maps")
                Toast.makeText(getActivity(), R.string.please_install_google_map, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=com.google.android.apps.maps")
            startActivity(intent)
        }
    }

    open fun openAppSettings(requestCode: Int) {
        // Opens this app's system details page; the caller's requestCode comes back through
        // onActivityResult.
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        myAppSettings.data = Uri.fromParts("package", packageName, null)
        startActivityForResult(myAppSettings, requestCode)
    }


    /**
     * More than two points build a multi-stop route URL. Otherwise only the first two points are
     * used, as origin and destination with travelMode. A list with fewer than two points, a null
     * URL from AppDataHelper or a missing Maps app throws, and the catch opens the store listing.
     * The launch goes through the passed activity, but the fallback goes through this one.
     */
    open fun openDirections(activity: Activity, loc: List<LatLng>, travelMode: String) {
        try {
            val uri: Uri = if (loc.size > 2) {
                Uri.parse(AppDataHelper.buildRoutePath(loc)!!)
            } else {
                Uri.parse(AppDataHelper.buildDirectionsUrl(loc[0], loc[1], travelMode)!!)
            }
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            mapIntent.setPackage("com.google.android.apps.maps")
            activity.startActivityForResult(mapIntent, 66)
        } catch (exception: Exception) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=com.google.android.apps.maps")
            startActivity(intent)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 200, if the helper asks for a rationale, it requests the same
        // permissions with the same callback again, with the rationale flag set.
        permissionHelper!!.let { helper ->
            if (requestCode == 200) {
                if (helper.showRationale) {
                    helper.requestPermissions(helper.permissions, true, helper.callback)
                }
            }
        }

        // 12289 is the code startVoiceSearch uses. Each recognition candidate goes to
        // onSpeechResult in the order returned, so one utterance can produce several calls.
        if (requestCode == 12289 && resultCode == Activity.RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: return
            for (newSpeech in results) {
                onSpeechResult(newSpeech)
            }
        }

        // On return for code 8197, logs an analytics event when either the fine or the coarse
        // location permission is now granted.
        if (requestCode == 8197) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                Analytics.logEvent("location_permission_dialog_click", "allow_done")
            }
        }

        // On return for code 12294, logs an analytics event only when the phone call permission is
        // now granted.
        if (requestCode == 12294) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Analytics.logEvent("phone_permission_dialog_click", "allow_done")
            }


        }

    }


    /**
     * Empty hook; subclasses that start voice search override it to receive each recognized
     * string.
     */
    open fun onSpeechResult(newSpeech: String) {
        return
    }


    @SuppressLint("QueryPermissionsNeeded")
    fun startVoiceSearch() {
        val vsSearchIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        vsSearchIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        vsSearchIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.start_speaking))
        try {
            startActivityForResult(vsSearchIntent, 12289)
        } catch (anfe: Exception) {
            Toast.makeText(this, getString(R.string.sorry_speech), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Starts the given class with no extras or flags.
     */
    open fun <T> openActivity(activityClass: Class<T>) {
        val intent = Intent(this, activityClass)
        startActivity(intent)
    }

    /**
     * Only request code 100 is handled. Permissions are checked again with checkSelfPermission
     * rather than read from grantResults. The denied ones are split by
     * shouldShowRequestPermissionRationale and reported to the helper's callback; when none are
     * denied, onPermissionGranted is called.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper!!.let { helper ->
            if (requestCode == 100) {
                val permissionNonGranted = ArrayList<String>()
                for (per in permissions) {
                    if (ContextCompat.checkSelfPermission(helper.activity, per) != PackageManager.PERMISSION_GRANTED) {
                        permissionNonGranted.add(per)
                    }
                }
                val deniedWithoutRationale = ArrayList<String>()
                val deniedWithRationale = ArrayList<String>()
                // "deniedWithoutRationale" collects denied permissions for which no rationale should
                // be shown; "deniedWithRationale" collects denied ones for which it should. Below
                // API 23 both stay empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (per in permissionNonGranted) {
                        if (!helper.activity.shouldShowRequestPermissionRationale(per)) {
                            deniedWithoutRationale.add(per)
                        } else {
                            deniedWithRationale.add(per)
                        }
                    }
                }
                helper.callback?.let { callback ->
                    if (permissionNonGranted.size > 0) {
                        //show message not granted
                        if (deniedWithRationale.size > 0) {
                            callback.onPermissionDenied(deniedWithRationale.toTypedArray())
                        } else {
                            callback.onShowRationale(deniedWithoutRationale.toTypedArray())
                        }
                    } else {
                        callback.onPermissionGranted()
                    }
                }
            }
        }
    }

    /**
     * Requests fine and coarse location through the helper of getActivity().
     * permissionPermanentDenied defaults to the same lambda as permissionDenied, so a caller that
     * passes only the denied handler gets it for both cases.
     */
    fun requestLocationPermission(
        permissionGranted: () -> Unit = {},
        permissionDenied: () -> Unit = {},
        permissionPermanentDenied: () -> Unit = permissionDenied,
        showRationale: Boolean = true
    ) {
        val permissionHelper = getActivity().permissionHelper!!
        permissionHelper.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            showRationale,
            PermissionCallback(this, permissionGranted, permissionDenied, permissionPermanentDenied)
        )
    }

    /**
     * Changes banner visibility only while BillingRepository is not ready. Once it reports ready,
     * events leave the container unchanged.
     */
    @Subscribe
    fun onShowOrHideBanner(event: EventShowOrHideBanner) {
        val bannerContainer = getBannerContainer() ?: return

        if (!BillingRepository.getInstance().isReady()) {
            bannerContainer.visibility = if (event.showOrHide) View.VISIBLE else View.GONE
        }
    }

}
