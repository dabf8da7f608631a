/*
 * Tab 0 of the Pomjanik. It reuses the parent list screen and changes only which list it reads and
 * which add, delete and details screens it opens; each new screen is stored in a MainActivity
 * static field before it is shown.
 */
package com.quatevik;

import android.view.View;
import android.widget.ListView;

/** The Pomjanik's tab of the living. */
public class ZiviMainFragment extends UpokojeniMainFragment {

    /**
     * PomjanikTest.shownTab matches this value against the pager's current page, so 0 is what
     * makes this the first tab.
     */
    @Override
    int lista() {
        return 0;
    }

    @Override
    void dodaj() {
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragDodaj_Podatke_o_zivim_Fragment = new Dodaj_Podatke_o_zivim_Fragment(), 19, 0);
    }

    @Override
    void brisanje() {
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragDelete_podaci_o_zivim_Fragment = new Delete_podaci_o_zivim_Fragment(), 22);
    }

    /**
     * The details screen is given the row id from the adapter, not the list position.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragPregled_podataka_o_zivom_Detalji_Fragment = new Pregled_podataka_o_zivom_Detalji_Fragment(), 21, id);
    }
}
