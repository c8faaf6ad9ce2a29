/*
 * Builds one lazily created Retrofit service on an OkHttp client with 20-second timeouts, and
 * offers two ways to POST a parameter map: pushing into a caller's Observer, or returning a
 * Single. Both run the request on the io scheduler and deliver results on the Android main thread,
 * so callers may touch views in their callbacks.
 */
package com.raldetix.chetingtianxia.http;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit for the whole app. Callers pass absolute URLs, which replace the base URL.
 */
public class RetrofitClient {

    /**
     * Retrofit requires a base URL ending in a slash, even when every call supplies its own
     * absolute URL.
     */
    private static final String BASE_URL = "http://parking.example:8080/";
    private static final int TIMEOUT = 20;

    /**
     * volatile lets the unlocked first check in getInstance see a fully built client, which
     * double-checked locking relies on.
     */
    private static volatile RetrofitClient instance;

    private final BaseRetrofitService service;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Scalars is added before Gson so String bodies, as both POST helpers return, pass through
        // raw instead of being parsed as JSON.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(BaseRetrofitService.class);
    }

    public static RetrofitClient getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public BaseRetrofitService getService() {
        return service;
    }

    public void initMap(String url, Map<String, Object> params, Observer<String> subscriber) {
        service.executePost(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Nothing is sent until the returned Single is subscribed, and each subscription sends the
     * request again.
     */
    public Single<String> initMapSingle(String url, Map<String, Object> params) {
        return service.executePostSingle(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
