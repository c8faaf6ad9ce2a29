/*
 * Dagger component over RxImagePickerModule; RxImagePicker.create reads the translator and
 * processor from it, and the other two accessors return the module's activity and a new
 * configuration object.
 */
package com.dalnebex.rximagepicker.di;

import android.support.v4.app.FragmentActivity;

import com.dalnebex.rximagepicker.core.IImagePickerProcessor;
import com.dalnebex.rximagepicker.delegate.ProxyTranslator;
import com.dalnebex.rximagepicker.entity.CustomPickConfigurations;

import dagger.Component;

@Component(modules = RxImagePickerModule.class)
public interface RxImagePickerComponent {

    IImagePickerProcessor rxImagePickerProcessor();

    ProxyTranslator proxyTranslator();

    FragmentActivity fragmentActivity();

    CustomPickConfigurations customPickConfigurations();
}
