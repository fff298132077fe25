/*
 * Opens DualistFragment when a category row on the TabqaFragment screen is clicked. The
 * CategoryItem at the clicked position in fragment.entries supplies its id, which is stored as
 * text in AppState.duaId and as a number in selectedCategoryId. categoryPosition is set to the
 * position counted from 1, listSource is set to 1, and the screen is replaced with a new
 * DualistFragment.
 */
package app.screens;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.app.cobweb.aldua.R;

import app.model.CategoryItem;

public final class HomeItemClickListener implements AdapterView.OnItemClickListener {
    public final TabqaFragment fragment;

    public HomeItemClickListener(TabqaFragment tabqaFragment) {
        this.fragment = tabqaFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = Integer.toString(((CategoryItem) this.fragment.entries.get(position)).id);
        AppState.duaId = selectedItem;
        AppState.selectedCategoryId = ((CategoryItem) this.fragment.entries.get(position)).id;
        // For example, the third row, position 2, stores categoryPosition 3.
        AppState.categoryPosition = position + 1;
        AppState.listSource = 1;
        this.fragment.mCalled = true;
        FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        DualistFragment dualistFragment = new DualistFragment();
        transaction.replace(dualistFragment);
        transaction.commit();
    }
}
