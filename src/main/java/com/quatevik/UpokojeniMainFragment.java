/*
 * Lists the pomjanik rows whose lista column equals lista(), with buttons to add a row and to
 * enter the delete screen, and opens a tapped row's details by its id. Subclasses override lista()
 * and the screen hooks, so the same code serves the living tab and the delete screen. osvezi
 * re-queries after a change.
 */
package com.quatevik;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The Pomjanik's tab of the departed: their names, adding one, the delete screen, a tap shows
 * one. ZiviMainFragment is the same for the living, with its own list and screens.
 */
public class UpokojeniMainFragment extends ListFragment {

    /** The list's code in the database, and its tab. */
    int lista() {
        return 1;
    }

    /**
     * Passing id 0 makes the add screen insert a new row.
     */
    void dodaj() {
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragDodaj_Podatke_o_upokojenom_Fragment = new Dodaj_Podatke_o_upokojenom_Fragment(), 15, 0);
    }

    void brisanje() {
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragDelete_podaci_o_upokojenim_Fragment = new Delete_podaci_o_upokojenim_Fragment(), 16);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragPregled_podataka_o_upokojenom_Detalji_Fragment = new Pregled_podataka_o_upokojenom_Detalji_Fragment(), 18, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lista, container, false);
        MainActivity.dugme(view, R.id.dugme1, "Додај", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dodaj();
            }
        });
        MainActivity.dugme(view, R.id.dugme2, "Брисање", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brisanje();
            }
        });
        // Runs after both buttons are wired; the delete subclass calls it again after each
        // deletion.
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
        // The code is bound as text; SQLite compares it as a number because lista has INTEGER
        // affinity, so '1' matches 1.
        MainActivity.prikazi_listu(this, MainActivity.database_main.lista("pomjanik", "lista = ?", String.valueOf(lista())), "naslov", "tekst");
    }

    public void onBackPressed() {
        ((MainActivity) getActivity()).navigateTo(0);
    }
}
