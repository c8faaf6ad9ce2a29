/*
 * Retrofit interface for generic HTTP calls in which the relative path is supplied at call time
 * through an encoded {url} segment and responses come back as raw Strings, which BaseSubscriber
 * parses in onNext. The GET, POST and PUT variants differ in how parameters travel: as a query
 * map, as form fields, or as a prebuilt request body. The upload methods all post a single
 * multipart part to the same api/uploadFile path and differ only in their return wrapper and
 * whether the result is typed or a raw String.
 */
package com.raldetix.chetingtianxia.http;

import com.raldetix.chetingtianxia.bean.NetUploadInfo;
import com.raldetix.chetingtianxia.http.model.UpLoadFileReModel;
import com.raldetix.chetingtianxia.http.model.UploadFileModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BaseRetrofitService {

    @GET
    Observable<String> executeGet(@Url String url);

    /**
     * encoded = true tells Retrofit the value is already encoded, so a path such as
     * "api/park/list" keeps its slashes instead of having them escaped to %2F.
     */
    @GET("{url}")
    Observable<String> executeGet(@Path(value = "url", encoded = true) String url, @QueryMap Map<String, String> maps);

    /**
     * Same request shape as executeGet, but map values are Objects, which Retrofit turns into
     * query strings with their String conversion.
     */
    @GET("{url}")
    Observable<String> executeGet2(@Path(value = "url", encoded = true) String url, @QueryMap Map<String, Object> maps);

    @POST("{url}")
    Observable<String> executePost(@Path(value = "url", encoded = true) String url, @Body RequestBody body);

    /**
     * Form-encoded overload: each map entry becomes a field of the request body rather than a
     * query parameter.
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<String> executePost(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, Object> fieldMap);

    /**
     * Single form of the form POST: it emits exactly one response or one error and has no separate
     * completion signal.
     */
    @FormUrlEncoded
    @POST("{url}")
    Single<String> executePostSingle(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, Object> fieldMap);

    /**
     * A request body can't be form-encoded, so the fields travel as query parameters beside it.
     */
    @POST("{url}")
    Observable<String> executePost(@Path(value = "url", encoded = true) String url, @QueryMap Map<String, String> fieldMap, @Body RequestBody body);

    @PUT("{url}")
    Observable<String> executePut(@Path(value = "url", encoded = true) String url, @Body RequestBody body);

    /**
     * Same endpoint and multipart part as the other upload methods; only this one and uploadSingle
     * ask Retrofit for a model type, while the String variants leave parsing to the caller.
     */
    @POST("api/uploadFile")
    @Multipart
    Observable<ResBaseModel<UploadFileModel>> upload(@Part MultipartBody.Part partImg);

    @POST("api/uploadFile")
    @Multipart
    Observable<String> uploadImage(@Part MultipartBody.Part partImg);

    @POST("api/uploadFile")
    @Multipart
    Observable<String> uploadNew(@Part MultipartBody.Part partImg);

    @POST("api/uploadFile")
    @Multipart
    Single<ResBaseModel<UpLoadFileReModel>> uploadSingle(@Part MultipartBody.Part partImg);


    @POST("api/uploadFile")
    @Multipart
    Call<NetUploadInfo> uploadFile(@Part MultipartBody.Part partImg);

}
