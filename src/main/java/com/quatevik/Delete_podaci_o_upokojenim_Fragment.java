/*
 * Reuses the departed tab's list with its add and delete buttons hidden; a tap deletes that row by
 * id and re-queries the list.
 */
package com.quatevik;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

/** The departed's list where a tap removes the name. */
public class Delete_podaci_o_upokojenim_Fragment extends UpokojeniMainFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.dugme1).setVisibility(View.GONE);
        view.findViewById(R.id.dugme2).setVisibility(View.GONE);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        MainActivity.database_main.obrisi("pomjanik", id);
        osvezi();
        Toast.makeText(getActivity(), "Обрисано", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Back returns to the Pomjanik on the tab matching lista(), so the living variant lands on
        // its own tab.
        SlidingTabsPomjanikFragment.prikazi((MainActivity) getActivity(), lista());
    }
}
