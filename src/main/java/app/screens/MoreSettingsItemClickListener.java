/*
 * Handles taps on the more-settings list by row position. It highlights the tapped row, then acts
 * by position: rows 3 and 4 open a mail chooser (a share message or a feedback mail), row 5 opens
 * the app's store page, row 6 a web page, and row 7 swaps in AboutUsFragment. Other positions only
 * move the highlight.
 */
package app.screens;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.app.cobweb.aldua.HomeActivity;
import com.app.cobweb.aldua.R;

public final class MoreSettingsItemClickListener implements AdapterView.OnItemClickListener {
    public final MoreSettingsFragment fragment;

    public MoreSettingsItemClickListener(MoreSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        int tutNum = position;
        Intent tutIntent = new Intent(view.getContext(), HomeActivity.class);
        tutIntent.putExtra("tutorialNumber", tutNum);
        // Clears the background of every currently visible row first, so only the tapped row stays
        // grey. getChildCount covers visible children only.
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
        }
        view.setBackgroundColor(Color.LTGRAY);
        if (position == 3) {
            // With ACTION_SEND and type text/html, any app accepting that type can handle the
            // mail. createChooser makes the user pick one each time.
            Intent mail = new Intent(Intent.ACTION_SEND);
            String[] emailAddresses = new String[]{"friend@mail.example"};
            mail.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
            mail.putExtra(Intent.EXTRA_SUBJECT, "Al-Dua");
            mail.putExtra(Intent.EXTRA_TEXT, "Al-Dua, is a handy collection of masnoon supplications for a range of situations for iPhone & iPad. Check it out:\n\nPlay Store: https://play.google.com/store/apps/details?id=com.app.cobweb.aldua&hl=en&gl=US\n\nApp Store: https://appsto.re/i66r33S");
            mail.putExtra(Intent.EXTRA_CC, "ghi");
            mail.setType("text/html");
            this.fragment.startActivity(Intent.createChooser(mail, "Send mail"));
        } else if (position == 4) {
            String version = "";
            PackageManager manager = this.fragment.getActivity().getPackageManager();
            try {
                // Flags 0 requests no extra package data, and only versionName is read. If the
                // lookup fails, version stays "" and the subject ends in a trailing space:
                // "Question/Feedback Al-Dua ".
                PackageInfo info = manager.getPackageInfo(
                        this.fragment.getActivity().getPackageName(), 0);
                version = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String subject = "Question/Feedback Al-Dua " + version;
            Intent mail = new Intent(Intent.ACTION_SEND);
            String[] strEmail = new String[]{"support@developer.example"};
            mail.putExtra(Intent.EXTRA_EMAIL, strEmail);
            mail.putExtra(Intent.EXTRA_SUBJECT, subject);
            mail.putExtra(Intent.EXTRA_TEXT, "Assalam u Alaikum");
            mail.putExtra(Intent.EXTRA_CC, "ghi");
            mail.setType("text/html");
            this.fragment.startActivity(Intent.createChooser(mail, "Send mail"));
        } else if (position == 5) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The store link is built from the running package name, so it follows whatever id the
            // app is installed under.
            intent.setData(Uri.parse("market://details?id=" + this.fragment.getActivity().getPackageName()));
            this.fragment.startActivity(intent);
        } else if (position == 6) {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.developer.example/apps.html")));
        } else if (position == 7) {
            android.support.v4.app.FragmentManager fm = this.fragment.getActivity().getSupportFragmentManager();
            // setCustomAnimations applies only to operations added after it, so it has to come
            // before replace().
            android.support.v4.app.FragmentTransaction ft = new android.support.v4.app.FragmentTransaction(fm);
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            ft.replace(new AboutUsFragment());
            ft.commit();
        }
    }
}
