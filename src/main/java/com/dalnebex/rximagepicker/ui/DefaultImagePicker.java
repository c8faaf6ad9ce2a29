/*
 * Declares the two default image sources, gallery and camera, each returning an RxJava Observable
 * of the picked image's Uri. The annotation on each method marks which source it opens.
 */
package com.dalnebex.rximagepicker.ui;

import android.net.Uri;

import com.dalnebex.rximagepicker.entity.sources.Camera;
import com.dalnebex.rximagepicker.entity.sources.Gallery;

import io.reactivex.Observable;

public interface DefaultImagePicker {
    /**
     * The gallery key follows the same naming pattern, so the two string constants tell the
     * default camera and gallery pickers apart.
     */
    String DEFAULT_PICKER_CAMERA = "com.dalnebex.rximagepicker.pickerview.default.camera";
    String DEFAULT_PICKER_GALLERY = "com.dalnebex.rximagepicker.pickerview.default.gallery";

    /**
     * Open Default Gallery
     *
     * @return Uri
     */
    @Gallery
    Observable<Uri> openGallery();

    /**
     * Open Default Camera
     *
     * @return Uri
     */
    @Camera
    Observable<Uri> openCamera();
}
