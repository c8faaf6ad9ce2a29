/*
 * A FrameLayout with just the two standard constructors and no overrides, usable from code or
 * inflated from XML.
 */
package com.raldetix.chetingtianxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        super(context);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
