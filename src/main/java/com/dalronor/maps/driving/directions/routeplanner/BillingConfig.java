package com.dalronor.maps.driving.directions.routeplanner;

/**
 * The billing set-up's purchase check: publicKey is the app's Base64 RSA public key from the
 * store, which every purchase signature must verify against. An empty key verifies nothing.
 */
public class BillingConfig {
    public final String publicKey;

    public BillingConfig(String publicKey) {
        this.publicKey = publicKey;
    }
}
