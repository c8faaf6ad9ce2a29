/*
 * Adapts the module's custom pick configuration provider to Dagger's Factory interface. It works
 * either through an instance bound to one module or through a static helper that takes the module
 * on each call.
 */
package com.dalnebex.rximagepicker.di;

import com.dalnebex.rximagepicker.entity.CustomPickConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxImagePickerModule_ProvideCustomPickConfigurationsFactory
    implements Factory<CustomPickConfigurations> {
  private final RxImagePickerModule module;

  public RxImagePickerModule_ProvideCustomPickConfigurationsFactory(RxImagePickerModule module) {
    this.module = module;
  }

  /**
   * Calls the module on each get() and rejects a null result with a NullPointerException carrying
   * the message below.
   */
  @Override
  public CustomPickConfigurations get() {
    return Preconditions.checkNotNull(
        module.provideCustomPickConfigurations(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxImagePickerModule_ProvideCustomPickConfigurationsFactory create(
      RxImagePickerModule module) {
    return new RxImagePickerModule_ProvideCustomPickConfigurationsFactory(module);
  }

  /**
   * The generated component calls this directly, so it never creates a factory instance.
   */
  public static CustomPickConfigurations proxyProvideCustomPickConfigurations(
      RxImagePickerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomPickConfigurations(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
