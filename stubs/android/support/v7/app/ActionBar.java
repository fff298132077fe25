// Stand-in for appcompat's ActionBar, handing on to the platform's bar.
package android.support.v7.app;

import android.view.View;

/**
 * Passes each call on to the platform bar; appcompat's own ActionBar is abstract.
 */
public final class ActionBar {
    public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setCustomView(View view) {
        bar.setCustomView(view);
    }

    public void setDisplayOptions(int options) {
        bar.setDisplayOptions(options);
    }

    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }

    public static final class LayoutParams extends android.app.ActionBar.LayoutParams {
        public LayoutParams(int gravity) {
            super(gravity);
        }
    }
}
