/*
 * Covers bookmarks end to end: adding them through the drawer's dialog, listing and filtering
 * them, reopening a page at its saved scroll position, deleting from a separate delete list, and
 * the two refusals. Every bookmark is added through addBookmark, which fills the dialog's EditText
 * and presses its positive button.
 */
package com.quatevik;

import static com.quatevik.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    private static final String FASTS = "file:///android_asset/Content/Razni.dodaci/Racunanje_Datuma_Pravoslavnih_Postova.html";

    private static void addBookmark(MainActivity activity, String title) {
        meni(activity, 4, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String message() {
        // Refusals show an AlertDialog message, not a toast, so the text is read from the latest
        // dialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void addListFilterOpenAndDelete() {
        MainActivity activity = start();
        addBookmark(activity, "a");
        assertEquals("Успешно додат обележивач", ShadowToast.getTextOfLatestToast());
        meni(activity, 1, 2);
        // The second bookmark is taken on the fasts page scrolled to 120, the value checked again
        // after the page is reopened.
        WebViewFragment.myWebView.scrollTo(0, 120);
        addBookmark(activity, "b");

        meni(activity, 4, 1);
        BookMarkListFragment list = (BookMarkListFragment) shown(activity);
        assertEquals(2, list.getListAdapter().getCount());
        assertEquals("a", red(list, 0));
        assertEquals("b", red(list, 1));
        type(list, R.id.filter, "b");
        assertEquals(1, list.getListAdapter().getCount());
        tap(list, 0);
        assertEquals(FASTS, shadowOf(WebViewFragment.myWebView).getLastLoadedUrl());
        // Robolectric loads no page, so onPageFinished is called by hand; the client's handler is
        // what scrolls the page back to the stored 120.
        shadowOf(WebViewFragment.myWebView).getWebViewClient().onPageFinished(WebViewFragment.myWebView, FASTS);
        assertEquals(120, WebViewFragment.myWebView.getScrollY());

        back(activity);
        assertEquals(12, MainActivity.check);
        // From the bookmark list, where check is 12, dugme1 opens the delete list. The filter does
        // not carry over, so row 0 there is a and one row, b, is left.
        press(shown(activity), R.id.dugme1);
        BookMarkListFragment delete = (BookMarkListFragment) shown(activity);
        assertSame(MainActivity.mFragDelete_Bookmark, delete);
        tap(delete, 0);
        assertEquals(1, delete.getListAdapter().getCount());
        back(activity);
        list = (BookMarkListFragment) shown(activity);
        assertEquals(1, list.getListAdapter().getCount());
        assertEquals("b", red(list, 0));
        back(activity);
        assertTrue(shown(activity) instanceof WebViewFragment);
    }

    @Test
    public void emptyTitleAndNoWebPageAreRefused() {
        MainActivity activity = start();
        addBookmark(activity, "");
        assertEquals("Унесите наслов!", message());
        meni(activity, 4, 1);
        meni(activity, 4, 0);
        assertEquals("Овде не можете унети обележивач!", message());
        // The refused empty title saved nothing, so the list is still empty.
        assertEquals(0, ((BookMarkListFragment) shown(activity)).getListAdapter().getCount());
    }
}
