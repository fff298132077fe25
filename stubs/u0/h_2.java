// Stand-in for the billing library's SkuDetailsParams (obfuscated name h_2).
package u0;

import java.util.List;

public final class h_2 {
    /** The product type. */
    public final String a;
    /** The product ids. */
    public final List<String> b;

    h_2(String type, List<String> productIds) {
        this.a = type;
        this.b = productIds;
    }

    /** Its builder. */
    public static final class a_2 {
        public String a;
        public List<String> b;

        public h_2 a() {
            return new h_2(a, b);
        }
    }
}
