/*
 * Part of the in-app billing stand-in (the store's billing service cannot be had here): one
 * purchase of a product.
 */
package com.melvetro.android.keyknight.util;

public class Purchase {

    private final String sku;
    private final String developerPayload;

    /**
     * Built from product and payload alone, not from the store's signed JSON.
     */
    Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "Purchase(sku: " + sku + ", payload: " + developerPayload + ")";
    }
}
