/*
 * Handles billing setup for DuaViewFragment2. When the connection reports result code 0, it
 * requests in-app product details for the fragment's ownedProducts and passes the answer to a
 * SkuDetailsListener.
 */
package app.screens;

import java.util.ArrayList;

public final class BillingSetupListener implements u0.d_2 {
    public final DuaViewFragment2 fragment;

    public BillingSetupListener(DuaViewFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(u0.f_2 billingResult) {
        if (billingResult.a == 0) {
            DuaViewFragment2 duaViewFragment2 = this.fragment;
            if (duaViewFragment2.billingHelper.h()) {
                u0.h_2 build;
                u0.h_2.a_2 skuDetailsParamsBuilder;
                skuDetailsParamsBuilder = new u0.h_2.a_2();
                // The product list is copied, so later changes to ownedProducts do not affect this
                // query.
                skuDetailsParamsBuilder.b = new ArrayList(this.fragment.ownedProducts);
				skuDetailsParamsBuilder.a = "inapp";
				build = skuDetailsParamsBuilder.a();

                duaViewFragment2.billingHelper.j(build, new SkuDetailsListener(this.fragment));
            }
        }
    }
}
