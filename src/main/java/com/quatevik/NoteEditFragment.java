/*
 * Loads the row named by the id argument into two fields, then either saves them or deletes the
 * row, and leaves through onBackPressed. Subclasses change the table with tabela(), validate and
 * add columns in red(), and choose the return screen in onBackPressed. This class always adds
 * naslov and tekst itself.
 */
package com.quatevik;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Edits the title and text of the row given by the argument "id" (0 for a new one) and stores
 * it, or deletes it. This is the note editor; the Pomjanik's entry screens extend it.
 */
public class NoteEditFragment extends Fragment {

    EditText naslov;
    EditText tekst;

    String tabela() {
        return "notes";
    }

    /** The row to store, or null after showing why it can't be stored. */
    ContentValues red() {
        if (naslov.length() == 0 && tekst.length() == 0) {
            ((MainActivity) getActivity()).Show_Alert_Dialog("Белешка је празна!");
            return null;
        }
        return new ContentValues();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.unos, container, false);
        naslov = view.findViewById(R.id.naslov);
        tekst = view.findViewById(R.id.tekst);
        naslov.setHint("Наслов");
        tekst.setHint("Текст");
        // getLong yields 0 when the key is absent, so a missing id also means a new row.
        final long id = getArguments().getLong("id");
        if (id != 0) {
            Cursor cursor = MainActivity.database_main.lista(tabela(), "_id = ?", String.valueOf(id));
            // If no row has that id, the fields stay empty.
            if (cursor.moveToFirst()) {
                naslov.setText(cursor.getString(cursor.getColumnIndex("naslov")));
                tekst.setText(cursor.getString(cursor.getColumnIndex("tekst")));
            }
            cursor.close();
        }
        view.findViewById(R.id.sacuvaj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentValues values = red();
                if (values != null) {
                    // The two fields are added after red(), so subclasses only supply their extra
                    // columns.
                    values.put("naslov", naslov.getText().toString());
                    values.put("tekst", tekst.getText().toString());
                    MainActivity.database_main.sacuvaj(tabela(), id, values);
                    onBackPressed();
                }
            }
        });
        view.findViewById(R.id.obrisi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With id 0 no row matches, so deleting a new note just leaves the screen.
                MainActivity.database_main.obrisi(tabela(), id);
                onBackPressed();
            }
        });
        return view;
    }

    public void onBackPressed() {
        NoteListFragment.prikazi((MainActivity) getActivity());
    }
}
