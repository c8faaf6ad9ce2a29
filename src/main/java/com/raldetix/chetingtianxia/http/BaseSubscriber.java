/*
 * Observer base for String responses that turns every outcome into one of three callbacks
 * implemented by subclasses: onReStart once subscribed while online, onNext(BaseResponse) for
 * accepted codes, and onError(ResponseThrowable) for everything else. Raw Observer errors are
 * routed through ExceptionHandle.handleException, and onNext builds ResponseThrowables itself for
 * failure codes. Each instance keeps its own Disposable and invalid-token flag, so one instance
 * serves one subscription. onComplete is not implemented here and must come from the subclass.
 */
package com.raldetix.chetingtianxia.http;

import android.content.Context;
import android.text.TextUtils;

import com.raldetix.chetingtianxia.bean.BaseResponse;
import com.raldetix.chetingtianxia.bean.UserInfoManager;
import com.raldetix.chetingtianxia.http.ExceptionHandle.ResThrowable;
import com.raldetix.chetingtianxia.http.ExceptionHandle.ResponseThrowable;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ListDataSave;
import com.raldetix.chetingtianxia.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 自定义Subscriber基类，处理了onSubscribe()、onError()、onNext()等方法的预处理。
 * 无网络时直接回调错误；返回码为token失效时清除登录状态并跳转登录页。
 */

public abstract class BaseSubscriber<T> implements Observer<T> {

    private Context mContext;
    private boolean mInvalidToken = false;
    private Disposable d;//用来取消订阅

    protected BaseSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is stored before the network check so that disposing it in the offline
        // branch stops the upstream request from continuing.
        this.d = d;//监听到订阅后，赋值给到Disposable对象
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            onReStart();
        } else {
            RuntimeException runtimeException = new RuntimeException("无网络，请连接网络");
            ResThrowable throwable = new ResThrowable(runtimeException, "1002");
            throwable.message_response = "无网络，请连接网络";
            d.dispose();
            // The ResThrowable has static type ResThrowable, so this resolves to
            // onError(Throwable); that method, still finding no network, replaces it with a
            // ResponseThrowable coded NETWORD_ERROR (1002), which is what the subclass receives.
            onError(throwable);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Network is checked again at error time, so any failure while offline is reported as
        // no-network whatever the type of e.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            if (e instanceof ResponseThrowable) {
                ResponseThrowable responseThrowable = (ResponseThrowable) e;

                // The variable's static type is ResponseThrowable, so this calls the abstract
                // overload rather than this method; errors already converted in onNext therefore
                // pass through unchanged.
                onError(responseThrowable);
            } else {
                ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);

                onError(responseThrowable);
            }

        } else {
            ResponseThrowable responseThrowable = new ExceptionHandle.ResponseThrowable(
                    new RuntimeException("无网络，请连接网络"),
                    ExceptionHandle.ERROR.NETWORD_ERROR);
            responseThrowable.message_response = "无网络，请连接网络";
            onError(responseThrowable);
        }
    }

    @Override
    public void onNext(T t) {
        // Requires the observable to emit Strings, as the BaseRetrofitService methods do; the
        // element is cast before being parsed into a BaseResponse.
        BaseResponse baseResponse = ResponseParserUtils.parseResponse(
                (String) t, String.class, false);

        // Codes 200 and 5001 are both handed to onNext(BaseResponse) unchanged; every other code
        // ends in onError.
        if (baseResponse.getCode() == 200 || baseResponse.getCode() == 5001) {
            onNext(baseResponse);
        } else if (baseResponse.getCode() == ExceptionHandle.ERROR.TOKEN_ERROR) {
            // The toast appears only while a token is still present, so once it has been cleared
            // here, further responses with the same code stay silent.
            if (UserInfoManager.getInstance().isLogin()) {
                ToastUtils.showMessageShort("账号已失效，请重新登录");
            }
            // Clears the saved token, the in-memory token, and all requests tracked by
            // RxApiManager, in that order, before reporting the error.
            ListDataSave.saveData(mContext,"token","");
            UserInfoManager.getInstance().setToken("");
            RxApiManager.get().cancelAll();
            // The flag belongs to this instance, so it prevents a second login launch only from
            // this same subscriber.
            if (!isInvalidToken()) {
                UIHelperIntent.gotoLoginActivity(mContext);
            }
            mInvalidToken = true;
            // The server's message is used when non-empty, otherwise a fixed expiry text; the code
            // passed on is the server's 4016 rather than a network error code.
            String message = baseResponse.getMessage();
            RuntimeException runtimeException = null;
            if (!TextUtils.isEmpty(message)) {
                runtimeException = new RuntimeException(message);
            } else {
                runtimeException = new RuntimeException("登录过期");
            }

            ResponseThrowable throwable =
                    new ResponseThrowable(runtimeException, baseResponse.getCode());
            throwable.message_response = runtimeException.getMessage();
            onError(throwable);
        } else {
            // Any other code is passed through unchanged: for example, code 500 with an empty
            // message becomes a ResponseThrowable with code 500 and message "请求错误".
            RuntimeException runtimeException = null;
            String message = baseResponse.getMessage();
            if (!TextUtils.isEmpty(message)) {
                runtimeException = new RuntimeException(message);
            } else {
                runtimeException = new RuntimeException("请求错误");
            }
            ResponseThrowable throwable =
                    new ResponseThrowable(runtimeException, baseResponse.getCode());
            throwable.message_response = runtimeException.getMessage();
            onError(throwable);
        }

    }

    private boolean isInvalidToken() {

        return mInvalidToken;
    }


    public abstract void onError(ResponseThrowable responseThrowable);


    public abstract void onNext(BaseResponse response);


    public abstract void onReStart();


}
