/*
 * Exposes the module's camera picker views, keyed by string, as a Dagger factory; the component
 * feeds this map to both the processor and the translator.
 */
package com.dalnebex.rximagepicker.di;

import com.dalnebex.rximagepicker.ui.ICameraCustomPickerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class RxImagePickerModule_ProvidesCameraViewsFactory implements Factory<Map<String, ICameraCustomPickerView>> {
  private final RxImagePickerModule module;

  public RxImagePickerModule_ProvidesCameraViewsFactory(RxImagePickerModule module) {
    this.module = module;
  }

  /**
   * Asks the module each time and rejects a null map; an empty one passes through.
   */
  @Override
  public Map<String, ICameraCustomPickerView> get() {
    return Preconditions.checkNotNull(module.providesCameraViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxImagePickerModule_ProvidesCameraViewsFactory create(RxImagePickerModule module) {
    return new RxImagePickerModule_ProvidesCameraViewsFactory(module);
  }

  /**
   * Static form used by the component, taking the module on each call.
   */
  public static Map<String, ICameraCustomPickerView> proxyProvidesCameraViews(
      RxImagePickerModule instance) {
    return Preconditions.checkNotNull(instance.providesCameraViews(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
