/*
 * Builds a dialog anchored to the bottom of the screen that lists text rows, each a 50dp tall
 * centered item, with an optional grey title on top. The Builder collects rows into one vertical
 * LinearLayout, and create puts that layout into a new full-width, white dialog with no title bar.
 */
package com.raldetix.chetingtianxia.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomMenuDialog extends Dialog {

    private BottomMenuDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private final LinearLayout mLayout;

        public Builder(Context context) {
            mContext = context;
            mLayout = new LinearLayout(context);
            mLayout.setOrientation(LinearLayout.VERTICAL);
        }

        public Builder setTitle(String title) {
            TextView view = item(title);
            view.setTextColor(Color.parseColor("#999999"));
            // Inserting at index 0 keeps the title above the menu rows, even when setTitle is
            // called after addMenu.
            mLayout.addView(view, 0);
            return this;
        }

        public Builder addMenu(String text, View.OnClickListener listener) {
            TextView view = item(text);
            // The listener receives the row view; the dialog does not dismiss itself when a row is
            // clicked.
            view.setOnClickListener(listener);
            mLayout.addView(view);
            return this;
        }

        public BottomMenuDialog create() {
            BottomMenuDialog dialog = new BottomMenuDialog(mContext);
            // Android requires requestWindowFeature to be called before setContentView, otherwise
            // it throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mLayout);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height; the white drawable replaces the default dialog
            // background.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private TextView item(String text) {
            TextView view = new TextView(mContext);
            view.setText(text);
            view.setTextSize(16);
            view.setTextColor(Color.parseColor("#333333"));
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(mContext, 50)));
            return view;
        }
    }
}
