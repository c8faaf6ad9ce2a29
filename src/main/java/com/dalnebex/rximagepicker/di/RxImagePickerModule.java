/*
 * Supplies the picker's Dagger bindings from one activity. There is a gallery view and a camera
 * view, each keyed by a DefaultImagePicker key and each starting a PickerFragment. A processor
 * looks a key up in those maps and starts the chosen view on the Android main thread. No binding
 * carries a scope, so each request builds a new object.
 */
package com.dalnebex.rximagepicker.di;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.dalnebex.rximagepicker.core.IImagePickerProcessor;
import com.dalnebex.rximagepicker.delegate.ProxyTranslator;
import com.dalnebex.rximagepicker.di.scheduler.IRxImagePickerSchedulers;
import com.dalnebex.rximagepicker.entity.CustomPickConfigurations;
import com.dalnebex.rximagepicker.ui.DefaultImagePicker;
import com.dalnebex.rximagepicker.ui.ICameraCustomPickerView;
import com.dalnebex.rximagepicker.ui.IGalleryCustomPickerView;
import com.dalnebex.rximagepicker.ui.PickerFragment;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Module
public class RxImagePickerModule {

    private final FragmentActivity activity;

    public RxImagePickerModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    FragmentActivity provideFragmentActivity() {
        return activity;
    }

    @Provides
    Lifecycle provideLifecycle() {
        return activity.getLifecycle();
    }

    @Provides
    CustomPickConfigurations provideCustomPickConfigurations() {
        return new CustomPickConfigurations();
    }

    @Provides
    IRxImagePickerSchedulers providesRxSchedulers() {
        // IRxImagePickerSchedulers has one method, so the method reference serves as its ui().
        return AndroidSchedulers::mainThread;
    }

    @Provides
    Map<String, IGalleryCustomPickerView> provideGalleryViews() {
        // Gallery pick is a GET_CONTENT intent for any image type; no output Uri is passed, so the
        // fragment emits the Uri returned in the result's data.
        return Collections.singletonMap(DefaultImagePicker.DEFAULT_PICKER_GALLERY, activity ->
                PickerFragment.start(activity, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null));
    }

    @Provides
    Map<String, ICameraCustomPickerView> providesCameraViews() {
        return Collections.singletonMap(DefaultImagePicker.DEFAULT_PICKER_CAMERA, activity -> {
            // The millisecond timestamp gives each capture its own file in the app cache
            // directory.
            File photo = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // getUriForFile needs a FileProvider declared under the package name plus
            // ".fileprovider" whose paths cover the cache directory, or it throws
            // IllegalArgumentException.
            Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
            // The write grant lets the camera app write the photo to the content Uri.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Passing output makes the fragment emit this Uri on success, since the photo is
            // written there.
            return PickerFragment.start(activity, intent, output);
        });
    }

    /**
     * No picker here is an activity of its own.
     */
    @Provides
    Map<String, Class<? extends Activity>> provideGalleryActivities() {
        return Collections.emptyMap();
    }

    @Provides
    IImagePickerProcessor providesRxImagePickerProcessor(FragmentActivity activity,
                                                         Map<String, IGalleryCustomPickerView> galleryViews,
                                                         Map<String, ICameraCustomPickerView> cameraViews,
                                                         IRxImagePickerSchedulers schedulers) {
        // defer waits until subscription to start the view, and subscribeOn runs that start on the
        // main thread, where the fragment transaction happens; any key absent from galleryViews is
        // looked up in cameraViews.
        return pickerKey -> Observable.defer(() -> galleryViews.containsKey(pickerKey)
                ? galleryViews.get(pickerKey).pickImage(activity)
                : cameraViews.get(pickerKey).pickImage(activity))
                .subscribeOn(schedulers.ui());
    }

    /**
     * The translator reads only the method's annotation; the maps are what the component hands in.
     */
    @Provides
    ProxyTranslator proxyTranslator(Map<String, IGalleryCustomPickerView> galleryViews,
                                    Map<String, ICameraCustomPickerView> cameraViews,
                                    Map<String, Class<? extends Activity>> activityClasses) {
        return new ProxyTranslator();
    }
}
