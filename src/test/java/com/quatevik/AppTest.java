/*
 * Checks the shell around the content: the about page loaded at start, the six drawer groups in
 * order, the home button and back toggling the drawer, and the links fired from the options group.
 * It also covers text zoom and how back walks the web page's history before it closes the app.
 * Started activities are read from the shadow activity, and none is launched.
 */
package com.quatevik;

import static com.quatevik.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The page that start() shows and that group 5 brings back.
     */
    private static final String START = "file:///android_asset/Content/o Prog.ramu/oProgramu.html";

    @Test
    public void startShowsTheAboutPageAndTheSixGroups() {
        MainActivity activity = start();
        WebViewFragment page = (WebViewFragment) shown(activity);
        assertEquals(START, shadowOf((WebView) page.getView()).getLastLoadedUrl());
        ExpandableListView list = activity.findViewById(R.id.drawer_left);
        String[] groups = {"Православне чудотворне иконе", "Разни додаци", "Помјаник", "Опције", "Обележивачи", "О програму"};
        assertEquals(groups.length, list.getExpandableListAdapter().getGroupCount());
        for (int i = 0; i < groups.length; i++) {
            assertEquals(groups[i], ((GroupItem) list.getExpandableListAdapter().getGroup(i)).getTitle());
        }
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void homeButtonAndBackToggleTheDrawerAndOneGroupStaysOpen() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The third press opens the drawer again, so the back press below has an open drawer to
        // close and does not leave the app.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        ExpandableListView list = activity.findViewById(R.id.drawer_left);
        // Group 1 is opened first so the test can see that opening group 4 collapses it: only one
        // group is open at a time, and tapping the open group closes it.
        meni(activity, 1, -1);
        assertTrue(list.isGroupExpanded(1));
        meni(activity, 4, -1);
        assertTrue(list.isGroupExpanded(4));
        assertFalse(list.isGroupExpanded(1));
        meni(activity, 4, -1);
        assertFalse(list.isGroupExpanded(4));
    }

    /** Lets the drawer's slide finish. */
    private static void settle(DrawerLayout drawer) {
        // The drawer slides by animation, so the looper's clock is moved a second ahead and
        // computeScroll carries the slide to its end before isDrawerOpen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    @Test
    public void headerButtonOpensTheStorePage() {
        MainActivity activity = start();
        activity.findViewById(R.id.img_btn_nav_header).performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateMoreAppsAndShare() {
        MainActivity activity = start();
        meni(activity, 3, 0);
        assertEquals("market://details?id=com.quatevik", shadowOf(activity).getNextStartedActivity().getDataString());
        meni(activity, 3, 1);
        assertEquals("market://search?q=pub:Марко Марковић", shadowOf(activity).getNextStartedActivity().getDataString());
        meni(activity, 3, 2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.quatevik"));
    }

    @Test
    public void fontSizeSetsTheTextSizeOfThePageAndIsOfferedOnlyThere() {
        MainActivity activity = start();
        meni(activity, 3, 4);
        // Item 4 of the font dialog sets a text zoom of 200 and item 0 a zoom of 50 on the shared
        // myWebView.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals(200, WebViewFragment.myWebView.getSettings().getTextZoom());
        meni(activity, 3, 4);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(50, WebViewFragment.myWebView.getSettings().getTextZoom());

        ExpandableListView list = activity.findViewById(R.id.drawer_left);
        // With a web page shown the options group has 5 children, and after the notes screen opens
        // it has 4, so the font item is offered only on a page.
        assertEquals(5, list.getExpandableListAdapter().getChildrenCount(3));
        meni(activity, 3, 3);
        assertEquals(4, list.getExpandableListAdapter().getChildrenCount(3));
    }

    @Test
    public void aboutShowsTheAboutPage() {
        MainActivity activity = start();
        meni(activity, 3, 3);
        meni(activity, 5, -1);
        // Group 5 has no children, so tapping the group alone returns to the about page and sets
        // check back to 1.
        assertEquals(1, MainActivity.check);
        assertEquals(START, shadowOf(WebViewFragment.myWebView).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePageThenClosesTheApp() {
        MainActivity activity = start();
        // The shadow web view keeps no history, so canGoBack is set by hand. With history, back
        // calls goBack once and keeps the activity; without it, back finishes the activity.
        shadowOf(WebViewFragment.myWebView).setCanGoBack(true);
        back(activity);
        assertEquals(1, shadowOf(WebViewFragment.myWebView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(WebViewFragment.myWebView).setCanGoBack(false);
        back(activity);
        assertTrue(activity.isFinishing());
    }
}
