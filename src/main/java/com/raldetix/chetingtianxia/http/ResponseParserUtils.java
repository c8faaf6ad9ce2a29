/*
 * Turns server reply strings into response beans and hands them to a listener. handleResponse
 * first runs parseResponse on a code/msg/data object, then calls onResponse only when the code is
 * 200. Any other code, including the -1 set for missing or malformed JSON, shows a toast and calls
 * onError. The second parseResponse overload reads a head/body layout into a CommResponse, and
 * handleResponse does not use it.
 */
package com.raldetix.chetingtianxia.http;

import android.text.TextUtils;

import com.raldetix.chetingtianxia.bean.BaseResponse;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParserUtils {

    private static final String KEY_RESPONSE_CODE = "code";
    private static final String KEY_RESPONSE_MSG = "msg";
    private static final String KEY_RESPONSE_DATA = "data";


    private static void toastResponseMessage(String message) {
        // A null or empty server message falls back to a fixed network-trouble text, so an error
        // with no message still gets a toast.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showMessageShort("网络不给力");
        } else {
            ToastUtils.showMessageShort(message);
        }
    }

    public static void handleResponse(String response, Class clazz, boolean isArray, OnResponseListener listener) {
        handleResponse(parseResponse(response, clazz, isArray), listener);
    }

    private static void handleResponse(BaseResponse baseResponse, OnResponseListener listener) {
        int code = baseResponse.getCode();
        String message = baseResponse.getMessage();

        if (code == 200) {
            switch (code) {
                case 200: {
                    // Exceptions thrown inside either listener callback are caught and dropped
                    // here, so they never reach the code that called handleResponse.
                    try {
                        listener.onResponse(baseResponse);
                    } catch (Exception e) {
                    }
                    break;
                }
                default: {
                    toastResponseMessage(message);
                    try {
                        listener.onError();
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            toastResponseMessage(message);
            try {
                listener.onError();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 服务器数据解析
     */
    static BaseResponse parseResponse(String response, Class clazz, boolean isArray) {
        BaseResponse baseResponse = new BaseResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or non-numeric "code" becomes -1, and a reply that is not JSON reaches -1
            // through the catch below. handleResponse treats both as errors.
            baseResponse.setCode(jsonObject.optInt(KEY_RESPONSE_CODE, -1));
            baseResponse.setMessage(jsonObject.optString(KEY_RESPONSE_MSG, ""));
            // optString turns a nested object or array into its JSON text, so
            // {"code":200,"data":{"id":1}} stores data as the string {"id":1}. An absent or empty
            // data leaves the bean's data unset.
            String data = jsonObject.optString(KEY_RESPONSE_DATA, "");
            if (!TextUtils.isEmpty(data)) {
                baseResponse.setData(data);
            }
        } catch (JSONException e) {
            baseResponse.setCode(-1);
            e.printStackTrace();
        }
        return baseResponse;
    }

    /**
     * head/body 格式数据解析
     */
    static CommResponse parseResponse(String response) {
        CommResponse commResponse = new CommResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getJSONObject and getString throw when a key is missing. The catch keeps whatever
            // was set before that, so with no "body" the code and message are filled but data
            // keeps its default.
            commResponse.setCode(jsonObject.getJSONObject("head").getString("respCode"));
            commResponse.setMessage(jsonObject.getJSONObject("head").getString("respContent"));
            commResponse.setData(jsonObject.getString("body"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return commResponse;
    }


    public interface OnResponseListener {
        void onResponse(BaseResponse baseResponse);

        void onError();
    }
}
