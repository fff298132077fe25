/*
 * Fills the platform's two-line row for five kinds of item. ArrayAdapter inflates or reuses the
 * row, then getView picks the item class and its two fields by the mode fixed at construction. A
 * mode that does not match the list's items fails with a ClassCastException on the first row
 * drawn.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.CategoryItem;
import app.model.DuaEntry;
import app.model.DuaItem;
import app.model.ZikrItem;

/**
 * Rows of two lines for the app's lists. The mode says what the list holds: 0 bookmarks
 * (DuaEntry), 1 duas (DuaItem), 2 categories and 3 sub-categories (CategoryItem), 4 zikr
 * (ZikrItem).
 */
public final class BookmarkAdapter extends ArrayAdapter<Object> {
    public final int mode;

    public BookmarkAdapter(Context context, ArrayList items, int mode) {
        // text1 is where ArrayAdapter writes each item's toString; getView overwrites both lines
        // straight after.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        Object item = getItem(position);
        String title;
        String detail;
        if (mode == 0) {
            title = ((DuaEntry) item).tafseel;
            detail = ((DuaEntry) item).matn;
        } else if (mode == 1) {
            title = ((DuaItem) item).tafseel;
            detail = ((DuaItem) item).matn;
        } else if (mode == 4) {
            title = ((ZikrItem) item).text;
            detail = ((ZikrItem) item).count;
        } else {
            title = ((CategoryItem) item).name;
            detail = ((CategoryItem) item).count;
        }
        ((TextView) row.findViewById(android.R.id.text1)).setText(title);
        ((TextView) row.findViewById(android.R.id.text2)).setText(detail);
        return row;
    }
}
