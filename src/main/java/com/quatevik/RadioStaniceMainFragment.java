/*
 * Back from this screen and from every subclass calls navigateTo(0) on MainActivity.
 */
package com.quatevik;

import android.support.v4.app.Fragment;

/** The radio stations' screen, kept for MainActivity's back cases 24 to 28; nothing opens it. */
public class RadioStaniceMainFragment extends Fragment {

    public void onBackPressed() {
        ((MainActivity) getActivity()).navigateTo(0);
    }
}
