/*
 * Callback for DuaViewFragment's billingClient. When billingResult.a is 0 and billingClient.h()
 * returns true, it builds a request from a copy of fragment.productIds and the type string
 * "inapp". It passes the request to billingClient.j with a SkuDetailsListener3, which then looks
 * for fragment.productId. Other outcomes, and b(), do nothing.
 */
package app.screens;

import java.util.ArrayList;

public final class PurchaseSetupListener implements u0.d_2 {
    public final DuaViewFragment fragment;

    public PurchaseSetupListener(DuaViewFragment duaViewFragment) {
        this.fragment = duaViewFragment;
    }

    @Override
    public final void a(u0.f_2 billingResult) {
        int response = billingResult.a;
        if (response == 0) {
            if (this.fragment.billingClient.h()) {
                u0.h_2.a_2 params = new u0.h_2.a_2();
                params.b = new ArrayList<>(this.fragment.productIds);
                params.a = "inapp";
                u0.h_2 flowParams = params.a();
                this.fragment.billingClient.j(flowParams, new SkuDetailsListener3(fragment));
            }
        }
    }

    @Override
    public final void b() {

    }
}
