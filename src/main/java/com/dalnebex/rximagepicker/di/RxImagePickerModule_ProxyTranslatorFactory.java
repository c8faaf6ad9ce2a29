/*
 * Builds the ProxyTranslator from the module using three maps, all keyed by string: gallery views,
 * camera views and activity classes. The factory form resolves each map through its Provider when
 * get() runs. The static form, used by the generated component, receives the maps directly. Both
 * forms fail when the module returns null.
 */
package com.dalnebex.rximagepicker.di;

import android.app.Activity;

import com.dalnebex.rximagepicker.delegate.ProxyTranslator;
import com.dalnebex.rximagepicker.ui.ICameraCustomPickerView;
import com.dalnebex.rximagepicker.ui.IGalleryCustomPickerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class RxImagePickerModule_ProxyTranslatorFactory implements Factory<ProxyTranslator> {
  private final RxImagePickerModule module;

  private final Provider<Map<String, IGalleryCustomPickerView>> galleryViewsProvider;

  private final Provider<Map<String, ICameraCustomPickerView>> cameraViewsProvider;

  /**
   * Supplies the string-to-Activity-class map; the component fills it from the gallery activities
   * provider.
   */
  private final Provider<Map<String, Class<? extends Activity>>> activityClassesProvider;

  public RxImagePickerModule_ProxyTranslatorFactory(RxImagePickerModule module, Provider<Map<String, IGalleryCustomPickerView>> galleryViewsProvider, Provider<Map<String, ICameraCustomPickerView>> cameraViewsProvider, Provider<Map<String, Class<? extends Activity>>> activityClassesProvider) {
    this.module = module;
    this.galleryViewsProvider = galleryViewsProvider;
    this.cameraViewsProvider = cameraViewsProvider;
    this.activityClassesProvider = activityClassesProvider;
  }

  /**
   * Maps are requested in the order gallery, camera, activity classes, each from its provider at
   * call time, and then passed to the module's translator method.
   */
  @Override
  public ProxyTranslator get() {
    return Preconditions.checkNotNull(module.proxyTranslator(galleryViewsProvider.get(), cameraViewsProvider.get(), activityClassesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxImagePickerModule_ProxyTranslatorFactory create(RxImagePickerModule module, Provider<Map<String, IGalleryCustomPickerView>> galleryViewsProvider, Provider<Map<String, ICameraCustomPickerView>> cameraViewsProvider, Provider<Map<String, Class<? extends Activity>>> activityClassesProvider) {
    return new RxImagePickerModule_ProxyTranslatorFactory(module, galleryViewsProvider, cameraViewsProvider, activityClassesProvider);
  }

  /**
   * Direct form with no Provider indirection; the caller resolves all three maps first.
   */
  public static ProxyTranslator proxyProxyTranslator(RxImagePickerModule instance, Map<String, IGalleryCustomPickerView> galleryViews, Map<String, ICameraCustomPickerView> cameraViews, Map<String, Class<? extends Activity>> activityClasses) {
    return Preconditions.checkNotNull(instance.proxyTranslator(galleryViews, cameraViews, activityClasses), "Cannot return null from a non-@Nullable @Provides method");
  }
}
