/*
 * Wraps one image's content Uri, fixed at construction and exposed through a getter only.
 */
package com.dalnebex.rximagepicker_extension.entity;

import android.net.Uri;

/**
 * One image of the picker.
 */
public class Item {

    private final Uri contentUri;

    public Item(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public Uri getContentUri() {
        return contentUri;
    }
}
