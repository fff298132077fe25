// Stand-in for the billing library's SkuDetailsResponseListener (obfuscated name i).
package u0;

import java.util.ArrayList;

public interface i {
    /** onSkuDetailsResponse. */
    void a(f_2 billingResult, ArrayList details);
}
