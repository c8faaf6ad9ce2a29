/*
 * Shows the user's real-name certification details: on start it asks the user-info service for the
 * record of the local user id and fills the name, ID number and both ID card images. The view
 * fields are set by the binding before initView calls the request. The tv_push button is bound to
 * onViewClicked, but its case does nothing.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.util.GlideUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CertificationActivity extends BaseActivity {

    @BindView(R.id.cd_name)
    TextView cdName;
    @BindView(R.id.cd_identity)
    TextView cdIdentity;
    @BindView(R.id.iv_identity_1)
    ImageView ivIdentity1;
    @BindView(R.id.iv_identity_2)
    ImageView ivIdentity2;
    @BindView(R.id.tv_push)
    TextView tvPush;

    @Override
    protected int getLayout() {
        return R.layout.activity_certification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        inquireinformation();
    }

    @Override
    protected void handler(Message msg) {

    }

    @OnClick(R.id.tv_push)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_push:
                break;
        }
    }

    /**
     * Requests the record by userId and fills the views directly from it. An empty name or number
     * is shown as empty text, not replaced as in CenterInformationActivity.
     */
    private void inquireinformation() {
        String url = "http://api.service.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // The response data is turned back into a string and parsed again with Gson to get
                // a typed CenterinforBean.
                CenterinforBean centerinforBean = new Gson().fromJson(baseResponse.getData().toString(), CenterinforBean.class);
                cdName.setText(centerinforBean.getIdName());
                cdIdentity.setText(centerinforBean.getIdNumber());
                // The front and back ID card images load into the two image views with rounded
                // corners.
                GlideUtil.glideRoundView(CertificationActivity.this, centerinforBean.getIdCardFront(),ivIdentity1);
                GlideUtil.glideRoundView(CertificationActivity.this, centerinforBean.getIdCardBack(),ivIdentity2);
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // On failure only a toast with the server message is shown, and the views keep
                // their layout defaults.
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }
        });
    }
}
