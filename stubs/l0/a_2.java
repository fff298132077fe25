// Stand-in for appcompat's ActionBar (obfuscated name a_2), handing on to the platform's bar.
package l0;

import android.app.ActionBar;
import android.view.View;

public final class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    /** setCustomView. */
    public void r(View view) {
        bar.setCustomView(view);
    }

    /** setDisplayOptions. */
    public void x(int options) {
        bar.setDisplayOptions(options);
    }

    /** getDisplayOptions. */
    public int k() {
        return bar.getDisplayOptions();
    }

    /** ActionBar.LayoutParams. */
    public static final class a_3 extends ActionBar.LayoutParams {
        public a_3(int gravity) {
            super(gravity);
        }
    }
}
