/*
 * Tests the Pomjanik, a two-tab screen opened from drawer group 2. Tab 0 is ZiviMainFragment and
 * tab 1 its parent UpokojeniMainFragment, and each has its own names, add and edit screens,
 * details view and delete list. tab opens the screen and turns the ViewPager, and shownTab finds
 * the visible page's fragment by matching lista() against the pager's current item.
 */
package com.quatevik;

import static com.quatevik.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PomjanikTest {

    /** Opens the Pomjanik from the drawer on the given tab and returns that tab's list. */
    private static UpokojeniMainFragment tab(MainActivity activity, int tab) {
        meni(activity, 2, -1);
        SlidingTabsPomjanikFragment pomjanik = (SlidingTabsPomjanikFragment) shown(activity);
        assertSame(MainActivity.mSlidingTabsPomjanikFragment, pomjanik);
        ViewPager pager = pomjanik.getView().findViewById(R.id.pager);
        // Running the looper lets the page change, and any fragment it creates, finish before the
        // child fragments are searched.
        pager.setCurrentItem(tab);
        idle();
        return shownTab(activity);
    }

    private static void add(MainActivity activity, UpokojeniMainFragment list, String ime) {
        press(list, R.id.dugme1);
        type(shown(activity), R.id.naslov, ime);
        // The helper works on either tab because both add screens use the naslov and sacuvaj ids.
        press(shown(activity), R.id.sacuvaj);
    }

    private static UpokojeniMainFragment shownTab(MainActivity activity) {
        SlidingTabsPomjanikFragment pomjanik = (SlidingTabsPomjanikFragment) shown(activity);
        ViewPager pager = pomjanik.getView().findViewById(R.id.pager);
        for (Fragment fragment : pomjanik.getChildFragmentManager().getFragments()) {
            if (((UpokojeniMainFragment) fragment).lista() == pager.getCurrentItem()) return (UpokojeniMainFragment) fragment;
        }
        // Reaching this means no child fragment reports the current page from lista().
        throw new AssertionError("no tab " + pager.getCurrentItem());
    }

    @Test
    public void eachTabKeepsItsOwnNames() {
        MainActivity activity = start();
        add(activity, tab(activity, 0), "Марко");
        // After a save the Pomjanik is shown again on the same tab, so shownTab finds the list to
        // add to, and the new name goes to the end.
        add(activity, shownTab(activity), "Јелена");
        UpokojeniMainFragment zivi = shownTab(activity);
        assertTrue(zivi instanceof ZiviMainFragment);
        assertEquals(2, zivi.getListAdapter().getCount());
        assertEquals("Јелена", red(zivi, 1));

        add(activity, tab(activity, 1), "Петар");
        UpokojeniMainFragment upokojeni = shownTab(activity);
        // Tab 1 holds only its own single name, so the two names added on tab 0 are kept apart
        // from it.
        assertFalse(upokojeni instanceof ZiviMainFragment);
        assertEquals(1, upokojeni.getListAdapter().getCount());
        assertEquals("Петар", red(upokojeni, 0));
    }

    @Test
    public void viewEditAndDeleteAName() {
        MainActivity activity = start();
        add(activity, tab(activity, 1), "Петар");
        tap(shownTab(activity), 0);
        assertSame(MainActivity.mFragPregled_podataka_o_upokojenom_Detalji_Fragment, shown(activity));
        press(shown(activity), R.id.izmeni);
        // izmeni on the details screen sets check to 17 and opens the naslov and tekst fields for
        // editing.
        assertEquals(17, MainActivity.check);
        type(shown(activity), R.id.naslov, "Петар Петровић");
        type(shown(activity), R.id.tekst, "јереј");
        press(shown(activity), R.id.sacuvaj);
        assertEquals("Петар Петровић", red(shownTab(activity), 0));
        tap(shownTab(activity), 0);
        // The details view shows the name and the text joined by a newline.
        assertEquals("Петар Петровић\nјереј", ((TextView) shown(activity).getView().findViewById(R.id.tekst)).getText().toString());

        back(activity);
        press(shownTab(activity), R.id.dugme2);
        ListFragment delete = (ListFragment) shown(activity);
        assertSame(MainActivity.mFragDelete_podaci_o_upokojenim_Fragment, delete);
        tap(delete, 0);
        assertEquals(0, delete.getListAdapter().getCount());
        back(activity);
        // tab() reopens the Pomjanik from the drawer, so the empty count comes from a newly built
        // tab 1.
        assertEquals(0, tab(activity, 1).getListAdapter().getCount());
        back(activity);
        assertTrue(shown(activity) instanceof WebViewFragment);
    }

    @Test
    public void emptyNameIsRefusedAndBackReturnsToTheSameTab() {
        MainActivity activity = start();
        press(tab(activity, 0), R.id.dugme1);
        // ZiviMainFragment.dodaj passes 19, and that is the value check holds here.
        assertEquals(19, MainActivity.check);
        press(shown(activity), R.id.sacuvaj);
        assertEquals("Унесите име!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        back(activity);
        // Back from the refused add returns to the Pomjanik still on tab 0, with nothing saved.
        assertTrue(shownTab(activity) instanceof ZiviMainFragment);
        assertEquals(0, shownTab(activity).getListAdapter().getCount());
        back(activity);
        assertTrue(shown(activity) instanceof WebViewFragment);
    }
}
