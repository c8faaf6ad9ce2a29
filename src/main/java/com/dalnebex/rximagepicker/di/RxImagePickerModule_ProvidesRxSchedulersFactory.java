/*
 * Hands the module's scheduler set to Dagger, with an instance get() and a static helper that the
 * component calls while building the processor.
 */
package com.dalnebex.rximagepicker.di;

import com.dalnebex.rximagepicker.di.scheduler.IRxImagePickerSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxImagePickerModule_ProvidesRxSchedulersFactory implements Factory<IRxImagePickerSchedulers> {
  private final RxImagePickerModule module;

  public RxImagePickerModule_ProvidesRxSchedulersFactory(RxImagePickerModule module) {
    this.module = module;
  }

  /**
   * Queries the module on every call and fails with the message below if it returns null.
   */
  @Override
  public IRxImagePickerSchedulers get() {
    return Preconditions.checkNotNull(module.providesRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxImagePickerModule_ProvidesRxSchedulersFactory create(RxImagePickerModule module) {
    return new RxImagePickerModule_ProvidesRxSchedulersFactory(module);
  }

  /**
   * Takes the module on each call, so no factory is created.
   */
  public static IRxImagePickerSchedulers proxyProvidesRxSchedulers(RxImagePickerModule instance) {
    return Preconditions.checkNotNull(instance.providesRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
