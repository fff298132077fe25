// Stand-in for the billing library's BillingClientStateListener (obfuscated name d_2).
package u0;

public interface d_2 {
    /** onBillingSetupFinished. */
    void a(f_2 billingResult);

    /** onBillingServiceDisconnected. */
    void b();
}
