// Stand-in for the billing library's BillingFlowParams (obfuscated name e).
package u0;

import java.util.ArrayList;

public final class e {
    /** The products to buy. */
    public final ArrayList a;

    e(ArrayList details) {
        this.a = details;
    }

    /** Its builder. */
    public static final class a_2 {
        public ArrayList a;

        public e a() {
            return new e(a);
        }
    }
}
