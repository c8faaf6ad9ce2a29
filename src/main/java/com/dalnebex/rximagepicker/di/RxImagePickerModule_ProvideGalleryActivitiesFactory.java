/*
 * Exposes the module's map from string keys to Activity classes as a Dagger factory, which the
 * component uses when it assembles the ProxyTranslator.
 */
package com.dalnebex.rximagepicker.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class RxImagePickerModule_ProvideGalleryActivitiesFactory implements Factory<Map<String, Class<? extends Activity>>> {
  private final RxImagePickerModule module;

  public RxImagePickerModule_ProvideGalleryActivitiesFactory(RxImagePickerModule module) {
    this.module = module;
  }

  /**
   * A null map from the module fails here with the message below; an empty map passes.
   */
  @Override
  public Map<String, Class<? extends Activity>> get() {
    return Preconditions.checkNotNull(module.provideGalleryActivities(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxImagePickerModule_ProvideGalleryActivitiesFactory create(RxImagePickerModule module) {
    return new RxImagePickerModule_ProvideGalleryActivitiesFactory(module);
  }

  /**
   * Static form that takes the module on each call and applies the same null check.
   */
  public static Map<String, Class<? extends Activity>> proxyProvideGalleryActivities(
      RxImagePickerModule instance) {
    return Preconditions.checkNotNull(instance.provideGalleryActivities(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
