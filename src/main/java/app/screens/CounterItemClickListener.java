/*
 * Opens ZikrFragment when a counter row is clicked. The ZikrItem at the clicked position in
 * fragment.items supplies its id, which is stored in both AppState.category and
 * AppState.zikrNumber. The current fragment is then replaced by a new ZikrFragment with
 * right-to-left slide animations.
 */
package app.screens;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.app.cobweb.aldua.R;

import app.model.ZikrItem;

public final class CounterItemClickListener implements AdapterView.OnItemClickListener {
    public final CounterFragment fragment;

    public CounterItemClickListener(CounterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes fragment.items directly, so items must hold the rows in the same order
        // as the adapter shows them.
        String selectedItem = Integer.toString(((ZikrItem) this.fragment.items.get(position)).id);
        String selectedId = AppState.duaId;
        AppState.category = ((ZikrItem) this.fragment.items.get(position)).id;
        AppState.zikrNumber = ((ZikrItem) this.fragment.items.get(position)).id;
            FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            ZikrFragment duaViewFragment = new ZikrFragment();
            transaction.replace(duaViewFragment);
        transaction.commit();
    }
}
