/*
 * Reuses the bookmark list and its title filter, but a tap deletes the row and refreshes the list
 * instead of opening the page.
 */
package com.quatevik;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

/** The bookmark list where a tap removes the bookmark. */
public class Delete_Bookmark_ListFragment extends BookMarkListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onCreateView has set up this button, so hiding it here removes
        // the button that leads back into this same screen.
        view.findViewById(R.id.dugme1).setVisibility(View.GONE);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        MainActivity.database_main.obrisi("bookmarks", id);
        osvezi();
        Toast.makeText(getActivity(), "Обележивач је обрисан", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        prikazi((MainActivity) getActivity());
    }
}
