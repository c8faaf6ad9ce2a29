/*
 * Sets the contract that an image-loading library implements so the picker can load stills, GIFs
 * and thumbnails from a Uri into an ImageView. Full loads take a placeholder resource id, while
 * thumbnails take a Drawable placeholder.
 */
package com.dalnebex.rximagepicker_extension.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 全局 ImageEngine 适配接口,所有图片加载工具均应实现此接口
 */
public interface ImageEngine {

    /**
     * 加载图片
     */
    void loadImage(Context context, int resize, int placeholder, ImageView imageView, Uri uri);

    /**
     * 加载Gif
     */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /**
     * 加载缩略图
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /**
     * 加载GIF缩略图
     */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /**
     * Lets callers ask whether this engine can play animated GIFs.
     */
    boolean supportAnimatedGif();
}
