/*
 * Shows the pop_window layout as a full-width panel at the bottom of the window that holds the
 * anchor, with camera and gallery items that report to one caller-given listener.
 */
package com.raldetix.chetingtianxia.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.raldetix.chetingtianxia.R;

public class PopWindow extends PopupWindow {

    private final View mView;

    public PopWindow(Activity activity) {
        super(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.pop_window, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background together with the focusable and outside-touchable settings lets
        // a tap outside or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void popToShow(View anchor, View.OnClickListener listener) {
        // Both items share the listener, so it must branch on the view id; each call replaces the
        // listeners set before.
        mView.findViewById(R.id.camera).setOnClickListener(listener);
        mView.findViewById(R.id.gallery).setOnClickListener(listener);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
