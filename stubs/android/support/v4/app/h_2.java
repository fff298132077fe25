// Stand-in for the support library's FragmentActivity (obfuscated name h_2).
package android.support.v4.app;

import android.app.Activity;

public class h_2 extends Activity {
    private j fragmentManager;

    /** The fragment manager of this activity. */
    public j i() {
        if (fragmentManager == null) {
            fragmentManager = new j(this);
        }
        return fragmentManager;
    }
}
