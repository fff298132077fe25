package app.screens;

import android.content.Context;
import android.view.View;


public final class AdLoadClickListener implements View.OnClickListener {
    public final DuaViewFragment2 host;

    public AdLoadClickListener(final DuaViewFragment2 owner) {
        this.host = owner;
    }

    @Override
    public void onClick(View v) {
        // productId goes into ownedProducts before billing connects. A new u0.c_2
        // then replaces any earlier one, and BillingSetupListener gets the setup result.
        host.ownedProducts.add(host.productId);
        Context context = host.getActivity().getApplicationContext();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        host.billingHelper = new u0.c_2(true, context, host);
        host.billingHelper.k(new BillingSetupListener(host));
    }
}
