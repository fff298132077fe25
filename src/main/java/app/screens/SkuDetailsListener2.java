/*
 * Handles a SettingsFragment's SkuDetails list only when the result's a field is 0. Each entry
 * whose JSON "productId" equals the fragment's productId is wrapped alone in a list on a u0.e
 * builder. The built u0.e is passed with the fragment's activity to billingClient.i, and other
 * entries are ignored.
 */
package app.screens;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;

public final class SkuDetailsListener2 implements u0.i {

    public final SettingsFragment owner;

    @Override
    public final void a(u0.f_2 billingResult, ArrayList list) {
        if (billingResult.a == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                if (skuDetails.b.optString("productId").equals(this.owner.productId)) {
                    u0.e.a_2 builder = new u0.e.a_2();
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(skuDetails);
                    builder.a = arrayList;

                    u0.e flowParams = builder.a();
                    SettingsFragment fragment = this.owner;
                    fragment.billingClient.i(fragment.getActivity(), flowParams);
                }
            }
        }
    }

    public SkuDetailsListener2(final SettingsFragment call) {
        this.owner = call;
    }
}
