/*
 * Covers the drawer's content tools: browsing the icon folders down to pages, the Easter date
 * list, the date converter and the fasts page. The icon browser reuses one list fragment and
 * refills it as folders are entered and left. Back climbs one folder at a time before it returns
 * to the start page.
 */
package com.quatevik;

import static com.quatevik.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void iconsOpenFoldersAndPagesAndBackGoesUp() {
        MainActivity activity = start();
        meni(activity, 0, -1);
        QuateVikListViewFragment list = (QuateVikListViewFragment) shown(activity);
        assertSame(MainActivity.myQuateVikListViewFragment, list);
        assertEquals("Bogorodicne ikone", red(list, 0));
        assertEquals("Sveti Nikola.html", red(list, 1));
        tap(list, 0);
        assertEquals("Kazanska.html", red(list, 0));
        // Opening a file row loads the asset path built from the folder path and file name, and
        // marks the activity as showing a web view.
        tap(list, 0);
        assertEquals("file:///android_asset/Content/Ikone/Bogorodicne ikone/Kazanska.html",
                shadowOf(WebViewFragment.myWebView).getLastLoadedUrl());
        assertTrue(MainActivity.opcija_koja_ima_webwiew);

        back(activity);
        list = (QuateVikListViewFragment) shown(activity);
        assertEquals(4, MainActivity.check);
        assertEquals("Trojerucica.html", red(list, 1));
        back(activity);
        // list is not looked up again here, because the same fragment has been refilled with the
        // top folder.
        assertEquals("Sveti Nikola.html", red(list, 1));
        back(activity);
        assertTrue(shown(activity) instanceof WebViewFragment);
        assertEquals(1, MainActivity.check);
    }

    @Test
    public void easterDatesFromThisYearAndBackToStart() {
        MainActivity activity = start();
        meni(activity, 1, 0);
        RacunanjedatumaVaskrsaPocetnaListFragment list = (RacunanjedatumaVaskrsaPocetnaListFragment) shown(activity);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Rows start with a year and a newline, beginning with the current year by the device
        // clock.
        assertTrue(red(list, 0).startsWith(year + "\n"));
        assertTrue(red(list, 1).startsWith((year + 1) + "\n"));
        back(activity);
        assertTrue(shown(activity) instanceof WebViewFragment);
    }

    @Test
    public void easterInBothCalendars() throws Exception {
        // vaskrs gives day.month.year without leading zeros, and konvertuj with true adds the
        // 13-day gap between the calendars: 30.3 plus 13 days is 12.4, and 19.4 plus 13 days
        // crosses into May as 2.5.
        assertEquals("30.3.2026", RacunanjedatumaVaskrsaPocetnaListFragment.vaskrs(2026));
        assertEquals("12.4.2026", KonvertorDatumaFragment.konvertuj("30.3.2026", true));
        assertEquals("19.4.2027", RacunanjedatumaVaskrsaPocetnaListFragment.vaskrs(2027));
        assertEquals("2.5.2027", KonvertorDatumaFragment.konvertuj("19.4.2027", true));
    }

    @Test
    public void converterBothWaysAndBadDates() {
        MainActivity activity = start();
        meni(activity, 1, 1);
        KonvertorDatumaFragment screen = (KonvertorDatumaFragment) shown(activity);
        type(screen, R.id.datum, "30.3.2026");
        press(screen, R.id.u_novi);
        TextView rezultat = screen.getView().findViewById(R.id.rezultat);
        assertEquals("12.4.2026", rezultat.getText().toString());
        type(screen, R.id.datum, "1.3.2100");
        // The other way subtracts 13 days: 1.3.2100 minus 13 days is 16.2.2100, counting back
        // through the 28 days of February 2100.
        press(screen, R.id.u_stari);
        assertEquals("16.2.2100", rezultat.getText().toString());

        // Empty text, a day that February lacks, and non-numeric text each raise an error dialog.
        // reset clears the latest dialog, so each pass checks a new dialog and not the one before.
        for (String bad : new String[]{"", "31.2.2026", "abc"}) {
            type(screen, R.id.datum, bad);
            press(screen, R.id.u_novi);
            assertEquals("Грешка", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            ShadowAlertDialog.reset();
        }
        back(activity);
        assertTrue(shown(activity) instanceof WebViewFragment);
    }

    @Test
    public void fastsPageLoads() throws Exception {
        MainActivity activity = start();
        meni(activity, 1, 2);
        assertEquals("file:///android_asset/Content/Razni.dodaci/Racunanje_Datuma_Pravoslavnih_Postova.html",
                shadowOf(WebViewFragment.myWebView).getLastLoadedUrl());
        // The asset itself must be packed, not only its URL requested, because the shadow web view
        // loads nothing.
        assertNotNull(activity.getAssets().open("Content/Razni.dodaci/Racunanje_Datuma_Pravoslavnih_Postova.html"));
    }
}
