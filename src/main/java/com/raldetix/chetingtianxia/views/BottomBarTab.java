/*
 * Builds one tab in code: a centered vertical column holding a square 24dp icon with a 12sp title
 * under it.
 */
package com.raldetix.chetingtianxia.views;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {

    public BottomBarTab(Context context, @DrawableRes int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The icon size is converted from dp, so it has the same physical size on every screen
        // density.
        int size = DensityUtils.dp2px(context, 24);
        ImageView image = new ImageView(context);
        image.setImageResource(icon);
        addView(image, new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(12);
        addView(text);
    }
}
