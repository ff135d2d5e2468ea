package com.dalronor.maps.driving.directions.routeplanner;

import com.android.billingclient.api.ProductDetails;
import com.billing.pay.db.PriceDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A product as the store lists it, turned into the row the local billing database keeps: for a
 * subscription one price list per base plan (one entry per pricing phase, with the offer token the
 * purchase flow needs), for a one-time product one price under its product id.
 */
public final class ProductMapper implements Function1<ProductDetails, AugmentedSkuDetails> {
    public static final ProductMapper INSTANCE = new ProductMapper();

    @Override
    public AugmentedSkuDetails invoke(ProductDetails productDetails) {
        if (productDetails == null) {
            return null;
        }
        AugmentedSkuDetails details = new AugmentedSkuDetails();
        details.productId = productDetails.getProductId();
        details.type = productDetails.getProductType();
        details.title = productDetails.getTitle();
        details.name = productDetails.getName();
        details.description = productDetails.getDescription();
        details.refreshTime = System.currentTimeMillis();
        Map<String, List<PriceDetails>> prices = new HashMap<>();
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers != null) {
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                List<PriceDetails> phases = new ArrayList<>();
                for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                    PriceDetails price = new PriceDetails();
                    price.offerToken = offer.getOfferToken();
                    price.formattedPrice = phase.getFormattedPrice();
                    price.billingPeriod = phase.getBillingPeriod();
                    phases.add(price);
                }
                prices.put(offer.getBasePlanId(), phases);
            }
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
        if (oneTime != null) {
            PriceDetails price = new PriceDetails();
            price.formattedPrice = oneTime.getFormattedPrice();
            List<PriceDetails> single = new ArrayList<>();
            single.add(price);
            prices.put(details.productId, single);
        }
        details.prices = prices;
        return details;
    }
}
