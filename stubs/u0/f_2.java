// Stand-in for the billing library's BillingResult (obfuscated name f_2).
package u0;

public final class f_2 {
    /** The response code: 0 ok, 1 cancelled by the user, 7 already owned. */
    public final int a;

    public f_2(int responseCode) {
        this.a = responseCode;
    }
}
