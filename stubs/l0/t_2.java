// Stand-in for appcompat's action bar holder (obfuscated name t_2): turns the custom view on and
// sets it from a layout.
package l0;

import android.view.View;

public final class t_2 {
    /** The action bar. */
    public final a_2 e;

    public t_2(a_2 actionBar) {
        this.e = actionBar;
    }

    /** Shows only the custom view in the bar. */
    public void g() {
        e.x(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    /** Sets the custom view from a layout. */
    public void f(int layoutId) {
        e.bar.setCustomView(layoutId);
    }

    /** The custom view. */
    public View c() {
        return e.bar.getCustomView();
    }
}
