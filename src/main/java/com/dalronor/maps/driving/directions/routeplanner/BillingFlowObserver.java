/*
 * Launches a Play Billing purchase flow once product details arrive through LiveData. The observer
 * captures the purchase manager, an offer token, an optional old purchase token, the host activity
 * and a callback. It builds BillingFlowParams from them, launches the flow and then activates the
 * manager's dispatcher with the callback. When an old purchase token is given, the params also
 * carry a subscription update that replaces that purchase.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BillingFlowObserver implements Observer {
  public final PurchaseManager billingClient;
  public final String offerToken;
  public final String oldSkuToken;
  public final FragmentActivity activity;
  public final PurchaseQueryListener flowCallback;

  @Override
  public final void onChanged(Object productDetails) {
    PurchaseManager manager = this.billingClient;
    String token = this.offerToken;
    String oldToken = this.oldSkuToken;
    FragmentActivity hostActivity = this.activity;
    PurchaseQueryListener callback = this.flowCallback;
    // Throws ClassCastException if the observed value is not a ProductDetails.
    ProductDetails details = (ProductDetails) productDetails;
    Objects.requireNonNull(manager);
    BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
    BillingFlowParams.ProductDetailsParams.Builder detailsData =
        BillingFlowParams.ProductDetailsParams.newBuilder();
    detailsData.setOfferToken(token);
    detailsData.setProductDetails(details);
    // These checks come after the setters but before build(), so a null details or token fails
    // here with these messages.
    Objects.requireNonNull(details, "ProductDetails is required for constructing ProductDetailsParams.");
    Objects.requireNonNull(token, "offerToken is required for constructing ProductDetailsParams.");
    List<BillingFlowParams.ProductDetailsParams> detailsList = Collections.singletonList(detailsData.build());
    paramsBuilder.setProductDetailsParamsList(new ArrayList<>(detailsList));
    // Without an old token the flow is a plain purchase; with one it also carries subscription
    // update params.
    if (!TextUtils.isEmpty(oldToken)) {
      boolean skuToken = false;
      // Inside this branch oldToken is non-empty, so skuToken ends true; str is null, so
      // hasContent is false, and neither check below throws on this path.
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
      BillingFlowParams.SubscriptionUpdateParams.Builder updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
      updateParams.setOldPurchaseToken(oldToken);
      updateParams.setSubscriptionReplacementMode(0);
      paramsBuilder.setSubscriptionUpdateParams(updateParams.build());
    }
    BillingFlowParams flowParams = paramsBuilder.build();
    // The dispatcher is activated with the callback only after the launch call returns.
    manager.billingClient.launchBillingFlow(hostActivity, flowParams);
    manager.dispatcher.setActive(true, callback);
  }
  public BillingFlowObserver(PurchaseManager manager, String token, String oldToken, FragmentActivity hostActivity, PurchaseQueryListener callback) {
    this.billingClient = manager;
    this.offerToken = token;
    this.oldSkuToken = oldToken;
    this.activity = hostActivity;
    this.flowCallback = callback;
  }
}
