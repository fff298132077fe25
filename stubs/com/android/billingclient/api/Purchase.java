// Stand-in for the billing library's Purchase, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase as JSON: productId, purchaseState, purchaseToken, acknowledged. */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The purchase state: 1 bought, 2 pending. */
    public int a() {
        return c.optInt("purchaseState");
    }

    /** The product id. */
    public String b() {
        return c.optString("productId");
    }
}
