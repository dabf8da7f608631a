/*
 * Holds one bookmark's values. MyDatabaseHandler.addBookmark copies each value into the matching
 * column, reading title, url, date and tip directly and the other two through getters.
 */
package com.quatevik;

/** A bookmark: title, page URL, date stored, its kind, the screen it shows in and its scroll. */
public class Bookmarks {

    String title;
    String url;
    String date;
    int tip;
    private String activity_name;
    private int scrollY;

    /**
     * Leaves the strings null and tip and scrollY zero until they are set.
     */
    public Bookmarks() {
    }

    public Bookmarks(String title, String url, String date, int tip, String activity_name, int scrollY) {
        this.title = title;
        this.url = url;
        this.date = date;
        this.tip = tip;
        this.activity_name = activity_name;
        this.scrollY = scrollY;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }
}
