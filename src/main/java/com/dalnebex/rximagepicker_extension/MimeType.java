package com.dalnebex.rximagepicker_extension;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Image types a {@link com.dalnebex.rximagepicker_extension.filter.Filter} can constrain.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    WEBP("image/webp", "webp");

    private final String mimeTypeName;
    private final List<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = Arrays.asList(extensions);
    }

    /**
     * Asks the resolver for the type; a Uri it cannot type (e.g. a file Uri) is judged by its extension.
     */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        if (type != null) {
            return mimeTypeName.equals(type);
        }
        String path = uri.getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot >= 0 && extensions.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }
}
