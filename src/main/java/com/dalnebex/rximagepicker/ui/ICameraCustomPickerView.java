/*
 * Camera picker contract: the processor calls pickImage for keys missing from the gallery map.
 */
package com.dalnebex.rximagepicker.ui;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import io.reactivex.Observable;

public interface ICameraCustomPickerView {

    Observable<Uri> pickImage(FragmentActivity activity);
}
