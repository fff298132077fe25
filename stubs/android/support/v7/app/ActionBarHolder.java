// Stand-in for appcompat's action bar holder: turns the custom view on and sets it from a layout.
package android.support.v7.app;

import android.view.View;

public final class ActionBarHolder {
    /** The action bar. */
    public final ActionBar actionBar;

    public ActionBarHolder(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows only the custom view in the bar. */
    public void enableCustomView() {
        actionBar.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    /** Sets the custom view from a layout. */
    public void setCustomView(int layoutId) {
        actionBar.bar.setCustomView(layoutId);
    }

    /** The custom view. */
    public View getCustomView() {
        return actionBar.bar.getCustomView();
    }
}
