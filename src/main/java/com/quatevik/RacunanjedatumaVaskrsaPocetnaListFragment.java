/*
 * Builds 100 text rows once, on creation, starting with the current year. Each row gives the
 * Julian Easter date from vaskrs and its Gregorian equivalent from KonvertorDatumaFragment.
 */
package com.quatevik;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Orthodox Easter, one row a year from the current year on, in the new and the old calendar. */
public class RacunanjedatumaVaskrsaPocetnaListFragment extends ListFragment {

    static final String TAG = "RacunanjedatumaVaskrsaPocetnaListFragment";
    private static final int BROJ_GODINA = 100;

    /** Easter of the year in the old calendar, d.m.yyyy (Meeus' Julian algorithm). */
    static String vaskrs(int godina) {
        int d = (19 * (godina % 19) + 15) % 30;
        int e = (2 * (godina % 4) + 4 * (godina % 7) - d + 34) % 7;
        // For 2024: d = 25, e = 6 and d + e + 114 = 145, giving day 145 % 31 + 1 = 22 and month
        // 145 / 31 = 4. That is 22.4.2024, which converts to 5.5.2024.
        return ((d + e + 114) % 31 + 1) + "." + (d + e + 114) / 31 + "." + godina;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> redovi = new ArrayList<String>();
        int godina = Calendar.getInstance().get(Calendar.YEAR);
        try {
            for (int g = godina; g < godina + BROJ_GODINA; g++) {
                String stari = vaskrs(g);
                redovi.add(g + "\nпо новом: " + KonvertorDatumaFragment.konvertuj(stari, true) + "\nпо старом: " + stari);
            }
        } catch (ParseException e) {
            // The sum stays between 114 and 149, so vaskrs only yields real dates from 22 March to
            // 26 April and parsing cannot fail; the checked exception is turned into an unchecked
            // one.
            throw new IllegalStateException(e);
        }
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, redovi));
    }

    public void onBackPressed() {
        ((MainActivity) getActivity()).navigateTo(0);
    }
}
