/*
 * Shows a feedback form and, once the trimmed text reaches five characters, turns the submit
 * button into one that emails the text with a short device and app summary. The view model's
 * feedbackText flow is collected twice: once to keep the edit text in step and save the draft, and
 * once, while the activity is started, to restyle the submit button and give it a click handler.
 * On submit, a mailto intent is launched through the result launcher if some app can handle it.
 * Otherwise the activity finishes with RESULT_OK and shows a thank-you toast.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.feedback

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.FeedbackEvent
import com.dalronor.maps.driving.directions.routeplanner.FeedbackResultCallback
import com.dalronor.maps.driving.directions.routeplanner.FeedbackTextWatcher
import com.dalronor.maps.driving.directions.routeplanner.GPSApplication
import com.dalronor.maps.driving.directions.routeplanner.R
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.ToastRunnable
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityFeedbackBinding
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale

class FeedbackActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any collector or listener reads it.
     */
    lateinit var mBinding: ActivityFeedbackBinding

    /**
     * Scoped to this activity by viewModels, so the typed text lives in the view model and
     * outlives a recreated view.
     */
    private val viewModel by viewModels<FeedbackVM>()

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED. The mail app's result goes to FeedbackResultCallback.
     */
    val feedbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FeedbackResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        mBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // titleBar registers the title view with ImmersionBar before init applies the settings, so
        // init has to come last.
        val statusBar = ImmersionBar.with(this, false)
        statusBar.titleBar(mBinding.titleBarFb, true)
        statusBar.init()
        // Not wrapped in repeatOnLifecycle, so this collector keeps running while the activity is
        // stopped and ends only when lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.feedbackText.collect { text ->
                if (text != mBinding.etFeedbackFb.text.toString()) {
                    mBinding.etFeedbackFb.setText(text)
                }
                // Runs for every emission, including ones that did not change the field.
                viewModel.saveEditFeedbackText()
            }
        }

        ViewExtensions.onClick(mBinding.ivBackFb) {
            onBackPressed()
        }



        mBinding.etFeedbackFb.addTextChangedListener(FeedbackTextWatcher(this))


        lifecycleScope.launch {
            // Restarts on each return to STARTED, so the button is restyled and its handler
            // reassigned for every emitted value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.feedbackText.collect { text ->
                    if (text.trim().length >= 5) {
                        mBinding.btnSubmitFb.apply {
                            setBackgroundResource(R.drawable.bg_c7_ff3788fc)
                            setTextColor(Color.WHITE)
                            ViewExtensions.onClick(this) {
                                viewModel.onEvent(FeedbackEvent.SubmitClick)
                                val feedbackActivity = this@FeedbackActivity
                                // Built inside with(viewModel) so that getApplication and
                                // feedbackText.value can be reached directly.
                                val mailBody = with(viewModel) {
                                    val app = getApplication<Application>() as GPSApplication
                                    val content = feedbackText.value
                                    // longVersionCode exists only from API 28; older devices use
                                    // the int versionCode. Both fit the Number type.
                                    val versionCode: Number = if (Build.VERSION.SDK_INT >= 28) {
                                        app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
                                    } else {
                                        app.packageManager.getPackageInfo(app.packageName, 0).versionCode
                                    }
                                    // Only this lookup catches NameNotFoundException; the version
                                    // code lookup above has no such guard.
                                    val versionName = try {
                                        app.packageManager.getPackageInfo(app.packageName, 0).versionName
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        e.printStackTrace()
                                        ""
                                    }
                                    // A version name of 1.2 and a code of 34 give "App v1.2(34)".
                                    val appVersion = "App v" + versionName + "(" + versionCode + ")"
                                    val model = "Model: " + Build.MODEL
                                    val os = "OS " + Build.VERSION.RELEASE
                                    val screen = "Screen " + app.resources.displayMetrics.widthPixels +
                                            "*" + app.resources.displayMetrics.heightPixels
                                    val dpi = "${app.resources.displayMetrics.densityDpi}Dpi"
                                    val memoryInfo = ActivityManager.MemoryInfo()
                                    (app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                                        .getMemoryInfo(memoryInfo)
                                    // Used memory is totalMem minus availMem. For example, 4 GB
                                    // total with 1.5 GB available reads as roughly "Ram 2.50
                                    // GB/4.00 GB".
                                    val ram = "Ram " +
                                            Formatter.formatFileSize(app, memoryInfo.totalMem - memoryInfo.availMem) +
                                            "/" + Formatter.formatFileSize(app, memoryInfo.totalMem)
                                    // Reads the system configuration instead of the app's own. It
                                    // uses the first entry of the locale list on API 24 and later,
                                    // and the single deprecated locale field before that.
                                    val locale: Locale? = if (Build.VERSION.SDK_INT >= 24) {
                                        Resources.getSystem().configuration.locales.get(0)
                                    } else {
                                        Resources.getSystem().configuration.locale
                                    }
                                    // listOfNotNull drops a null language. The body is the user's
                                    // text, a blank line, then the parenthesised, comma-separated
                                    // device summary ending with Date's toString.
                                    listOfNotNull(
                                        content,
                                        "(" + listOfNotNull(
                                            appVersion, model, os, screen, dpi, ram,
                                            locale?.language, Date()
                                        ).joinToString(", ") + ")"
                                    ).joinToString("\n\n")
                                }
                                // ACTION_SENDTO with a bare mailto: URI restricts the chooser to
                                // email clients. The recipient comes from EXTRA_EMAIL.
                                val intent = Intent(Intent.ACTION_SENDTO).apply {
                                    data = Uri.parse("mailto:")
                                    putExtra(
                                        Intent.EXTRA_EMAIL, arrayOf(
                                            "feedback@mail.example",
                                        )
                                    )
                                    // The subject embeds the version code from a separate package
                                    // lookup, followed by CRLF and "My feedback:".
                                    putExtra(
                                        Intent.EXTRA_SUBJECT, "App: GPS Navigation; versionCode " +
                                                "${
                                                    feedbackActivity.applicationContext.packageManager.run {
                                                        val packageInfo = try {
                                                            getPackageInfo(
                                                                feedbackActivity.applicationContext.packageName,
                                                                PackageManager.GET_CONFIGURATIONS

                                                            )
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                            null
                                                        }
                                                        packageInfo!!.versionCode
                                                    }
                                                }; \r\n My feedback:"
                                    )
                                    putExtra(Intent.EXTRA_TEXT, mailBody)
                                }

                                // resolveActivity returns null when no installed app handles
                                // mailto, which selects the fallback branch.
                                if (intent.resolveActivity(feedbackActivity.packageManager) != null) {
                                    Analytics.logEvent("feedback_page_click", "submit_email")
                                    feedbackActivity.feedbackLauncher.launch(intent)
                                } else {
                                    Analytics.logEvent("feedback_page_click", "submit_no_email")
                                    // Without an email app, the feedback is not sent anywhere. The
                                    // screen still reports RESULT_OK, closes and thanks the user.
                                    feedbackActivity.setResult(RESULT_OK)
                                    feedbackActivity.finish()
                                    AppDataHelper.runOnMainThread(ToastRunnable(getString(R.string.thanks_for_feedback)))
                                }
                                // Logged after either branch, with the raw feedback text as the
                                // event value.
                                Analytics.logEvent(
                                    "feedback_content_submit",
                                    feedbackActivity.viewModel.feedbackText.value
                                )
                            }
                        }

                    } else {
                        // Below five characters, the button looks disabled but stays clickable. A
                        // click still reaches the view model as SubmitClick and logs the
                        // short-text event.
                        mBinding.btnSubmitFb.apply {
                            setBackgroundResource(R.drawable.bg_c7_4d333434)
                            setTextColor(
                                ResourcesCompat.getColor(resources, R.color.btn_disabled_text_color, null)
                            )
                            ViewExtensions.onClick(this) {
                                viewModel.onEvent(FeedbackEvent.SubmitClick)
                                Analytics.logEvent("feedback_page_click", "submit_less_5characters")
                            }
                        }
                    }
                }
            }
        }

        // The starter extra only selects which display event is logged. A missing or unknown value
        // logs nothing.
        when (intent.getStringExtra("param_starter")) {
            "RatingDialog" -> {
                Analytics.logEvent("feedback_page_display", "rate_dialog")
            }
            "main_drawer_feedback_click" -> {
                Analytics.logEvent("feedback_page_display", "drawer")
            }
            else -> {
            }
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
