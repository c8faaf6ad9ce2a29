package com.dalnebex.rximagepicker.core;

import android.net.Uri;

import io.reactivex.Observable;

public interface IImagePickerProcessor {

    /**
     * Runs the picker view registered under pickerKey and emits the picked Uri.
     */
    Observable<Uri> process(String pickerKey);
}
