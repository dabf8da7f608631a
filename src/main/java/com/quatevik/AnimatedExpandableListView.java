/*
 * A drawer list whose two methods open or close a group by position, each returning true only when
 * that group's state actually changed.
 */
package com.quatevik;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/** The drawer's list: a group opens with the list scrolling its children into view. */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        // The second argument is the platform's animate flag.
        return expandGroup(groupPos, true);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        return collapseGroup(groupPos);
    }
}
