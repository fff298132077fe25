package app.screens;

import android.view.View;

import com.app.cobweb.aldua.R;

public final class MoreSettingsClickListener implements View.OnClickListener {
    public final SettingsFragment settings;

    public MoreSettingsClickListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        android.support.v4.app.j manager = this.settings.e().i();
        android.support.v4.app.e transaction = new android.support.v4.app.e(manager);
        transaction.o(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.n(new MoreSettingsFragment());
        transaction.h();
    }
}
