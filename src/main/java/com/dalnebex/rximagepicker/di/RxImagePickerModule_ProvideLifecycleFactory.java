/*
 * Wraps the module's Lifecycle provider in a Dagger factory, with an instance get() and a static
 * helper that both fail when the module returns null.
 */
package com.dalnebex.rximagepicker.di;

import android.arch.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxImagePickerModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final RxImagePickerModule module;

  public RxImagePickerModule_ProvideLifecycleFactory(RxImagePickerModule module) {
    this.module = module;
  }

  /**
   * The module is consulted anew on every call; the factory stores nothing besides the module.
   */
  @Override
  public Lifecycle get() {
    return Preconditions.checkNotNull(module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxImagePickerModule_ProvideLifecycleFactory create(RxImagePickerModule module) {
    return new RxImagePickerModule_ProvideLifecycleFactory(module);
  }

  /**
   * Takes the module on each call.
   */
  public static Lifecycle proxyProvideLifecycle(RxImagePickerModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
