/*
 * Adds a row to pomjanik under list code 1 and requires a name. The save itself, and editing when
 * an id is given, come from NoteEditFragment.
 */
package com.quatevik;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;

/** Adds a departed name with an optional note; with an id it edits one (Izmena). */
public class Dodaj_Podatke_o_upokojenom_Fragment extends NoteEditFragment {

    int lista() {
        return 1;
    }

    @Override
    String tabela() {
        return "pomjanik";
    }

    @Override
    ContentValues red() {
        // An empty name stops the save; unlike the note editor, a note alone is not enough here.
        if (naslov.length() == 0) {
            ((MainActivity) getActivity()).Show_Alert_Dialog("Унесите име!");
            return null;
        }
        ContentValues values = new ContentValues();
        // On an edit this writes lista too, rewriting the same code.
        values.put("lista", lista());
        return values;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        naslov.setHint("Име");
        tekst.setHint("Напомена");
        view.findViewById(R.id.obrisi).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        SlidingTabsPomjanikFragment.prikazi((MainActivity) getActivity(), lista());
    }
}
