/*
 * items starts empty and is handed out live, so callers fill a group through getItems().
 */
package com.quatevik;

import java.util.ArrayList;
import java.util.List;

/** One drawer group: its title and the titles of its children. */
public class GroupItem {

    String title;
    List<String> items = new ArrayList<String>();

    public String getTitle() {
        return title;
    }

    public List<String> getItems() {
        return items;
    }
}
