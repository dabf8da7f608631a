/*
 * Backs the drawer list with a list of GroupItem set through setData. setData must come before the
 * list asks for counts, because groups starts null. Each group and child row is a single TextView
 * showing the group's title or the child's string.
 */
package com.quatevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

/** Shows the drawer's groups and their children, one line each. */
public class NavDrawerAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private List<GroupItem> groups;

    public NavDrawerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<GroupItem> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, not tied to the data, so they are not reported as stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return red(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition).getTitle(), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return red(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    private View red(int layout, String title, View convertView, ViewGroup parent) {
        // A recycled view only has its text replaced; the cast holds because both platform layouts
        // used here have a TextView as their root.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
        view.setText(title);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be tapped, so child clicks reach the list's listener.
        return true;
    }
}
