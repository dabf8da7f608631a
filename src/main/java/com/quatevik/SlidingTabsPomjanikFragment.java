/*
 * Shows two pager tabs, the living and the departed, each a nested list fragment, and opens on the
 * tab stored in MainActivity.pozicija_za_navigaciju. prikazi must write that field before the
 * fragment builds its view, since onCreateView reads it. The tab numbers match the lista codes of
 * the pomjanik table.
 */
package com.quatevik;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The Pomjanik: the living and the departed in two tabs, opened on pozicija_za_navigaciju. */
public class SlidingTabsPomjanikFragment extends Fragment {

    static final String TAG = "SlidingTabsPomjanikFragment";
    private static final String[] TABOVI = {"Живи", "Упокојени"};

    /** Shows the Pomjanik on tab (0 the living, 1 the departed). */
    static void prikazi(MainActivity activity, int tab) {
        MainActivity.pozicija_za_navigaciju = tab;
        MainActivity.mSlidingTabsPomjanikFragment = new SlidingTabsPomjanikFragment();
        activity.prikazi_fragment(MainActivity.mSlidingTabsPomjanikFragment, 42);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.pomjanik, container, false);
        // The pages are nested fragments, so they use the child fragment manager.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return TABOVI.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Only two pages exist, matching the length of TABOVI.
                return position == 0 ? new ZiviMainFragment() : new UpokojeniMainFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABOVI[position];
            }
        });
        // The adapter is set first because ViewPager ignores a current item while it has no pages.
        pager.setCurrentItem(MainActivity.pozicija_za_navigaciju);
        return pager;
    }

    public void onBackPressed() {
        ((MainActivity) getActivity()).navigateTo(0);
    }
}
