/*
 * Observer that parses each emitted value's toString() into a CommResponse, passes code "0000000"
 * to onNext(CommResponse), and turns any other code or upstream error into a ResThrowable with a
 * String code for onError(ResThrowable). Unlike BaseSubscriber, it does no network check on
 * subscribe, always calling onReStart, and has no token-expiry handling. onComplete is forwarded
 * to an empty onCompleted that subclasses may override.
 */
package com.raldetix.chetingtianxia.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle.ResThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 自定义订阅者
 */

public abstract class MySubscriber<T> implements Observer<T> {

    private Context mContext;
    private Disposable d;


    protected MySubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;

        onReStart();
    }

    @Override
    public void onNext(T t) {
        Log.e("MySubscriber", "onNext");
        // toString() is used instead of a cast, so any element type is accepted and whatever its
        // toString() returns is what gets parsed.
        CommResponse commResponse = ResponseParserUtils.parseResponse(t.toString());
        if (commResponse.getCode().equals("0000000")) {
            onNext(commResponse);
        } else {

            String message = commResponse.getMessage();
            RuntimeException runtimeException = null;
            if (!TextUtils.isEmpty(message)) {
                runtimeException = new RuntimeException(message);
            } else {
                runtimeException = new RuntimeException("请求错误");
            }
            // The server code is kept as a string: for example, code "1001" with an empty message
            // gives a ResThrowable coded "1001" with message "请求错误".
            ResThrowable throwable =
                    new ResThrowable(runtimeException, commResponse.getCode());
            throwable.message_response = runtimeException.getMessage();
            onError(throwable);
        }


    }

    @Override
    public void onError(Throwable e) {
        Log.e("MySubscriber", "onError");
        // While online, a ResThrowable from onNext passes through unchanged. Any other error, such
        // as a parse failure or a timeout, becomes code "1002" with "连接超时", and the original
        // exception is not attached as its cause.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            if (e instanceof ResThrowable) {
                ResThrowable responseThrowable = (ResThrowable) e;

                onError(responseThrowable);
            } else {
                RuntimeException runtimeException = new RuntimeException("连接超时");
                ResThrowable throwable =
                        new ResThrowable(runtimeException, "1002");
                throwable.message_response = "连接超时";
                onError(throwable);

            }

        } else {
            // Offline errors use the same code "1002" as the online fallback, so only the message
            // tells the two cases apart.
            RuntimeException runtimeException = new RuntimeException("无网络，请连接网络");
            ResThrowable throwable =
                    new ResThrowable(runtimeException, "1002");
            throwable.message_response = "无网络，请连接网络";
            onError(throwable);

        }
    }

    @Override
    public void onComplete() {
        onCompleted();
    }

    /**
     * Empty by default; subclasses override it to react to stream completion.
     */
    public void onCompleted() {

    }

    public abstract void onReStart();

    public abstract void onNext(CommResponse response);

    public abstract void onError(ResThrowable responseThrowable);

}
