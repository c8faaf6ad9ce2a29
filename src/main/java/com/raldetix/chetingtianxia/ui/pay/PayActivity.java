/*
 * Collects payment for one of four kinds of record, chosen by the "statu" intent extra, and shows
 * the "price" extra as the amount. The user picks one of three payment methods. The pay button
 * then calls pay, stopcarpay, vipcreditpay or memberPay, and each posts the record id and a
 * payType code to its own server endpoint. A successful reply is parsed into AlipayKey, and its
 * return string drives MyUtil.aliPay or Wechatpay.mmPay, while for the third button the reply
 * itself counts as payment. The isPaying flag is shared by all four flows and blocks a second
 * request until the current one has been handled.
 */
package com.raldetix.chetingtianxia.ui.pay;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.BookingspaceBean;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.AlipayKey;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.bean.VipcreditCardBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.MyUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_amount_money)
    TextView tvAmountMoney;
    @BindView(R.id.tv_vipcard)
    TextView tvVipcard;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wechatpay)
    RadioButton rbWechatpay;
    @BindView(R.id.rb_wallet)
    RadioButton rbWallet;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_vipcard)
    LinearLayout llVipcard;
    @BindView(R.id.tv_wallet_icon)
    TextView tvWalletIcon;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.view_6)
    View view6;
    private BookingspaceBean beans;
    private VipcreditCardBean vipcreditCardBean;
    /**
     * Guards against duplicate payment requests: it is set when a request starts and cleared when
     * the reply has been dispatched or an error arrives. onViewClicked ignores the pay button
     * while it is true.
     */
    private boolean isPaying;
    // statu：1 子会员缴费 2 停车缴费 3 预约缴费 4 会员缴费
    String statu;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvAmountMoney.setText(getIntent().getStringExtra("price"));
        // The launching intent must supply "statu", since onViewClicked calls equals on it. The
        // "id" extra, and for statu 1 and 4 the "card" extra, are read later when paying.
        statu = getIntent().getStringExtra("statu");
    }

    @Override
    protected void handler(Message msg) {

    }

    /**
     * Bound through PayActivity_ViewBinding, whose debouncing listeners drop a rapid second tap.
     * The three container rows act as a hand-made radio group: each sets exactly one of the three
     * buttons and clears the other two, so later isChecked tests see a single choice.
     */
    @OnClick({R.id.cl_alipay, R.id.cl_weixin, R.id.cl_balance, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_alipay:
                rbAlipay.setChecked(true);
                rbWechatpay.setChecked(false);
                rbWallet.setChecked(false);
                break;
            case R.id.cl_weixin:
                rbAlipay.setChecked(false);
                rbWechatpay.setChecked(true);
                rbWallet.setChecked(false);
                break;
            case R.id.cl_balance:
                rbAlipay.setChecked(false);
                rbWechatpay.setChecked(false);
                rbWallet.setChecked(true);
                break;
            case R.id.tv_pay:
                // A tap while a request is in flight does nothing. A statu outside "1" to "4" also
                // falls through without a request, leaving isPaying false.
                if (isPaying) {
                    break;
                }
                if (statu.equals("1")){
                    vipcreditpay();
                }else if (statu.equals("2")){
                    stopcarpay();
                }else if (statu.equals("3")){
                    pay();
                }else if (statu.equals("4")){
                    memberPay();
                }
                break;
        }
    }

    /**
     * Pays an appointment record (statu "3"), sending the intent's "id" as arId.
     */
    private void pay() {
        isPaying = true;
        String url = "http://parking.example:8080/api/doPayAppointmentRecord";
        Map<String, Object> map = new HashMap<>();
        map.put("arId", getIntent().getStringExtra("id"));
        // payType follows the checked button: the first gives "1" and the second "2", while
        // anything else, including no button checked, gives "3".
        if (rbAlipay.isChecked()) {
            map.put("payType", "1");
        } else if (rbWechatpay.isChecked()) {
            map.put("payType", "2");
        } else {
            map.put("payType", "3");
        }
        // initMap sends url and map; the reply arrives in onNext and failures in onError. Both
        // paths end with isPaying false, so the button works again.
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // The reply's data is turned back into text and parsed as AlipayKey. Its returnStr
                // is passed unchanged to MyUtil.aliPay, or to Wechatpay.mmPay, which parses it as
                // WxStr JSON.
                AlipayKey ak = new Gson().fromJson(baseResponse.getData().toString(), AlipayKey.class);
                // The buttons are read again when the reply arrives, so the branch follows the
                // selection at that moment, not necessarily the payType that was sent.
                if (rbAlipay.isChecked()) {
                    MyUtil.aliPay(PayActivity.this, ak.getReturnStr(), new MyUtil.BaseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtils.showMessageShort(result);
                            finish();
                        }

                        @Override
                        public void onFail(String reason) {
                            ToastUtils.showMessageShort(reason);
                            isPaying = false;
                        }
                    });
                } else if (
                        rbWechatpay.isChecked()) {
                    // The WeChat request is only handed to the WeChat app here, and the activity
                    // closes without waiting for a payment result.
                    Wechatpay.mmPay(PayActivity.this, ak.getReturnStr());
                    finish();
                } else {
                    // payType "3" needs no external app: a successful reply is taken as paid and
                    // the screen closes.
                    ToastUtils.showMessageShort("支付成功");
                    finish();
                }
                // Runs right after the branch is dispatched, including while an aliPay call is
                // still pending.
                isPaying = false;
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // Shows the server or network message and re-enables the pay button for a retry.
                ToastUtils.showMessageShort(e.message_response);
                isPaying = false;
            }

            @Override
            public void onReStart() {

            }
        });
    }

    /**
     * Pays a parking record (statu "2"), sending the intent's "id" as prId; payType and reply
     * handling match pay().
     */
    private void stopcarpay() {
        isPaying = true;
        String url = "http://parking.example:8080/api/doPayParkingRecord";
        Map<String, Object> map = new HashMap<>();
        map.put("prId", getIntent().getStringExtra("id"));
        if (rbAlipay.isChecked()) {
            map.put("payType", "1");
        } else if (rbWechatpay.isChecked()) {
            map.put("payType", "2");
        } else {
            map.put("payType", "3");
        }
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                AlipayKey ak = new Gson().fromJson(baseResponse.getData().toString(), AlipayKey.class);
                if (rbAlipay.isChecked()) {
                    MyUtil.aliPay(PayActivity.this, ak.getReturnStr(), new MyUtil.BaseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtils.showMessageShort(result);
                            finish();
                        }

                        @Override
                        public void onFail(String reason) {
                            ToastUtils.showMessageShort(reason);
                            isPaying = false;
                        }
                    });
                } else if (rbWechatpay.isChecked()) {
                    // In this flow the activity stays open after the request is handed to WeChat.
                    Wechatpay.mmPay(PayActivity.this, ak.getReturnStr());
                } else {
                    ToastUtils.showMessageShort("支付成功");
                    finish();
                }
                isPaying = false;
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                isPaying = false;
            }

            @Override
            public void onReStart() {

            }
        });
    }
    private void vipcreditpay() { //会员缴费
        isPaying = true;
        String url = "http://parking.example:8080/api/doPaySubMember";
        Map<String, Object> map = new HashMap<>();
        // Besides the record id (sent as subMemberId), this flow sends the stored user id and the
        // intent's "card" extra as carNumber.
        map.put("userId", getLocalUserId());
        map.put("subMemberId",  getIntent().getStringExtra("id"));
        map.put("carNumber", getIntent().getStringExtra("card"));
        if (rbAlipay.isChecked()) {
            map.put("payType","1");
        } else if (rbWechatpay.isChecked()) {
            map.put("payType","2");
        }else {
            map.put("payType","3");
        }
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                AlipayKey ak = new Gson().fromJson(baseResponse.getData().toString(), AlipayKey.class);
                if (rbAlipay.isChecked()) {
                    MyUtil.aliPay(PayActivity.this, ak.getReturnStr(), new MyUtil.BaseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtils.showMessageShort(result);
                            // Posts a "pay" MessageEvent for EventBus subscribers before closing.
                            // The other two branches post it as well, but pay() and stopcarpay()
                            // never do.
                            EventBusUtils.post(new MessageEvent("pay"));
                            finish();
                        }

                        @Override
                        public void onFail(String reason) {
                            ToastUtils.showMessageShort(reason);
                            isPaying = false;
                        }
                    });
                } else if (rbWechatpay.isChecked()) {
                    Wechatpay.mmPay(PayActivity.this, ak.getReturnStr());
                    // Posted as soon as the WeChat request is sent, before any result from WeChat.
                    EventBusUtils.post(new MessageEvent("pay"));
                    finish();
                } else {
                    ToastUtils.showMessageShort("支付成功");
                    EventBusUtils.post(new MessageEvent("pay"));
                    finish();
                }
                isPaying = false;
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                isPaying = false;
            }

            @Override
            public void onReStart() {

            }
        });
    }

    /**
     * Pays a member record (statu "4") with the same request shape as vipcreditpay, sending the id
     * as memberId, and posts the same "pay" event on every completed branch.
     */
    private void memberPay() {
        isPaying = true;
        String url = "http://parking.example:8080/api/doPayMember";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        map.put("memberId",  getIntent().getStringExtra("id"));
        map.put("carNumber", getIntent().getStringExtra("card"));
        if (rbAlipay.isChecked()) {
            map.put("payType","1");
        } else if (rbWechatpay.isChecked()) {
            map.put("payType","2");
        }else {
            map.put("payType","3");
        }
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                AlipayKey ak = new Gson().fromJson(baseResponse.getData().toString(), AlipayKey.class);
                if (rbAlipay.isChecked()) {
                    MyUtil.aliPay(PayActivity.this, ak.getReturnStr(), new MyUtil.BaseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtils.showMessageShort(result);
                            EventBusUtils.post(new MessageEvent("pay"));
                            finish();
                        }

                        @Override
                        public void onFail(String reason) {
                            ToastUtils.showMessageShort(reason);
                            isPaying = false;
                        }
                    });
                } else if (rbWechatpay.isChecked()) {
                    Wechatpay.mmPay(PayActivity.this, ak.getReturnStr());
                    EventBusUtils.post(new MessageEvent("pay"));
                    finish();
                } else {
                    ToastUtils.showMessageShort("支付成功");
                    EventBusUtils.post(new MessageEvent("pay"));
                    finish();
                }
                isPaying = false;
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                isPaying = false;
            }

            @Override
            public void onReStart() {

            }
        });
    }

}
