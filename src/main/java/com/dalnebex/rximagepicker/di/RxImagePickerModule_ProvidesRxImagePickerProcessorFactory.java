/*
 * Builds the image picker processor from four dependencies: the activity, the gallery view map,
 * the camera view map and the schedulers. The factory form pulls each dependency from its own
 * Provider on every get(). The static form takes values that are already resolved, which is how
 * the generated component calls it. Both forms reject a null processor from the module.
 */
package com.dalnebex.rximagepicker.di;

import android.support.v4.app.FragmentActivity;

import com.dalnebex.rximagepicker.core.IImagePickerProcessor;
import com.dalnebex.rximagepicker.di.scheduler.IRxImagePickerSchedulers;
import com.dalnebex.rximagepicker.ui.ICameraCustomPickerView;
import com.dalnebex.rximagepicker.ui.IGalleryCustomPickerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class RxImagePickerModule_ProvidesRxImagePickerProcessorFactory implements Factory<IImagePickerProcessor> {
  private final RxImagePickerModule module;

  /**
   * Providers are held instead of values, so each get() resolves its dependencies at call time.
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<Map<String, IGalleryCustomPickerView>> galleryViewsProvider;

  private final Provider<Map<String, ICameraCustomPickerView>> cameraViewsProvider;

  private final Provider<IRxImagePickerSchedulers> schedulersProvider;

  public RxImagePickerModule_ProvidesRxImagePickerProcessorFactory(RxImagePickerModule module, Provider<FragmentActivity> fragmentActivityProvider, Provider<Map<String, IGalleryCustomPickerView>> galleryViewsProvider, Provider<Map<String, ICameraCustomPickerView>> cameraViewsProvider, Provider<IRxImagePickerSchedulers> schedulersProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.galleryViewsProvider = galleryViewsProvider;
    this.cameraViewsProvider = cameraViewsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Dependencies are requested in argument order: activity, gallery views, camera views,
   * schedulers. A provider that throws stops the call before the module runs, and a null processor
   * fails the null check.
   */
  @Override
  public IImagePickerProcessor get() {
    return Preconditions.checkNotNull(module.providesRxImagePickerProcessor(fragmentActivityProvider.get(), galleryViewsProvider.get(), cameraViewsProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation that mirrors the constructor; no dependency is resolved until get() runs.
   */
  public static RxImagePickerModule_ProvidesRxImagePickerProcessorFactory create(RxImagePickerModule module, Provider<FragmentActivity> fragmentActivityProvider, Provider<Map<String, IGalleryCustomPickerView>> galleryViewsProvider, Provider<Map<String, ICameraCustomPickerView>> cameraViewsProvider, Provider<IRxImagePickerSchedulers> schedulersProvider) {
    return new RxImagePickerModule_ProvidesRxImagePickerProcessorFactory(module, fragmentActivityProvider, galleryViewsProvider, cameraViewsProvider, schedulersProvider);
  }

  /**
   * Skips the Provider layer entirely, so callers must supply every argument themselves.
   */
  public static IImagePickerProcessor proxyProvidesRxImagePickerProcessor(RxImagePickerModule instance, FragmentActivity fragmentActivity, Map<String, IGalleryCustomPickerView> galleryViews, Map<String, ICameraCustomPickerView> cameraViews, IRxImagePickerSchedulers schedulers) {
    return Preconditions.checkNotNull(instance.providesRxImagePickerProcessor(fragmentActivity, galleryViews, cameraViews, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
