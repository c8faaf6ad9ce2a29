package com.raldetix.chetingtianxia.rx;

import android.content.Context;

import com.raldetix.chetingtianxia.http.BaseRetrofitService;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.http.model.UpLoadFileReModel;

import java.io.File;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads local files one after another and emits the server's answer for each, in order.
 */
public class RxUploadFile {

    public static Flowable<UpLoadFileReModel> upload(Context context, List<String> localPaths) {
        BaseRetrofitService service = RetrofitClient.getInstance(context).getService();
        return Flowable.fromIterable(localPaths)
                .concatMap(path -> {
                    File file = new File(path);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                            RequestBody.create(MediaType.parse("image/*"), file));
                    return service.uploadSingle(part).toFlowable();
                })
                .map(res -> {
                    // Any other code throws, which ends the stream with that error, so files after
                    // the failing one are never uploaded.
                    if (!"0000000".equals(res.getHead().getRespCode())) {
                        throw new RuntimeException(res.getHead().getRespContent());
                    }
                    return res.getBody();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
