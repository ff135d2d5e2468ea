package com.dalronor.maps.driving.directions.routeplanner;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Launches a purchase flow once the observed product details arrive. A non-empty old token turns
 * the flow into a subscription replacement.
 */
public final class BillingFlowObserver implements Observer {
  public final PurchaseManager billingClient;
  public final String offerToken;
  public final String oldSkuToken;
  public final FragmentActivity activity;
  public final BillingFlowListener flowCallback;

  @Override
  public final void onChanged(Object productDetails) {
    PurchaseManager manager = this.billingClient;
    String token = this.offerToken;
    String oldToken = this.oldSkuToken;
    FragmentActivity hostActivity = this.activity;
    BillingFlowListener callback = this.flowCallback;
    // Throws ClassCastException if the observed value is not a ProductDetailsInfo.
    ProductDetailsInfo details = (ProductDetailsInfo) productDetails;
    Objects.requireNonNull(manager);
    BillingFlowParams.Builder paramsBuilder = new BillingFlowParams.Builder();
    BillingFlowParams.ProductDetailsParams.Builder detailsData =
        new BillingFlowParams.ProductDetailsParams.Builder();
    detailsData.offerToken = token;
    detailsData.setProductDetails(details);
    zzm.zzc(detailsData.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
    zzm.zzc(detailsData.offerToken, "offerToken is required for constructing ProductDetailsParams.");
    List detailsList = Collections.singletonList(new BillingFlowParams.ProductDetailsParams(detailsData));
    // The ArrayList constructor copies the list, so the builder holds its own mutable list.
    paramsBuilder.productDetailsParamsList = new ArrayList<>(detailsList);
    // Without an old token the flow is a plain purchase with no subscription update params.
    if (!TextUtils.isEmpty(oldToken)) {
      boolean skuToken = false;
      if (TextUtils.isEmpty(oldToken) && TextUtils.isEmpty(null)) {
      } else {
        skuToken = true;
      }
      String str = null;
      boolean hasContent = !TextUtils.isEmpty(str);
      if (skuToken && hasContent) {
        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
      }
      if (!skuToken && !hasContent) {
        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
      }
      BillingFlowParams.SubscriptionUpdateParams.Builder updateParams = new BillingFlowParams.SubscriptionUpdateParams.Builder();
      updateParams.oldSkuPurchaseToken = oldToken;
      updateParams.replacementMode = 0;
      paramsBuilder.subscriptionUpdateParams = updateParams;
    }
    BillingFlowParams flowParams = paramsBuilder.build();
    manager.billingClient.launchBillingFlow(hostActivity, flowParams);
    // Runs as soon as the launch call returns. Its result is not checked before true is passed on.
    manager.dispatcher.notifyResult(true, callback);
  }
  public BillingFlowObserver(PurchaseManager manager, String token, String oldToken, FragmentActivity hostActivity, BillingFlowListener callback) {
    this.billingClient = manager;
    this.offerToken = token;
    this.oldSkuToken = oldToken;
    this.activity = hostActivity;
    this.flowCallback = callback;
  }
}
