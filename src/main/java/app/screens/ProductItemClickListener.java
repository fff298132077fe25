package app.screens;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.app.cobweb.aldua.R;

import app.model.CategoryItem;

/**
 * Opens the tapped Home category: 1 to 3 go straight to their dua list, 4 and above to their
 * sub-category list, the same split that DualistFragment.navigateByCategory goes back by.
 */
public final class ProductItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeFragment fragment;

    public ProductItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CategoryItem category = (CategoryItem) this.fragment.productList.get(position);
        AppState.category = category.id;
        AppState.title = category.name;
        FragmentTransaction transaction = new FragmentTransaction(this.fragment.getActivity().getSupportFragmentManager());
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        Fragment next = category.id < 4 ? new DualistFragment() : new TabqaFragment();
        transaction.replace(next);
        transaction.commit();
    }
}
