package com.dalronor.maps.driving.directions.routeplanner.ui.home

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Transformations
import androidx.room.RoomSQLiteQuery
import com.billing.pay.db.PriceDetails
import com.billing.pay.livedata.SingleMediatorLiveEvent
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AugmentedSkuDetails
import com.dalronor.maps.driving.directions.routeplanner.AugmentedSkuDetailsDaoImpl
import com.dalronor.maps.driving.directions.routeplanner.AugmentedSkuQuery
import com.dalronor.maps.driving.directions.routeplanner.AugmentedSkuSource
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.InterstitialAdManager
import com.dalronor.maps.driving.directions.routeplanner.ProductObserver
import com.dalronor.maps.driving.directions.routeplanner.PurchaseCallback
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.SkuTypeFilter
import com.dalronor.maps.driving.directions.routeplanner.SourceObserver
import com.dalronor.maps.driving.directions.routeplanner.SubscribeStateObserver
import com.dalronor.maps.driving.directions.routeplanner.TermsDialog
import com.dalronor.maps.driving.directions.routeplanner.ToastUtils
import com.dalronor.maps.driving.directions.routeplanner.VipStatusDaoImpl
import com.dalronor.maps.driving.directions.routeplanner.VipStatusPurchaseObserver
import com.dalronor.maps.driving.directions.routeplanner.VipStatusQuery
import com.dalronor.maps.driving.directions.routeplanner.AdCallback
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySubscribeBinding

/**
 * Subscription screen that lists "subs" products from the local database, starts a purchase or
 * restore, and may show an interstitial ad when the user leaves.
 */
class SubscribeActivity : BaseActivity(), View.OnClickListener {

    private val binding by ViewBindingProperty(ActivitySubscribeBinding::class.java)

    private var productInfo: AugmentedSkuDetails? = null

    private var termsDialog: TermsDialog? = null

    /**
     * Overwritten in onCreate from the "enterSubscribeActivity" extra, which defaults to true when
     * the extra is absent.
     */
    private var showAdOnExit = true

    /**
     * The ad is shown only when showAdOnExit is set and the repository is not ready. In that case
     * finish() waits for the ad callback, whatever its success flag; otherwise the activity
     * finishes at once.
     */
    private fun finishWithAd() {
        if (showAdOnExit && !BillingRepository.getInstance().isReady()) {
            val activity = getActivity()
            val callback = object : AdCallback {
                override fun onAdFinished(success: Boolean) {
                    finish()
                }
            }
            InterstitialAdManager.getInstance().showSubscriptionBackAd(activity, "Inter_SubscriptionBack", callback)
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Analytics.logEvent("subscribe_page_click", "close")
        finishWithAd()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_subscribe_close -> {
                finishWithAd()
                Analytics.logEvent("subscribe_page_click", "close")
            }
            R.id.tv_subscribe_continue -> {
                // While productInfo is null, tapping continue only shows an error toast. The
                // continue event is logged in both cases.
                if (productInfo != null) {
                    val billingRepository = BillingRepository.getInstance()
                    val productInfo = productInfo!!
                    val sku = productInfo.productId
                    // Uses the first entry of the first non-empty price list in prices.values, so
                    // the map's iteration order decides which price is used. If every list is null
                    // or empty, an empty PriceDetails is used instead.
                    val priceDetails = productInfo.prices.values.firstOrNull { !it.isNullOrEmpty() }?.get(0) ?: PriceDetails()
                    val oldSku = priceDetails.offerToken
                    val callback = PurchaseCallback(this)
                    if (sku == oldSku) {
                        val billingManager = billingRepository.billing
                        // The !! requires the manager's map to already hold live data for this
                        // sku.
                        billingManager.skuDetailsLiveData[sku]!!
                            .observe(this, ProductObserver(billingManager, this, callback))
                    } else {
                        // Check the stored VIP status before purchasing
                        val dao = billingRepository.database.vipStatusDao() as VipStatusDaoImpl
                        // There are no bind arguments, so every VipStatus row is read.
                        val query = RoomSQLiteQuery.acquire("Select * from VipStatus", 0)
                        val data = dao.db.invalidationTracker
                            .createLiveData(arrayOf("VipStatus"), false, VipStatusQuery(dao, query))
                        val event = SingleMediatorLiveEvent<Any?>()
                        event.addSource(data, SourceObserver(event, data))
                        // The observer is bound to this activity's lifecycle and stops receiving
                        // updates once the activity is destroyed.
                        event.observe(this, VipStatusPurchaseObserver(billingRepository, sku, this, oldSku, callback))
                    }
                } else {
                    ToastUtils.show(getString(R.string.subscribe_info_error))
                }
                Analytics.logEvent("subscribe_page_click", "continue")
            }
            R.id.tv_subscribe_continue_with_ads -> {
                finishWithAd()
                Analytics.logEvent("subscribe_page_click", "continue_with_ads")
            }
            R.id.tv_subscribe_terms -> {
                // The dialog is created on the first tap and reused afterwards.
                if (termsDialog == null) {
                    termsDialog = TermsDialog(this)
                }
                termsDialog?.dialog?.show()
                Analytics.logEvent("subscribe_page_click", "terms_and_conditions")
            }
            R.id.tv_subscribe_restore -> {
                val billingManager = BillingRepository.getInstance().billing
                // A restore is skipped while disconnected or while a restore is already running.
                // The tap is still logged.
                if (billingManager.connected && !billingManager.dispatcher.handler.isRunning) {
                    billingManager.queryPurchases()
                }
                Analytics.logEvent("subscribe_page_click", "restore")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val billingRepository = BillingRepository.getInstance()
        val observer = SubscribeStateObserver(this)
        val skuList = billingRepository.billing.subscriptionSkus
        val event = SingleMediatorLiveEvent<Any?>()
        val dao = billingRepository.database.augmentedSkuDetailsDao() as AugmentedSkuDetailsDaoImpl
        // The one placeholder is bound to "subs" on the next line, and SkuTypeFilter("subs")
        // filters the mapped result again.
        val query = RoomSQLiteQuery.acquire("SELECT * from AugmentedSkuDetails where type = ?", 1)
        query.bindString(1, "subs")
        // Room re-runs AugmentedSkuQuery whenever the AugmentedSkuDetails table is invalidated.
        // The false argument means the query does not run inside a transaction.
        val data = Transformations.map(
            dao.db.invalidationTracker
                .createLiveData(arrayOf("AugmentedSkuDetails"), false, AugmentedSkuQuery(dao, query)),
            SkuTypeFilter("subs")
        )
        event.addSource(data, AugmentedSkuSource(billingRepository, event, skuList, data))
        event.observe(this, observer)

        showAdOnExit = intent.getBooleanExtra("enterSubscribeActivity", true)

        binding.tvSubscribeTerms.paint.apply {
            // Assigning flags clears every other paint flag, including anti-aliasing, so the next
            // line turns it back on.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }

        binding.tvSubscribeRestore.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }

        binding.ivSubscribeClose.setOnClickListener(this)

        binding.tvSubscribeContinue.setOnClickListener(this)

        binding.tvSubscribeContinueWithAds.setOnClickListener(this)

        binding.tvSubscribeRestore.setOnClickListener(this)

        binding.tvSubscribeTerms.setOnClickListener(this)

    }

}
