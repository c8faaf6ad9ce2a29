/*
 * Gallery picker contract: the processor calls pickImage for keys held in the gallery map.
 */
package com.dalnebex.rximagepicker.ui;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import io.reactivex.Observable;

public interface IGalleryCustomPickerView {

    Observable<Uri> pickImage(FragmentActivity activity);
}
