// Stand-in for the billing library's client (obfuscated name c_2). There is no store here: it
// connects at once, describes the products asked for, and every purchase flow it launches ends
// cancelled with no purchase, so the app stays unpaid.
package u0;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class c_2 {
    public final g_2 purchasesListener;
    private boolean ready;

    public c_2(boolean enablePendingPurchases, Context context, g_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** startConnection. */
    public void k(d_2 listener) {
        ready = true;
        listener.a(new f_2(0));
    }

    /** isReady. */
    public boolean h() {
        return ready;
    }

    /** querySkuDetailsAsync: the details of each product id asked for. */
    public void j(h_2 params, i listener) {
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (String productId : params.b) {
            details.add(new SkuDetails(productId, params.a));
        }
        listener.a(new f_2(0), details);
    }

    /** launchBillingFlow: the flow ends cancelled, with no purchase. */
    public f_2 i(Activity activity, e params) {
        purchasesListener.b(new f_2(1), null);
        return new f_2(0);
    }

    /** acknowledgePurchase. */
    public void f(a_2 params, b_2 listener) {
        listener.a(new f_2(0));
    }

    /** endConnection. */
    public void g() {
        ready = false;
    }
}
