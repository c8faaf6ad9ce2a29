/*
 * Builds a WeChat OpenSDK PayReq from the JSON returned by the server and sends it to the WeChat
 * app.
 */
package com.raldetix.chetingtianxia.ui.pay;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.raldetix.chetingtianxia.bean.WxStr;

public class Wechatpay {
    // IWXAPI 是第三方app和微信通信的openapi接口
    public static void mmPay(Activity activity, String json) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        Gson gson = new Gson();
        // The JSON must map onto WxStr. Its partner id, prepay id, nonce, timestamp and sign are
        // copied unchanged, while appId and packageValue are fixed.
        WxStr wxStr = gson.fromJson(json, WxStr.class);

        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = wxStr.getPartnerid();
        request.prepayId = wxStr.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxStr.getNoncestr();
        request.timeStamp = wxStr.getTimestamp();
        request.sign = wxStr.getSign();
        api.sendReq(request);
    }
}
