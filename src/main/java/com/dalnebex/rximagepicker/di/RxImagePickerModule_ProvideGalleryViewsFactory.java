/*
 * Exposes the module's map of gallery picker views, keyed by string, as a Dagger factory; the
 * component reads it for both the processor and the translator.
 */
package com.dalnebex.rximagepicker.di;

import com.dalnebex.rximagepicker.ui.IGalleryCustomPickerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class RxImagePickerModule_ProvideGalleryViewsFactory implements Factory<Map<String, IGalleryCustomPickerView>> {
  private final RxImagePickerModule module;

  public RxImagePickerModule_ProvideGalleryViewsFactory(RxImagePickerModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again and fails on a null map.
   */
  @Override
  public Map<String, IGalleryCustomPickerView> get() {
    return Preconditions.checkNotNull(module.provideGalleryViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxImagePickerModule_ProvideGalleryViewsFactory create(RxImagePickerModule module) {
    return new RxImagePickerModule_ProvideGalleryViewsFactory(module);
  }

  /**
   * Applies the same check without a factory instance, for direct calls.
   */
  public static Map<String, IGalleryCustomPickerView> proxyProvideGalleryViews(
      RxImagePickerModule instance) {
    return Preconditions.checkNotNull(instance.provideGalleryViews(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
