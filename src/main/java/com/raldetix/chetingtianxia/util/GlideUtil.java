/*
 * Loads an image into an ImageView through Glide, tied to the given context's lifecycle, with a
 * center crop, a circle crop or no transform.
 */
package com.raldetix.chetingtianxia.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * model may be anything Glide can load, such as a URL string, a file or a resource id, unlike
     * the other two methods, which take a String.
     */
    public static void glideRoundView(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public static void glideCircleView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void glideLocalInit(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
