package app.screens;

/**
 * Swipes on the dua text of DuaViewFragment2: right shows the next dua, left the previous one.
 */
public final class DuaSwipeListener extends SwipeTouchListener {
    public final DuaViewFragment2 owner;

    public DuaSwipeListener(DuaViewFragment2 fragment, android.support.v4.app.FragmentActivity context) {
        super(context);
        this.owner = fragment;
    }

    @Override
    public final void onSwipeDown() {}

    @Override
    public final void onSwipeLeft() {
        DuaViewFragment2.goToPreviousDua(this.owner);
    }

    @Override
    public final void onSwipeRight() {
        DuaViewFragment2.goToNextDua(this.owner);
    }

    @Override
    public final void onSwipeUp() {}
}
