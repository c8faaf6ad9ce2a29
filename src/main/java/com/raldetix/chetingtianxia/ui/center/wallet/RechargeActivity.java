/*
 * Lets the user top up the wallet: it loads preset recharge amounts into a three-column grid,
 * fills the amount field when one is tapped, and sends the amount with the chosen payment type to
 * the server. The reply carries a string that is handed to either the Alipay helper or the WeChat
 * pay helper, depending on which radio button is checked, and the screen closes once payment
 * succeeds or is launched. The isPaying flag blocks a second pay request while one is running.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.RechargeAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.AlipayKey;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.RechargeBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.pay.Wechatpay;
import com.raldetix.chetingtianxia.util.MyUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wechatpay)
    RadioButton rbWechatpay;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cd_rechargenumber)
    ClearEditText cdRechargenumber;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private RechargeAdapter adapter;
    /**
     * Set once the presets load; item taps read the tapped amount from its list by position.
     */
    private RechargeBean rechargeBean;
    /**
     * Set when a pay request is sent and cleared on server error, on Alipay failure, or once a
     * payment call has been started.
     */
    private boolean isPaying;

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RechargeAdapter(R.layout.item_recharge, null);
        adapter.bindToRecyclerView(recyclerview);

        // Tapping a preset marks only that child view as selected and copies its price into the
        // amount field, where the user can still edit it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Every tapped view is recorded, duplicates included, so that later taps can
                // deselect earlier ones.
                views.add(view);

                for (int i = 0; i < views.size(); i++) {
                    views.get(i).setSelected(false);
                }
                view.setSelected(true);
                cdRechargenumber.setText(rechargeBean.getList().get(position).getRechargePrice());
            }
        });
        recharge();
    }

    @Override
    protected void handler(Message msg) {

    }

    /**
     * Views tapped in the preset grid; used only to clear their selected state.
     */
    List<View> views = new ArrayList<>();

    /**
     * The two container clicks act as a radio selection for payment type, checking one button and
     * unchecking the other.
     */
    @OnClick({R.id.cl_alipay, R.id.tv_pay, R.id.cl_weinxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_alipay:
                rbAlipay.setChecked(true);
                rbWechatpay.setChecked(false);

                break;
            case R.id.tv_pay:
                // Taps while a request is pending are ignored; an empty amount only shows a toast.
                if (!isPaying) {
                    if (TextUtils.isEmpty(cdRechargenumber.getText().toString())) {
                        ToastUtils.showMessageShort("请输入充值金额");
                    } else {
                        rechargeBalance();
                    }
                }

                break;
            case R.id.cl_weinxin:
                rbAlipay.setChecked(false);
                rbWechatpay.setChecked(true);
                break;
        }
    }

    /**
     * Loads the preset amounts with no parameters and appends them to the grid; errors are
     * ignored, which leaves the grid empty.
     */
    private void recharge() {
        String url = "http://api.example:8080/api/rechargeDonationSelectAll";
        Map<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                rechargeBean = new Gson().fromJson(baseResponse.getData().toString(), RechargeBean.class);
                adapter.addData(rechargeBean.getList());

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {


            }

            @Override
            public void onReStart() {

            }
        });
    }

    /**
     * Sends the userId, the payment type and the amount exactly as typed in the field.
     */
    private void rechargeBalance() {
        isPaying = true;
        String url = "http://api.example:8080/api/rechargeBalance";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        // Alipay maps to payType 1; any other state, including WeChat checked, sends 2.
        if (rbAlipay.isChecked()) {
            map.put("payType", 1);
        } else {
            map.put("payType", 2);
        }

        map.put("rechargeNumber", cdRechargenumber.getText().toString());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // The reply data is parsed into AlipayKey for both payment types, and only its
                // returnStr is passed on.
                AlipayKey ak = new Gson().fromJson(baseResponse.getData().toString(), AlipayKey.class);
                if (rbAlipay.isChecked()) {
                    MyUtil.aliPay(RechargeActivity.this, ak.getReturnStr(), new MyUtil.BaseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtils.showMessageShort(result);
                            // The screen closes only when Alipay reports success; a failure keeps
                            // it open and shows the reason.
                            finish();
                        }

                        @Override
                        public void onFail(String reason) {
                            ToastUtils.showMessageShort(reason);
                            isPaying = false;
                        }
                    });
                } else {
                    Wechatpay.mmPay(RechargeActivity.this, ak.getReturnStr());
                    // For WeChat the screen closes right after the payment is launched, without
                    // waiting for its result.
                    finish();
                }
                // Cleared once either payment path has started, so the pay button works again if
                // the screen stays open.
                isPaying = false;
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // Shows the server's message and allows another attempt.
                ToastUtils.showMessageShort(e.message_response);
                isPaying = false;

            }

            @Override
            public void onReStart() {

            }
        });
    }
}
