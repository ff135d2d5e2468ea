// Stand-in for the com.billing.pay helper library's PriceDetails (the library is not served): one
// price of a product as the store lists it, kept with the product in the local billing database.
package com.billing.pay.db;

public class PriceDetails {
    public String offerToken;
    public String formattedPrice;
    public String billingPeriod;
}
