/*
 * Turns a caller's interface into a java.lang.reflect.Proxy: every call asks the translator for a
 * picker key from the method's annotation and returns the processor's Observable of the picked
 * image Uri.
 */
package com.dalnebex.rximagepicker;

import android.support.v4.app.FragmentActivity;

import com.dalnebex.rximagepicker.core.IImagePickerProcessor;
import com.dalnebex.rximagepicker.delegate.ProxyTranslator;
import com.dalnebex.rximagepicker.di.DaggerRxImagePickerComponent;
import com.dalnebex.rximagepicker.di.RxImagePickerComponent;
import com.dalnebex.rximagepicker.di.RxImagePickerModule;

import java.lang.reflect.Proxy;

/**
 * Entry point: {@code RxImagePicker.create(activity, DefaultImagePicker.class).openGallery()}.
 */
public final class RxImagePicker {

    private RxImagePicker() {
    }

    /**
     * Implements a picker interface whose methods carry @Gallery or @Camera.
     */
    public static <T> T create(FragmentActivity activity, Class<T> pickerInterface) {
        // Each create call builds its own component, so the picker views are bound to this
        // activity only.
        RxImagePickerComponent component = DaggerRxImagePickerComponent.builder()
                .rxImagePickerModule(new RxImagePickerModule(activity))
                .build();
        ProxyTranslator translator = component.proxyTranslator();
        IImagePickerProcessor processor = component.rxImagePickerProcessor();
        // Arguments are ignored; a method without @Gallery or @Camera, toString included, throws
        // from pickerKey.
        return pickerInterface.cast(Proxy.newProxyInstance(pickerInterface.getClassLoader(), new Class<?>[]{pickerInterface},
                (proxy, method, args) -> processor.process(translator.pickerKey(method))));
    }
}
