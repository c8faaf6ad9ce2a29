/*
 * Contract for keeping RxJava Disposables under tags, so that one tag or all of them can be
 * cancelled.
 */
package com.raldetix.chetingtianxia.http;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {
    void add(T tag, Disposable disposable);

    void remove(T tag);

    void cancel(T tag);

    void cancelAll();
}
