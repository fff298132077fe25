// Stand-in for appcompat's AppCompatActivity, on the platform's action bar.
package android.support.v7.app;

public class AppCompatActivity extends android.support.v4.app.FragmentActivity {
    private ActionBarHolder actionBarHolder;

    /** The action bar holder of this activity. */
    public ActionBarHolder getActionBarHolder() {
        if (actionBarHolder == null) {
            actionBarHolder = new ActionBarHolder(new ActionBar(getActionBar()));
        }
        return actionBarHolder;
    }
}
