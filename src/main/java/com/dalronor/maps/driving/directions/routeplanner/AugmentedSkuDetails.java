/*
 * Room entity for one purchasable product, keyed by productId. It holds text fields, a refresh
 * time, price lists grouped under string keys and a purchasable flag, and toString renders all of
 * them for debugging.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.billing.pay.db.PriceDetails;

import java.util.List;
import java.util.Map;

@Entity
public class AugmentedSkuDetails {
    public String description;
    public String name;
    @NonNull
    @PrimaryKey
    public String productId;
    public long refreshTime;
    public String title;
    public String type;
    public Map<String, List<PriceDetails>> prices;
    /**
     * Defaults to true, so a newly built object counts as purchasable until this is set otherwise.
     */
    public boolean canPurchase = true;

    @Override
    public String toString() {
        // Each appendField call writes the field's value, then the quote that closes it and the
        // label that opens the next field, so these calls must stay in this order.
        StringBuilder builder = StringUtils.newStringBuilder("AugmentedSkuDetails{productId='");
        StringUtils.appendField(builder, this.productId, '\'', ", type='");
        StringUtils.appendField(builder, this.type, '\'', ", title='");
        StringUtils.appendField(builder, this.title, '\'', ", description='");
        StringUtils.appendField(builder, this.description, '\'', ", name='");
        StringUtils.appendField(builder, this.name, '\'', ", refreshTime=");
        builder.append(this.refreshTime);
        builder.append(", mPrices=");
        builder.append(this.prices);
        builder.append(", canPurchase=");
        // Appends the flag and the closing brace, then returns the finished string.
        return StringUtils.finishWithBoolean(builder, this.canPurchase, '}');
    }
}
