// Stand-in for the billing library's AcknowledgePurchaseParams (obfuscated name a_2).
package u0;

public final class a_2 {
    /** The purchase token. */
    public final String a;

    a_2(String purchaseToken) {
        this.a = purchaseToken;
    }

    /** Its builder. */
    public static final class a_3 {
        public String a;

        public a_2 a() {
            return new a_2(a);
        }
    }
}
