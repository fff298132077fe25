// Stand-in for the billing library's SkuDetails: a product's details as JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    /** The details as JSON: productId, type. */
    public final JSONObject b = new JSONObject();

    public SkuDetails(String productId, String type) {
        try {
            b.put("productId", productId).put("type", type);
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
    }
}
