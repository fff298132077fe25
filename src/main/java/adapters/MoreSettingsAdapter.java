/*
 * Shows SettingsItem rows one line each: ArrayAdapter builds or reuses the platform's single-line
 * row, and getView replaces its text with the item's text field.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.SettingsItem;

/**
 * One line a row: the text of each MORESETTINGINDEX row.
 */
public final class MoreSettingsAdapter extends ArrayAdapter<SettingsItem> {
    public MoreSettingsAdapter(Context context, ArrayList<SettingsItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is itself a TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).text);
        return row;
    }
}
