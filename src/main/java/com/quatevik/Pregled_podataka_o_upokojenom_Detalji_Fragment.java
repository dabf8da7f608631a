/*
 * Looks up one pomjanik row by the id argument and shows its name and note on separate lines. An
 * edit button opens the edit screen with the same id. lista() and izmena() are the hooks the
 * living variant overrides to change the back tab and the edit screen.
 */
package com.quatevik;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shows a departed name and its note, with the way to edit them. */
public class Pregled_podataka_o_upokojenom_Detalji_Fragment extends Fragment {

    int lista() {
        return 1;
    }

    void izmena(long id) {
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragIzmena_Podataka_o_upokojenom_Fragment = new Izmena_Podataka_o_upokojenom_Fragment(), 17, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pregled, container, false);
        final long id = getArguments().getLong("id");
        Cursor cursor = MainActivity.database_main.lista("pomjanik", "_id = ?", String.valueOf(id));
        // If no row has that id, the text stays as the layout left it.
        if (cursor.moveToFirst()) {
            ((TextView) view.findViewById(R.id.tekst)).setText(cursor.getString(cursor.getColumnIndex("naslov"))
                    + "\n" + cursor.getString(cursor.getColumnIndex("tekst")));
        }
        // The cursor is closed at once; only the id is kept for the edit click.
        cursor.close();
        view.findViewById(R.id.izmeni).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                izmena(id);
            }
        });
        return view;
    }

    public void onBackPressed() {
        SlidingTabsPomjanikFragment.prikazi((MainActivity) getActivity(), lista());
    }
}
