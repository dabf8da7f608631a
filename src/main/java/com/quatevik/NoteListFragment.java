/*
 * Lists every note in the order stored, showing naslov and tekst. It opens NoteEditFragment with
 * id 0 for a new note, or with the tapped row's id for an existing one.
 */
package com.quatevik;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/** The stored notes; a new one, or a tap on one, opens the editor. */
public class NoteListFragment extends ListFragment {

    static final String TAG = "NoteListFragment";

    /**
     * Stores the new instance in MainActivity's field before showing it; back from the editor
     * comes here.
     */
    static void prikazi(MainActivity activity) {
        MainActivity.mFragNoteListFragment = new NoteListFragment();
        activity.prikazi_fragment(MainActivity.mFragNoteListFragment, 8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lista, container, false);
        MainActivity.dugme(view, R.id.dugme1, "Нова белешка", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id 0 tells the editor to start empty and to insert on save.
                otvori(0);
            }
        });
        MainActivity.prikazi_listu(this, MainActivity.database_main.lista("notes", null), "naslov", "tekst");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // closes the list's cursor
        MainActivity.prikazi_listu(this, null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        otvori(id);
    }

    /**
     * Builds a fresh editor each time, so no earlier note's text carries over.
     */
    private void otvori(long id) {
        MainActivity.mFragNoteEditFragment = new NoteEditFragment();
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragNoteEditFragment, 3, id);
    }

    public void onBackPressed() {
        ((MainActivity) getActivity()).navigateTo(0);
    }
}
