/*
 * Function that turns a list of AugmentedSkuDetails into a HashMap keyed by productId.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.arch.core.util.Function;

import java.util.HashMap;
import java.util.List;

public final class KeyIndexFunction implements Function {
    public final String key;

    @Override
    public final Object apply(Object obj) {
        List<AugmentedSkuDetails> skuDetails = (List<AugmentedSkuDetails>) obj;
        HashMap<String, AugmentedSkuDetails> hashMap = new HashMap<>();
        for (AugmentedSkuDetails augmentedSkuDetails : skuDetails) {
           // A later item with the same productId replaces an earlier one; an empty list gives an
           // empty map.
           hashMap.put(augmentedSkuDetails.productId, augmentedSkuDetails);
        }
        return hashMap;
    }

    public KeyIndexFunction(String key) {
        this.key = key;
    }
}
