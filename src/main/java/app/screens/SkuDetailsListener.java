/*
 * Receives product details for the query started by BillingSetupListener. When the result code is
 * 0, it launches the purchase flow for each entry whose productId equals the fragment's productId.
 */
package app.screens;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class SkuDetailsListener implements u0.i {
    public final DuaViewFragment2 fragment;

    public SkuDetailsListener(DuaViewFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(u0.f_2 billingResult, ArrayList list) {
        if (billingResult.a == 0) {
            for (SkuDetails skuDetails : (ArrayList<SkuDetails>) list) {
                // productId is read from the details' JSON. Every matching entry starts its own
                // flow, so a duplicate entry launches a second one.
                if (skuDetails.b.optString("productId").equals(this.fragment.productId)) {
                    u0.e.a_2 billingFlowParamsBuilder;
                    u0.e billingFlowParams;
                    billingFlowParamsBuilder = new u0.e.a_2();
                    ArrayList<SkuDetails> arrayList = new ArrayList<>();
                    arrayList.add(skuDetails);
                    billingFlowParamsBuilder.a = arrayList;
                    billingFlowParams = billingFlowParamsBuilder.a();
                    this.fragment.billingHelper.i(this.fragment.getActivity(), billingFlowParams);
                }
            }
        }
    }
}
