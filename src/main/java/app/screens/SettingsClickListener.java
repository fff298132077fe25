package app.screens;

import android.view.View;
import android.view.animation.Animation;

import com.app.cobweb.aldua.R;

/**
 * Settings button of the zikr screen: shows the number picker and its label in place of the zikr
 * text, the reverse of what PickerValueListener does once a number is picked.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final ZikrFragment fragment;

    public SettingsClickListener(ZikrFragment zikrFragment) {
        this.fragment = zikrFragment;
    }

    @Override
    public final void onClick(View v) {
        show(fragment.mView.findViewById(R.id.numberPicker), 0f, 1f, View.VISIBLE);
        show(fragment.mView.findViewById(R.id.buzzerTextView), 0f, 1f, View.VISIBLE);
        show(fragment.mView.findViewById(R.id.zikrTextView), 1f, 0f, View.GONE);
    }

    private static void show(View view, float from, float to, int visibility) {
        Animation anim = android.support.v4.app.AnimationUtil.alphaAnimation(from, to, 1000L);
        anim.setStartOffset(50);
        view.startAnimation(anim);
        view.setVisibility(visibility);
        view.setClickable(visibility == View.VISIBLE);
    }
}
