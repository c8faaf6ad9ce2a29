package com.dalnebex.rximagepicker_extension.ui;

/**
 * Previews the selected images (passed in {@link #EXTRA_URIS}) the same way as the album preview.
 */
public abstract class SelectedPreviewActivity extends AlbumPreviewActivity {
}
