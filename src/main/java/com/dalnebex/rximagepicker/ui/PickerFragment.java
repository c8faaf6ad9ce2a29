package com.dalnebex.rximagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Headless fragment that starts a pick intent and emits the picked Uri from onActivityResult.
 */
public class PickerFragment extends Fragment {

    private final PublishSubject<Uri> picked = PublishSubject.create();
    private Uri output;

    /**
     * Starts the intent. On RESULT_OK emits output, or the result's data Uri when output is null.
     */
    public static Observable<Uri> start(FragmentActivity activity, Intent intent, Uri output) {
        PickerFragment fragment = new PickerFragment();
        fragment.output = output;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.startActivityForResult(intent, 1);
        return fragment.picked;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (resultCode == Activity.RESULT_OK) {
            picked.onNext(output != null ? output : data.getData());
        }
        picked.onComplete();
    }
}
