package app.screens;

import android.view.View;

/**
 * Back button; same destination rule as the Back key, based on AppState.category.
 */
public final class DualistBackClickListener implements View.OnClickListener {
    public final DualistFragment fragment;

    public DualistBackClickListener(DualistFragment dualistFragment) {
        this.fragment = dualistFragment;
    }

    @Override
    public final void onClick(View v) {
        DualistFragment.navigateByCategory(fragment);
    }
}
