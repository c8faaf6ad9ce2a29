/*
 * Robolectric tests for the image picker: gallery and camera picks, a MIME type filter, the Dagger
 * component builder and the preview screen's pager. The pick tests subscribe first, then
 * answerPick finds the intent the picker started for a result and sends RESULT_OK back to the
 * activity, which lets the picker's observable emit. Each test reads the start request and the
 * emitted value together, so the Uri the test sees must be the one the result carried, or for the
 * camera the one the picker asked to be written.
 */
package com.dalnebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dalnebex.rximagepicker.RxImagePicker;
import com.dalnebex.rximagepicker.di.DaggerRxImagePickerComponent;
import com.dalnebex.rximagepicker.ui.DefaultImagePicker;
import com.dalnebex.rximagepicker_extension.MimeType;
import com.dalnebex.rximagepicker_extension.entity.IncapableCause;
import com.dalnebex.rximagepicker_extension.entity.Item;
import com.dalnebex.rximagepicker_extension.filter.Filter;
import com.dalnebex.rximagepicker_extension.ui.AlbumPreviewActivity;
import com.dalnebex.rximagepicker_extension_wechat.R;
import com.dalnebex.rximagepicker_extension_wechat.ui.WechatAlbumPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class RxImagePickerTest {

    /**
     * Built through setup(), so it is created, started and resumed; JUnit makes a new test
     * instance per method, so each test gets its own activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** Answers the pick intent the activity started with RESULT_OK and result; returns that intent. */
    private Intent answerPick(Intent result) {
        // Runs work queued on the main looper first, in case the pick request is posted there
        // rather than started at once.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        // Takes the oldest start-for-result request not yet read from the shadow.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        // Delivers the result for that same intent, so it reaches the request that started it.
        shadow.receiveResult(started, Activity.RESULT_OK, result);
        return started;
    }

    @Test
    public void galleryEmitsPickedUri() {
        // test() subscribes before the result arrives, so the observer is listening when the Uri
        // comes back.
        TestObserver<Uri> observer = RxImagePicker.create(activity, DefaultImagePicker.class).openGallery().test();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        assertEquals(Intent.ACTION_GET_CONTENT, answerPick(new Intent().setData(picked)).getAction());
        observer.assertResult(picked);
    }

    @Test
    public void cameraEmitsOutputUri() {
        TestObserver<Uri> observer = RxImagePicker.create(activity, DefaultImagePicker.class).openCamera().test();
        Intent started = answerPick(new Intent());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        // The camera answer carries no data; the emitted Uri must be the one the picker put in
        // EXTRA_OUTPUT, and assertResult also requires completion after that one value.
        observer.assertResult((Uri) started.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void filterRejectsConstrainedType() {
        Filter noGif = new Filter() {
            @Override
            protected Set<MimeType> constraintTypes() {
                return EnumSet.of(MimeType.GIF);
            }

            @Override
            public IncapableCause filter(Context context, Item item) {
                return needFiltering(context, item) ? new IncapableCause("GIF not allowed") : null;
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        // The test expects the type to follow from the Uri: a.gif is rejected with the message,
        // while a.jpg gets null, meaning it passes.
        assertEquals("GIF not allowed", noGif.filter(context, new Item(Uri.parse("file:///sdcard/a.gif"))).getMessage());
        assertNull(noGif.filter(context, new Item(Uri.parse("file:///sdcard/a.jpg"))));
    }

    @Test(expected = IllegalStateException.class)
    public void componentNeedsModule() {
        // Building without supplying the module the component needs is expected to throw
        // IllegalStateException.
        DaggerRxImagePickerComponent.builder().build();
    }

    @Test
    public void previewShowsGivenImages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WechatAlbumPreviewActivity.class)
                .putParcelableArrayListExtra(AlbumPreviewActivity.EXTRA_URIS, new ArrayList<>(Arrays.asList(
                        Uri.parse("file:///sdcard/a.jpg"), Uri.parse("file:///sdcard/b.jpg"))));
        Activity preview = Robolectric.buildActivity(WechatAlbumPreviewActivity.class, intent).setup().get();
        ViewPager pager = preview.findViewById(R.id.pager);
        // The two Uris sent through EXTRA_URIS should give an adapter with 2 pages, and the first
        // page should be an ImageView.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(pager.getChildAt(0) instanceof ImageView);
    }
}
