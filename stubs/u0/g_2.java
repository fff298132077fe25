// Stand-in for the billing library's PurchasesUpdatedListener (obfuscated name g_2).
package u0;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    /** onPurchasesUpdated. */
    void b(f_2 billingResult, List<Purchase> purchases);
}
