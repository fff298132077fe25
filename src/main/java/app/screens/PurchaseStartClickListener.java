/*
 * Starts a purchase from DuaViewFragment. It adds fragment.productId to fragment.productIds, which
 * PurchaseSetupListener copies into its request, then replaces fragment.billingClient with a new
 * u0.c_2 built from the application context. Finally it calls k on that client with a
 * PurchaseSetupListener.
 */
package app.screens;

import android.content.Context;
import android.view.View;

public final class PurchaseStartClickListener implements View.OnClickListener {
    public final DuaViewFragment fragment;

    public PurchaseStartClickListener(DuaViewFragment duaViewFragment) {
        this.fragment = duaViewFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.productIds.add(fragment.productId);
        Context applicationContext = fragment.getActivity().getApplicationContext();
        // A null application context throws IllegalArgumentException before any client is created.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        fragment.billingClient = new u0.c_2(true, applicationContext, fragment);

        fragment.billingClient.k(new PurchaseSetupListener(fragment));
    }
}
