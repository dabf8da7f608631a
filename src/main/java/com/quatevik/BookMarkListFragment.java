/*
 * Lists the bookmark rows whose title contains the filter text and runs a new query on every edit
 * of the filter. A tapped row opens its page at the stored scroll. A button swaps in the delete
 * variant, which inherits this same list and filter.
 */
package com.quatevik;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

/** The stored bookmarks, title and date, narrowed by a filter on the title; a tap opens one. */
public class BookMarkListFragment extends ListFragment {

    static final String TAG = "BookMarkListFragment";

    private EditText filter;

    /**
     * Keeps the new instance in MainActivity's static field before showing it; back from the
     * delete screen also comes here.
     */
    static void prikazi(MainActivity activity) {
        MainActivity.mFragBookMark = new BookMarkListFragment();
        activity.prikazi_fragment(MainActivity.mFragBookMark, 12);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lista, container, false);
        filter = view.findViewById(R.id.filter);
        filter.setVisibility(View.VISIBLE);
        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                osvezi();
            }
        });
        MainActivity.dugme(view, R.id.dugme1, "Брисање обележивача", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.mFragDelete_Bookmark = new Delete_Bookmark_ListFragment();
                ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragDelete_Bookmark, 2);
            }
        });
        // filter must be assigned before this first query, since osvezi reads its text.
        osvezi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // closes the list's cursor
        MainActivity.prikazi_listu(this, null);
    }

    void osvezi() {
        // The filter is bound as an argument wrapped in %, so it matches anywhere in the title. A
        // typed % or _ still acts as a LIKE wildcard, and an empty filter lists every bookmark.
        MainActivity.prikazi_listu(this, MainActivity.database_main.lista("bookmarks", "title LIKE ?",
                "%" + filter.getText() + "%"), "title", "date");
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The item at a position is the cursor moved to that row, so its columns are read in
        // place. TAG goes along so that back from the page returns here.
        Cursor cursor = (Cursor) l.getItemAtPosition(position);
        WebViewFragment.otvori((MainActivity) getActivity(), TAG, cursor.getString(cursor.getColumnIndex("url")),
                cursor.getInt(cursor.getColumnIndex("scrolly")));
    }

    public void onBackPressed() {
        ((MainActivity) getActivity()).navigateTo(0);
    }
}
