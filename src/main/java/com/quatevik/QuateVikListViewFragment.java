/*
 * Browses the asset tree under Content/Ikone inside one fragment, keeping the current folder in a
 * field. A tapped entry either opens as a folder or as a page, and back climbs one level until the
 * root, where it leaves. Pages are opened with this class's TAG, so the web view can rebuild this
 * list on the folder taken from the page's URL.
 */
package com.quatevik;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** The icons: the entries of an asset folder; a folder opens as a list, a page as a web page. */
public class QuateVikListViewFragment extends ListFragment {

    static final String TAG = "QuateVikListViewFragment";
    static final String ROOT = "Content/Ikone";

    private String folder = ROOT;

    /** Shows the list of folder. */
    static void prikazi(MainActivity activity, String folder) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, folder);
        MainActivity.myQuateVikListViewFragment = new QuateVikListViewFragment();
        MainActivity.myQuateVikListViewFragment.setArguments(bundle);
        activity.prikazi_fragment(MainActivity.myQuateVikListViewFragment, 4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list starts at ROOT.
        if (getArguments() != null) folder = getArguments().getString(TAG);
        prikazi_folder();
    }

    private void prikazi_folder() {
        try {
            // the first part of each name: some asset managers list the folder's whole tree
            Set<String> entries = new LinkedHashSet<String>();
            // A Set drops the repeats that split leaves while keeping the listing's order:
            // a/b.html and a/c.html both give a.
            for (String name : getActivity().getAssets().list(folder)) entries.add(name.split("/")[0]);
            setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                    new ArrayList<String>(entries)));
        } catch (IOException e) {
            ((MainActivity) getActivity()).Show_Alert_Dialog(e.getMessage());
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        String path = folder + "/" + l.getItemAtPosition(position);
        // Any entry not ending in .html is treated as a folder.
        if (path.endsWith(".html")) {
            WebViewFragment.otvori((MainActivity) getActivity(), TAG, WebViewFragment.ASSETS + path, 0);
        } else {
            folder = path;
            prikazi_folder();
        }
    }

    public void onBackPressed() {
        if (folder.equals(ROOT)) {
            ((MainActivity) getActivity()).navigateTo(0);
        } else {
            // Dropping the last segment climbs one level: Content/Ikone/A becomes Content/Ikone.
            folder = folder.substring(0, folder.lastIndexOf('/'));
            prikazi_folder();
        }
    }
}
