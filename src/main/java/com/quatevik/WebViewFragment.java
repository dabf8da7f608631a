/*
 * Builds a new WebView for each view and loads the single string argument as a URL, remembering
 * that argument's key for back navigation. It scrolls to the stored offset when the first page
 * finishes. Both static fields hold the view and are overwritten by each new fragment. Back first
 * walks the page history and only then leaves by key.
 */
package com.quatevik;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page: loads the URL its arguments hold under any key. The key tells where back leads
 * once the page has no history: "OProgramu" (the start page) closes the app, the icon list and
 * the bookmark list lead back to themselves, any other key to the start page.
 */
public class WebViewFragment extends Fragment {

    static final String TAG = "WebViewFragment";
    static final String ASSETS = "file:///android_asset/";
    private static final String SCROLL = "ScrollY";

    /** The web view on screen: the bookmark dialog reads its URL and scroll, font size sets it. */
    static WebView myWebView;
    static WebView mywebView_global;

    private String key;

    /** Shows url as a web page opened from the screen named key, scrolled to scrollY once loaded. */
    static void otvori(MainActivity activity, String key, String url, int scrollY) {
        Bundle bundle = new Bundle();
        // The URL's key names the screen it came from; the scroll is an int, so onCreateView can
        // tell the two apart by type.
        bundle.putString(key, url);
        bundle.putInt(SCROLL, scrollY);
        MainActivity.myWebViewFrag = new WebViewFragment();
        MainActivity.myWebViewFrag.setArguments(bundle);
        activity.prikazi_fragment(MainActivity.myWebViewFrag, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        myWebView = mywebView_global = new WebView(getActivity());
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // the first page loaded goes to the stored scroll
                if (bundle.containsKey(SCROLL)) view.scrollTo(0, bundle.getInt(SCROLL));
                // Removing the entry from the arguments means that later loads, followed links and
                // a rebuilt view keep their own position.
                bundle.remove(SCROLL);
            }
        });
        for (String k : bundle.keySet()) {
            // Only the URL is a String; the scroll offset under SCROLL is skipped.
            if (bundle.get(k) instanceof String) {
                key = k;
                myWebView.loadUrl(bundle.getString(k));
            }
        }
        return myWebView;
    }

    /** Sets the page's text size, 0 the smallest to 4 the largest. */
    public void ChangeTextSizeWebView(WebView webView, int velicina) {
        // values() lists the five sizes in order, so 2 is NORMAL; an index outside 0 to 4 throws.
        webView.getSettings().setTextSize(WebSettings.TextSize.values()[velicina]);
    }

    public void onBackPressed() {
        MainActivity activity = (MainActivity) getActivity();
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else if (key.equals("OProgramu")) {
            activity.finish();
        } else if (key.equals(QuateVikListViewFragment.TAG)) {
            String url = getArguments().getString(key);
            QuateVikListViewFragment.prikazi(activity, url.substring(ASSETS.length(), url.lastIndexOf('/')));
        } else if (key.equals(BookMarkListFragment.TAG)) {
            BookMarkListFragment.prikazi(activity);
        } else {
            activity.navigateTo(0);
        }
    }
}
