/*
 * Gathers a plate number, an engine number and a frame number, checks that none is empty, and
 * posts them with the local user id to a violation-query endpoint. The plate is not typed in:
 * tapping its field opens a selection screen, and the choice comes back through onActivityResult.
 * The reply's data is parsed into an InquireBean. If that holds at least one record, the bean is
 * passed to the result screen; otherwise the bean's message is shown as a toast.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.InquireBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class InquireActivity extends BaseActivity {
    @BindView(R.id.cd_carnumber)
    TextView cdCarnumber;
    @BindView(R.id.cd_enginenumber)
    ClearEditText cdEnginenumber;
    @BindView(R.id.cd_checkpcmvin)
    ClearEditText cdCheckpcmvin;
    @BindView(R.id.tv_push)
    TextView tvPush;
    private InquireBean inquireBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_inquire;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void handler(Message msg) {

    }


    @OnClick({R.id.tv_push, R.id.cd_carnumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_push:
                // The fields are checked in order, and the first empty one shows its prompt and
                // stops the request. Only emptiness is checked, not length.
                if (TextUtils.isEmpty(cdCarnumber.getText().toString())) {
                    ToastUtils.showMessageShort("请选择车牌号码");
                    return;
                }
                if (TextUtils.isEmpty(cdEnginenumber.getText().toString())) {
                    ToastUtils.showMessageShort("请输入发动机号后6位");
                    return;
                }
                if (TextUtils.isEmpty(cdCheckpcmvin.getText().toString())) {
                    ToastUtils.showMessageShort("请输入车架号后6位");
                    return;
                }
                ViolationQueryDetail();
                break;
            case R.id.cd_carnumber:
                UIHelperIntent.gotoSelectcarActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or a missing Intent leaves the plate unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // Only request code 1 is handled, and its plate is read from the "result" extra.
            case 1:
                String result = data.getStringExtra("result");
                cdCarnumber.setText(result);
                break;
        }
    }

    /**
     * 违章信息查询
     */
    private void ViolationQueryDetail() {
        String url = "http://api.example:8080/api/selectViolationQueryDetail";
        // The map keys are the request's parameter names, so renaming one changes what the server
        // receives.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", getLocalUserId());
        map.put("plateNumber", cdCarnumber.getText().toString());
        map.put("engineNumber", cdEnginenumber.getText().toString());
        map.put("frameNumber", cdCheckpcmvin.getText().toString());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // The data object is turned back into a string and parsed again with Gson. If the
                // list is empty, the server's message is shown; otherwise the whole bean is handed
                // on.
                inquireBean = new Gson().fromJson(baseResponse.getData().toString(), InquireBean.class);
                if (inquireBean.getDataList().size() <= 0) {
                    ToastUtils.showMessageShort(inquireBean.getMsg());
                } else {
                    UIHelperIntent.gotoViolationDatalisActivity(InquireActivity.this, inquireBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable responeThrowable) {
                // Request failures are shown only as a toast, and the form stays as it was.
                ToastUtils.showMessageShort(responeThrowable.message_response);
            }

            @Override
            public void onReStart() {
            }
        });
    }
}
