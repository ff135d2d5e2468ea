/*
 * A Kotlin function object that builds a new list of every product whose type equals the stored
 * type, keeping the input's order.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the products of one type ("subs" or "inapp").
 */
public final class SkuTypeFilter implements Function1<List<AugmentedSkuDetails>, List<AugmentedSkuDetails>> {
    public final String type;

    public SkuTypeFilter(String type) {
        this.type = type;
    }

    @Override
    public List<AugmentedSkuDetails> invoke(List<AugmentedSkuDetails> products) {
        List<AugmentedSkuDetails> kept = new ArrayList<>();
        // A null product list gives an empty list, not null.
        if (products != null) {
            for (AugmentedSkuDetails details : products) {
                // A product with a null type is skipped, and the match is case-sensitive, so
                // "SUBS" is not kept for "subs".
                if (type.equals(details.type)) {
                    kept.add(details);
                }
            }
        }
        return kept;
    }
}
