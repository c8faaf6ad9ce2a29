package com.dalnebex.rximagepicker.di.scheduler;

import io.reactivex.Scheduler;

public interface IRxImagePickerSchedulers {

    /**
     * The thread the pickers are started on.
     */
    Scheduler ui();
}
