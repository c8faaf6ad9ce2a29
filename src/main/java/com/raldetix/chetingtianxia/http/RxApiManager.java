/*
 * Keeps a tag-to-Disposable map in one process-wide instance so requests can be cancelled by tag;
 * every method locks the instance, so adds and cancels from several threads do not interleave.
 */
package com.raldetix.chetingtianxia.http;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class RxApiManager implements RxActionManager<Object> {

    private static RxApiManager instance;

    private final Map<Object, Disposable> maps = new HashMap<>();

    private RxApiManager() {
    }

    public static synchronized RxApiManager get() {
        if (instance == null) {
            instance = new RxApiManager();
        }
        return instance;
    }

    @Override
    public synchronized void add(Object tag, Disposable disposable) {
        // A second add under the same tag replaces the stored Disposable without disposing the
        // earlier one.
        maps.put(tag, disposable);
    }

    @Override
    public synchronized void remove(Object tag) {
        // Drops the entry but leaves the Disposable running; cancel is the call that also
        // disposes.
        maps.remove(tag);
    }

    @Override
    public synchronized void cancel(Object tag) {
        Disposable disposable = maps.remove(tag);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public synchronized void cancelAll() {
        for (Disposable disposable : maps.values()) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        maps.clear();
    }
}
