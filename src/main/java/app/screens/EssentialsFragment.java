package app.screens;

import android.support.v4.app.b_2;
import android.support.v4.app.e;
import android.support.v4.app.g_2;
import android.support.v4.app.j;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.app.cobweb.aldua.R;

/**
 * Essentials screen whose only actions lead back to HomeFragment.
 */
public final class EssentialsFragment extends g_2 {
    public EssentialsFragment() {
    }

    /**
     * Shared by the back button and the Back key so both go to the same place.
     */
    public static void navigateBack(EssentialsFragment fragment) {
        j fragmentManager = fragment.e().i();
        e duaFragmentManager = new e(fragmentManager);
        // The reverse slide enters from the left and exits to the right, because this goes back.
        duaFragmentManager.o(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
        HomeFragment mainWorldFragment = new HomeFragment();
        duaFragmentManager.n(mainWorldFragment);
        duaFragmentManager.h();
    }

    @Override
    public final void l() {
        this.F = true;
        ImageButton backButton = (ImageButton) b_2.a((l0.f_2) this.e(), R.id.essentialBackBtn);

        backButton.setOnClickListener(new EssentialsBackClickListener(this));

        View backached = ((l0.f_2) this.e()).l().c();
        // The view takes focus, even in touch mode, so its key listener receives Back.
        backached.setFocusableInTouchMode(true);
        backached.requestFocus();
        backached.setOnKeyListener(new EssentialsBackKeyListener(this));
    }

    @Override
    public final View m(LayoutInflater inflater, ViewGroup container) {
        ((l0.f_2) this.e()).l().g();
        ((l0.f_2) this.e()).l().f(R.layout.abs_layout_essentials);
        return inflater.inflate(R.layout.fragment_essentials, null);
    }
}
