/*
 * Signs a user in with account and password; on success it saves the returned token and userId,
 * stores the typed password through SPUtils, opens the home page and closes itself. initView asks
 * for runtime permissions, whose results are only logged, creates the progress dialog that
 * request() shows and both callbacks dismiss, and logs the push registration ID. Every click
 * passes through AntiShake first, empty fields are rejected with a toast before any request is
 * made, and the two register entries open the register screen with "0" or "1".
 */
package com.raldetix.chetingtianxia.ui.login;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.LoginBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.AntiShake;
import com.raldetix.chetingtianxia.util.DialogUtils;
import com.raldetix.chetingtianxia.util.SPUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    /**
     * Tag for the registration ID and permission result log lines.
     */
    private static final String TAG = "LoginActivity";

    @BindView(R.id.ce_phone)
    ClearEditText cePhone;
    @BindView(R.id.ce_password)
    ClearEditText cePassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    /**
     * Created in initView; request() shows it and both response callbacks dismiss it, so it is
     * null before initView.
     */
    AlertDialog dialog ;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLeftTitleImage(0);
        // Permission requests start as soon as the screen is built and do not wait for any input.
        requestPermissions();
        dialog = DialogUtils.createProgress(this);
        Log.d(TAG, JPushInterface.getRegistrationID(this));

    }

    @Override
    protected void handler(Message msg) {
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.ll_register})
    public void onViewClicked(View view) {
        // The debounce check covers all three buttons, so a repeated tap on any of them is ignored
        // before the switch runs.
        if (AntiShake.check(view.getId())) {       //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login://登录
                // The account is checked before the password, so only the first empty field is
                // reported and no request is sent.
                if (TextUtils.isEmpty(cePhone.getText().toString())) {
                    ToastUtils.showMessageShort("请输入账号");
                } else if (TextUtils.isEmpty(cePassword.getText().toString())) {
                    ToastUtils.showMessageShort("请输入密码");
                } else {
                    request();
                }
                break;
            case R.id.tv_register:
                // The text link passes "0" and the register row passes "1"; the register screen
                // decides what each value means.
                UIHelperIntent.gotoRegisterActivity(this,"0");
                break;
            case R.id.ll_register:
                UIHelperIntent.gotoRegisterActivity(this,"1");
                break;
        }
    }

    public void request() {
        // Shown before the request so the user sees progress; each callback dismisses it, the
        // error path after showing the toast.
        dialog.show();
        Map<String, Object> map = new ArrayMap<>();
        map.put("username", cePhone.getText().toString());
        map.put("password", cePassword.getText().toString());
        String url = "http://parking.example:8080/api/login";
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                dialog.dismiss();
                // The data object is turned back into a string and parsed with Gson into the token
                // and userId.
                LoginBean loginbean = new Gson().fromJson(baseResponse.getData().toString(), LoginBean.class);
                setKeyValue("token",loginbean.getToken());
                setKeyValue("userId",loginbean.getUserId()); //保存userId
                // The password is read from the field when the response arrives, not when the
                // request was sent.
                SPUtils.put("password", cePassword.getText().toString());
                UIHelperIntent.gotoHomePageActivity(LoginActivity.this);
                // Closing login after opening the home page takes it off the back stack.
                finish();
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                dialog.dismiss();
            }

            @Override
            public void onReStart() {

            }
        });
    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one Permission result for each of the five permissions, and each is
        // only logged, so denying any of them does not block login.
        rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            Log.d(TAG, permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            // Denied permission with ask never again
                            Log.d(TAG, permission.name + " is denied.");
                        }
                    }
                });
    }

}
