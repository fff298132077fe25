/*
 * Maps horizontal swipes on a DuaViewFragment's text area to navigation: right shows the next dua
 * and left the previous one. Vertical swipes are ignored; advanceDua installs this listener.
 */
package app.screens;

public final class SwipeTouchListener2 extends SwipeTouchListener {
    public final DuaViewFragment owner;


    public SwipeTouchListener2(DuaViewFragment fragment, android.support.v4.app.FragmentActivity context) {
        super(context);
        this.owner = fragment;
    }

    @Override
    public final void onSwipeDown() {}

    @Override
    public final void onSwipeLeft() {
        DuaViewFragment.showPreviousDua(this.owner);
    }

    @Override
    public final void onSwipeRight() {
        DuaViewFragment.showNextDua(this.owner);
    }

    @Override
    public final void onSwipeUp() {}
}
