// Stand-in for RxPermissions: only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

/** Headless fragment that asks for permissions and answers the waiting subjects from the result. */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    /**
     * Unlike the library's PublishSubjects, AsyncSubject also replays its result to late
     * subscribers.
     */
    private final Map<String, AsyncSubject<Permission>> pending = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    AsyncSubject<Permission> subjectFor(String name) {
        AsyncSubject<Permission> subject = pending.get(name);
        if (subject == null) {
            subject = AsyncSubject.create();
            pending.put(name, subject);
        }
        return subject;
    }

    void ask(String[] names) {
        requestPermissions(names, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject = pending.remove(permissions[i]);
            // Unmatched results are skipped silently, while the library logs an error and returns.
            if (subject != null) {
                subject.onNext(new Permission(permissions[i],
                        grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
