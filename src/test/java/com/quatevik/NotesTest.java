/*
 * Tests the notes screen reached through options child 3. Notes are added, listed in the order
 * they were saved, reopened for editing and deleted, and an empty note is refused. The add helper
 * presses dugme1 on the list, fills the editor, saves, and returns the list that the save goes
 * back to.
 */
package com.quatevik;

import static com.quatevik.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private static NoteListFragment add(MainActivity activity, String naslov, String tekst) {
        press(shown(activity), R.id.dugme1);
        NoteEditFragment editor = (NoteEditFragment) shown(activity);
        assertSame(MainActivity.mFragNoteEditFragment, editor);
        type(editor, R.id.naslov, naslov);
        type(editor, R.id.tekst, tekst);
        press(editor, R.id.sacuvaj);
        return (NoteListFragment) shown(activity);
    }

    @Test
    public void addEditAndDeleteNotes() {
        MainActivity activity = start();
        meni(activity, 3, 3);
        add(activity, "Прва", "текст");
        // The second note has empty text and is still saved.
        NoteListFragment list = add(activity, "Друга", "");
        assertEquals(2, list.getListAdapter().getCount());
        assertEquals("Прва", red(list, 0));
        assertEquals("Друга", red(list, 1));

        tap(list, 0);
        NoteEditFragment editor = (NoteEditFragment) shown(activity);
        // Tapping a row opens the editor with that note's saved text in its tekst field.
        assertEquals("текст", editor.tekst.getText().toString());
        type(editor, R.id.naslov, "Измењена");
        press(editor, R.id.sacuvaj);
        assertEquals("Измењена", red((NoteListFragment) shown(activity), 0));

        tap((NoteListFragment) shown(activity), 1);
        press(shown(activity), R.id.obrisi);
        // After the delete, the list is reopened from the drawer so the count comes from a newly
        // built list.
        back(activity);
        meni(activity, 3, 3);
        list = (NoteListFragment) shown(activity);
        assertEquals(1, list.getListAdapter().getCount());
        assertEquals("Измењена", red(list, 0));
    }

    @Test
    public void emptyNoteIsRefusedAndBackLeadsToTheListThenStart() {
        MainActivity activity = start();
        meni(activity, 3, 3);
        press(shown(activity), R.id.dugme1);
        press(shown(activity), R.id.sacuvaj);
        assertEquals("Грешка", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The refused save leaves check at 3. The first back then shows the still empty notes
        // list, and the second shows the start page.
        assertEquals(3, MainActivity.check);
        back(activity);
        NoteListFragment list = (NoteListFragment) shown(activity);
        assertEquals(0, list.getListAdapter().getCount());
        back(activity);
        assertTrue(shown(activity) instanceof WebViewFragment);
    }
}
