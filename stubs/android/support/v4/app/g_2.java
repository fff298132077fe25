// Stand-in for the support library's Fragment (obfuscated name g_2): a screen whose view the
// FragmentManager stand-in (j) puts into the activity's screen container.
package android.support.v4.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g_2 {
    /** Set by every lifecycle method, as the support library's "super was called" flag. */
    public boolean F;
    /** The view that m() created; null while the screen is not shown. */
    public View H;
    /** The manager that shows this screen. */
    public j r;

    /** The activity that shows this screen. */
    public h_2 e() {
        return r.activity;
    }

    public LayoutInflater i() {
        return e().getLayoutInflater();
    }

    /** Starts an activity from this screen. */
    public void w(Intent intent) {
        e().startActivity(intent);
    }

    /** Creates the screen's view. */
    public View m(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The activity is created and the view is in place. */
    public void l() {
        F = true;
    }

    /** Resumed. */
    public void o() {
        F = true;
    }

    /** Paused. */
    public void n() {
        F = true;
    }
}
