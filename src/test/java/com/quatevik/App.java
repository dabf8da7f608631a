/*
 * Drives the app in Robolectric the way a user would. start builds and resumes MainActivity, and
 * each action helper then runs the paused main looper, so posted fragment transactions and dialogs
 * are finished before a test reads the screen. Screens are reached through the drawer's expandable
 * list and read back from the fragment in content_frame.
 */
package com.quatevik;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Starts the app and reaches its screens the way a user does. */
class App {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment commits made during setup are posted to the main looper, and without this the
        // first shown() could find nothing in content_frame.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer group and then, when dete is not negative, its child. */
    static void meni(MainActivity activity, int grupa, int dete) {
        ExpandableListView list = activity.findViewById(R.id.drawer_left);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(grupa)), 0);
        if (dete >= 0) {
            // The child's flat position exists only after the group click has expanded the group,
            // so it is computed after that click.
            list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(grupa, dete)), 0);
        }
        idle();
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
        idle();
    }

    /** The text of a list row as the user sees it: its first line view. */
    static String red(ListFragment lista, int position) {
        return ((TextView) lista.getListAdapter().getView(position, null, lista.getListView())
                .findViewById(android.R.id.text1)).getText().toString();
    }

    static void tap(ListFragment lista, int position) {
        // Passing the adapter's item id means onListItemClick receives the row id, which
        // ZiviMainFragment forwards to its details screen.
        lista.getListView().performItemClick(null, position, lista.getListAdapter().getItemId(position));
        idle();
    }

    static void press(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }
}
