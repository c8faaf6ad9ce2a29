/*
 * Lays out tabs side by side at equal widths and keeps one selected, starting at position 0. A tab
 * click calls setCurrentItem with the position the tab was added at, which moves the selection and
 * notifies the listener.
 */
package com.raldetix.chetingtianxia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The index is captured before the add, so the first tab gets 0 and is marked selected,
        // matching the initial mCurrentPosition.
        final int position = mTabs.size();
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        tab.setSelected(position == mCurrentPosition);
        mTabs.add(tab);
        // Zero width with weight 1 gives every tab an equal share of the bar's width.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Picking the current tab again only fires onTabReselected; otherwise position must be a valid
     * tab index, or mTabs.get throws.
     */
    public void setCurrentItem(int position) {
        int prePosition = mCurrentPosition;
        if (position == prePosition) {
            if (mListener != null) mListener.onTabReselected(position);
            return;
        }
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        // Listeners hear onTabSelected for the new tab before onTabUnselected for the old one, and
        // both arrive after the selected states have changed.
        if (mListener != null) {
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
