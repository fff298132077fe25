// Stand-in for the design library's view offset helper: keeps a view moved by topOffset from
// where its layout put it.
package behavior;

import android.view.View;

public final class OffsetHelper {
    public final View view;
    public int layoutTop;
    public int topOffset;

    public OffsetHelper(View view) {
        this.view = view;
    }

    /** Notes where layout put the view and moves it by the offset again. */
    public void onViewLayout() {
        layoutTop = view.getTop();
        applyOffset();
    }

    /** Moves the view to its layout position plus topOffset. */
    public void applyOffset() {
        view.offsetTopAndBottom(topOffset - (view.getTop() - layoutTop));
    }
}
