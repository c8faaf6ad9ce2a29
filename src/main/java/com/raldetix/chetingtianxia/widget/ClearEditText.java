/*
 * Both the text and focus callbacks route through showClear, which adds or removes the end
 * compound drawable while keeping the other three. A touch released over that drawable's strip
 * empties the text, and the resulting onTextChanged hides the icon again.
 */
package com.raldetix.chetingtianxia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** An EditText that shows a clear icon at its right end while focused and not empty. */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        showClear(isFocused() && text.length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClear(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable clear = getCompoundDrawables()[2];
        // The hit area is the icon's width inside the right padding: with width 600, paddingRight
        // 20 and a 48px icon, any release at x 532 or more clears the text.
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - clear.getIntrinsicWidth()) {
            setText("");
        }
        // The event is still passed to the superclass for normal EditText handling.
        return super.onTouchEvent(event);
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // Returns early when the icon is already in the wanted state, so typing does not reset the
        // drawables on every keystroke.
        if ((d[2] != null) == show) return;
        Drawable clear = show ? ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel) : null;
        setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], clear, d[3]);
    }
}
