/*
 * Part of the in-app billing stand-in (the store's billing service cannot be had here): the
 * products the user owns.
 */
package com.melvetro.android.keyknight.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    /**
     * Holds purchases only; the real Inventory also keeps product details.
     */
    Inventory(Collection<Purchase> owned) {
        for (Purchase purchase : owned) purchases.put(purchase.getSku(), purchase);
    }

    /** Returns null when the product is not owned. */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
