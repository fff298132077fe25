// Stand-in for the billing library's AcknowledgePurchaseResponseListener (obfuscated name b_2).
package u0;

public interface b_2 {
    /** onAcknowledgePurchaseResponse. */
    void a(f_2 billingResult);
}
