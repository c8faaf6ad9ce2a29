// Stand-in for the parkingwang plate keyboard: only the members this app calls.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.KeyboardInputController;

/** A row of plate-character cells; the attached controller holds the number. */
public class InputView extends LinearLayout {
    private final TextView[] cells = new TextView[8];
    private KeyboardInputController controller;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int height = (int) (44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < cells.length; i++) {
            final int index = i;
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(18);
            cell.setOnClickListener(v -> {
                if (controller != null) {
                    controller.select(index);
                }
            });
            cells[i] = cell;
            addView(cell, new LayoutParams(0, height, 1));
        }
        show(new char[8], 7, 0);
    }

    public void setController(KeyboardInputController controller) {
        this.controller = controller;
    }

    public void performFirstFieldView() {
        cells[0].performClick();
    }

    /** Types the whole plate; the controller's listeners get the same callbacks as from the keyboard. */
    public void updateNumber(String number) {
        controller.updateNumber(number);
    }

    public void show(char[] chars, int count, int selected) {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(chars[i] == 0 ? "" : String.valueOf(chars[i]));
            cells[i].setVisibility(i < count ? VISIBLE : GONE);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(i == selected ? 4 : 2, i == selected ? Color.rgb(0x2E, 0x7C, 0xF6) : Color.LTGRAY);
            cells[i].setBackground(border);
        }
    }
}
