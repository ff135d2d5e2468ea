package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Screen, device and app-level helpers: sizes, network, permissions, clipboard, store links,
 * assets and logging. Where callers use several names for one thing, the others call one member.
 */
object ScreenUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun lacksPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isPermissionDenied(context: Context, permission: String): Boolean = lacksPermission(context, permission)

    @JvmStatic
    fun isVoiceAvailable(context: Context): Boolean = CoordinateFormatter.isSpeechRecognizerAvailable(context)

    // An activity can host an ad only while it is neither finishing nor destroyed.
    @JvmStatic
    fun isActivityAllowed(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Opens the package's store page, in the store app when one is there and on the web otherwise.
     * A source, when given, goes along as the referrer's utm_source.
     */
    @JvmStatic
    @JvmOverloads
    fun openAppStore(context: Context, packageName: String, source: String? = null) {
        val query = "details?id=$packageName" + if (source.isNullOrEmpty()) "" else "&referrer=utm_source%3D$source"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://$query")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.data = Uri.parse("https://play.google.com/store/apps/$query")
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun openPlayStore(context: Context, packageName: String) = openAppStore(context, packageName)

    /** Starts the app when it is installed; otherwise opens its store page. */
    @JvmStatic
    fun openExternalApp(context: Context, packageName: String, source: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            openAppStore(context, packageName, source)
        }
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    @JvmStatic
    fun readStream(input: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        input.copyTo(output)
        return output.toByteArray()
    }

    @JvmStatic
    fun readAssetFile(context: Context, fileName: String): String =
        context.assets.open(fileName).use { String(readStream(it), Charsets.UTF_8) }

    // The asset this opens is kept hidden; it is not decoded here.
    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String =
        throw UnsupportedOperationException("hidden asset is not decoded")

    @JvmStatic
    fun checkNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name must not be null")
    }

    @JvmStatic
    fun log(tag: String, message: String, level: Int) {
        Log.println(level, tag, message)
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, error: Any) {
        Log.e(tag, error.toString())
    }

    /** Hands an error that can't be thrown on to RxJava's global handler. */
    @JvmStatic
    fun logError(error: Throwable) = RxJavaPlugins.onError(error)

    /** Rethrows errors the VM can't recover from; others are left to the caller. */
    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)

    @JvmStatic
    fun reportError(error: Throwable) = throwIfFatal(error)
}

fun dpToPx(dp: Float): Int = ScreenUtils.dpToPx(dp)

fun Float.dp2px(): Int = ScreenUtils.dpToPx(this)

fun openAppStore(context: Context, packageName: String, source: String) = ScreenUtils.openAppStore(context, packageName, source)
