// Stand-in for the parkingwang plate keyboard: only the members this app calls.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.view.InputView;

/** A panel of keys at the bottom of the activity; the keys offered depend on the selected cell. */
public class PopupKeyboard {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "1234567890";
    private static final String DELETE = "删除";

    private final Context context;
    private final LinearLayout panel;
    private KeyboardInputController controller;
    private int keysFor = -1;

    public PopupKeyboard(Context context) {
        this.context = context;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFD2D5DB);
    }

    public void attach(InputView inputView, Activity activity) {
        controller = new KeyboardInputController(inputView, this, activity);
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public boolean isShown() {
        return panel.getParent() != null;
    }

    public void show(Activity activity) {
        if (!isShown()) {
            content(activity).addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss(Activity activity) {
        content(activity).removeView(panel);
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    void showKeys(int cell) {
        int kind = Math.min(cell, 2);
        if (kind == keysFor) {
            return;
        }
        keysFor = kind;
        // Every cell after the second gets the same digits and letters. The library's keyboard
        // changes its keys by position and plate type, for example offering special suffix
        // characters for the last cell.
        String keys = kind == 0 ? PROVINCES : kind == 1 ? LETTERS : DIGITS + LETTERS;
        panel.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i <= keys.length(); i++) {
            if (i % 10 == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(10);
                panel.addView(row);
            }
            Button key = new Button(context);
            if (i < keys.length()) {
                final char c = keys.charAt(i);
                key.setText(String.valueOf(c));
                key.setOnClickListener(v -> controller.input(c));
            } else {
                key.setText(DELETE);
                key.setOnClickListener(v -> controller.delete());
            }
            row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
