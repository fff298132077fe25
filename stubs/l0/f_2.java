// Stand-in for appcompat's AppCompatActivity (obfuscated name f_2), on the platform's action bar.
package l0;

public class f_2 extends android.support.v4.app.FragmentActivity {
    private t_2 actionBarHolder;

    /** The action bar holder of this activity. */
    public t_2 l() {
        if (actionBarHolder == null) {
            actionBarHolder = new t_2(new a_2(getActionBar()));
        }
        return actionBarHolder;
    }
}
