/*
 * Passed to billingClient.j by PurchaseSetupListener. When a is called with billingResult.a of 0,
 * it walks the list for each SkuDetails whose b.optString("productId") equals fragment.productId.
 * For each match it wraps that single item in a new list, builds a u0.e request and calls
 * fragment.billingClient.i with the activity. Items that do not match are skipped, and an empty
 * list or a nonzero result does nothing.
 */
package app.screens;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;

public final class SkuDetailsListener3 implements u0.i {
    public final DuaViewFragment fragment;

    public SkuDetailsListener3(DuaViewFragment duaViewFragment) {
        this.fragment = duaViewFragment;
    }

    @Override
    public final void a(u0.f_2 billingResult, ArrayList list) {
        int response = billingResult.a;
        if (response == 0) {
            Iterator iterator = list.iterator();
            Object item;

            while (iterator.hasNext()) {
                item = iterator.next();
                SkuDetails detail = (SkuDetails) item;
                if (detail.b.optString("productId").equals(fragment.productId)) {
                    u0.e.a_2 params = new u0.e.a_2();
                    ArrayList skuList = new ArrayList();
                    skuList.add(detail);
                    params.a = skuList;
                    u0.e flowParams = params.a();
                    fragment.billingClient.i(fragment.getActivity(), flowParams);
                }
            }
        }
    }
}
