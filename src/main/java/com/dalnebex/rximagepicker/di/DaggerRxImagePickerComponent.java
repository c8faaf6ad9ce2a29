/*
 * Builds the picker's object graph from a single RxImagePickerModule. The Builder requires that
 * module, and each accessor then calls the module's provider methods through the static proxy
 * helpers of the factory classes. Nothing is cached, so every accessor call re-invokes the
 * relevant module methods. The processor accessor gets its activity through fragmentActivity(), so
 * it resolves the activity the same way as the public accessor.
 */
package com.dalnebex.rximagepicker.di;

import android.support.v4.app.FragmentActivity;

import com.dalnebex.rximagepicker.core.IImagePickerProcessor;
import com.dalnebex.rximagepicker.delegate.ProxyTranslator;
import com.dalnebex.rximagepicker.entity.CustomPickConfigurations;

import dagger.internal.Preconditions;

public final class DaggerRxImagePickerComponent implements RxImagePickerComponent {
  /**
   * The only dependency source; it is set once from the Builder and never reassigned.
   */
  private RxImagePickerModule rxImagePickerModule;

  private DaggerRxImagePickerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.rxImagePickerModule = builder.rxImagePickerModule;
  }

  /**
   * Resolves the activity, gallery views, camera views and schedulers in that order, then hands
   * them to the module's processor provider; a null from any provider fails before the processor
   * is built.
   */
  @Override
  public IImagePickerProcessor rxImagePickerProcessor() {
    return RxImagePickerModule_ProvidesRxImagePickerProcessorFactory.proxyProvidesRxImagePickerProcessor(
        rxImagePickerModule,
        fragmentActivity(),
        RxImagePickerModule_ProvideGalleryViewsFactory.proxyProvideGalleryViews(
            rxImagePickerModule),
        RxImagePickerModule_ProvidesCameraViewsFactory.proxyProvidesCameraViews(
            rxImagePickerModule),
        RxImagePickerModule_ProvidesRxSchedulersFactory.proxyProvidesRxSchedulers(
            rxImagePickerModule));
  }

  /**
   * The gallery and camera view maps are fetched again here, separately from the processor path.
   */
  @Override
  public ProxyTranslator proxyTranslator() {
    return RxImagePickerModule_ProxyTranslatorFactory.proxyProxyTranslator(
        rxImagePickerModule,
        RxImagePickerModule_ProvideGalleryViewsFactory.proxyProvideGalleryViews(
            rxImagePickerModule),
        RxImagePickerModule_ProvidesCameraViewsFactory.proxyProvidesCameraViews(
            rxImagePickerModule),
        RxImagePickerModule_ProvideGalleryActivitiesFactory.proxyProvideGalleryActivities(
            rxImagePickerModule));
  }

  @Override
  public FragmentActivity fragmentActivity() {
    return RxImagePickerModule_ProvideFragmentActivityFactory.proxyProvideFragmentActivity(
        rxImagePickerModule);
  }

  @Override
  public CustomPickConfigurations customPickConfigurations() {
    return RxImagePickerModule_ProvideCustomPickConfigurationsFactory
        .proxyProvideCustomPickConfigurations(rxImagePickerModule);
  }

  public static final class Builder {
    private RxImagePickerModule rxImagePickerModule;

    private Builder() {}

    /**
     * Fails fast when the module was never supplied, since every accessor dereferences it.
     */
    public RxImagePickerComponent build() {
      if (rxImagePickerModule == null) {
        throw new IllegalStateException(
            RxImagePickerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRxImagePickerComponent(this);
    }

    public Builder rxImagePickerModule(RxImagePickerModule rxImagePickerModule) {
      this.rxImagePickerModule = Preconditions.checkNotNull(rxImagePickerModule);
      return this;
    }
  }
}
