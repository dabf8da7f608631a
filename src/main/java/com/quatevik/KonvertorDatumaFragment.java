/*
 * Both buttons share one listener that chooses the direction from the clicked button's id. It
 * parses the text with one strict calendar formatter and prints the same instant with the other.
 * Input that fails to parse clears the result and raises an alert.
 */
package com.quatevik;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/** Converts a typed date (d.m.yyyy) from the old (Julian) calendar to the new (Gregorian) or back. */
public class KonvertorDatumaFragment extends Fragment {

    static final String TAG = "KonvertorDatumaFragment";

    /** The date given in one calendar as a date of the other: u_novi from the old to the new. */
    static String konvertuj(String datum, boolean u_novi) throws ParseException {
        SimpleDateFormat stari = kalendar(Long.MAX_VALUE), novi = kalendar(Long.MIN_VALUE);
        // Parsing yields an instant, which the other format prints as its own date: 25.12.2019 in
        // the old calendar gives 7.1.2020 in the new, with no leading zeros.
        return u_novi ? novi.format(stari.parse(datum)) : stari.format(novi.parse(datum));
    }

    /** d.m.yyyy in a calendar that turns Gregorian at the given moment (never, or always). */
    private static SimpleDateFormat kalendar(long promena) {
        GregorianCalendar calendar = new GregorianCalendar();
        // Long.MAX_VALUE keeps every date Julian and Long.MIN_VALUE makes every date Gregorian, so
        // neither format switches over at 1582.
        calendar.setGregorianChange(new Date(promena));
        SimpleDateFormat format = new SimpleDateFormat("d.M.yyyy");
        format.setCalendar(calendar);
        // Strict parsing rejects dates that do not exist in that calendar, such as 30.2.2020,
        // instead of rolling them over into March.
        format.setLenient(false);
        return format;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.konvertor, container, false);
        final EditText datum = view.findViewById(R.id.datum);
        final TextView rezultat = view.findViewById(R.id.rezultat);
        View.OnClickListener klik = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // trim lets stray spaces around the date through.
                    rezultat.setText(konvertuj(datum.getText().toString().trim(), v.getId() == R.id.u_novi));
                } catch (ParseException e) {
                    rezultat.setText("");
                    ((MainActivity) getActivity()).Show_Alert_Dialog("Унесите датум у облику д.м.гггг!");
                }
            }
        };
        view.findViewById(R.id.u_novi).setOnClickListener(klik);
        view.findViewById(R.id.u_stari).setOnClickListener(klik);
        return view;
    }

    public void onBackPressed() {
        ((MainActivity) getActivity()).navigateTo(0);
    }
}
