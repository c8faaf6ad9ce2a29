/*
 * Supplies the module's FragmentActivity to Dagger, rejecting a null result both in the
 * per-instance get() and in the static helper the component calls.
 */
package com.dalnebex.rximagepicker.di;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxImagePickerModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final RxImagePickerModule module;

  public RxImagePickerModule_ProvideFragmentActivityFactory(RxImagePickerModule module) {
    this.module = module;
  }

  /**
   * Re-queries the module on every call; the factory holds no activity of its own.
   */
  @Override
  public FragmentActivity get() {
    return Preconditions.checkNotNull(module.provideFragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxImagePickerModule_ProvideFragmentActivityFactory create(RxImagePickerModule module) {
    return new RxImagePickerModule_ProvideFragmentActivityFactory(module);
  }

  /**
   * Takes the module as an argument, so no factory instance is needed.
   */
  public static FragmentActivity proxyProvideFragmentActivity(RxImagePickerModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
