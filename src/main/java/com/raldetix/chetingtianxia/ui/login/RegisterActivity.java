/*
 * Serves both registration and password reset, chosen by the "status" extra: "0" means register
 * and any other value means reset. Both modes share the phone, code and two password fields.
 * sendcode asks for an SMS code (category "1" to register, "2" to reset) and on success starts a
 * countdown on the send button. The next button validates the fields, then calls requestRegister,
 * which also needs the agreement checkbox, or commit. Either success goes to login and finishes,
 * and onDestroy cancels any running countdown.
 */
package com.raldetix.chetingtianxia.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.AntiShake;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;
import com.raldetix.chetingtianxia.widget.MyCountTimer;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.ce_phone)
    ClearEditText cePhone;
    @BindView(R.id.tv_sendcode)
    TextView tvSendcode;
    @BindView(R.id.ce_code)
    ClearEditText ceCode;
    @BindView(R.id.ce_password)
    ClearEditText cePassword;
    @BindView(R.id.ce_againsetpassword)
    ClearEditText ceAgainsetpassword;
    @BindView(R.id.rb_register)
    CheckBox rbRegister;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Created anew on each successful send; onDestroy cancels the latest one.
     */
    private  MyCountTimer countTimer;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;


    /**
     * Default mode "0", overwritten in initView from the intent extra.
     */
    String statu="0";
    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    /**
     * In reset mode the title changes, the llRegister block is hidden and the next button reads
     * "提交" instead.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        statu=getIntent().getStringExtra("status");
        if("0".equals(statu)){
            setTitle("注册");
        }else{
            setTitle("忘记密码");
            llRegister.setVisibility(View.GONE);
            tvNext.setText("提交");
        }
    }

    @Override
    protected void handler(Message msg) {
    }

    /**
     * When AntiShake.check reports a repeated tap on the same id, the tap is dropped before any
     * validation or request.
     */
    @OnClick({R.id.tv_sendcode, R.id.tv_protocol, R.id.tv_next})
    public void onViewClicked(View view) {
        //防抖动点击事件

        if (AntiShake.check(view.getId()))
        {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_sendcode://发送验证码
                // Only emptiness is checked here; the number is sent as typed.
                if(TextUtils.isEmpty(cePhone.getText().toString())){
                    ToastUtils.showMessageShort("请输入手机号");
                }else{
                    sendcode();
                }
                break;
            case R.id.tv_protocol://协议
                UIHelperIntent.gotoServiceagreementActivity(this,"1");
                break;
            // Checks phone, code, password, then confirmation in that order and stops at the first
            // empty one with a toast. Both passwords are sent to the server as password and
            // confirmPassword.
            case R.id.tv_next://下一步
                if(TextUtils.isEmpty(cePhone.getText().toString())){
                    ToastUtils.showMessageShort("请输入手机号");
                }else if(TextUtils.isEmpty(ceCode.getText().toString())){
                    ToastUtils.showMessageShort("请输入验证码");
                }else if(TextUtils.isEmpty(cePassword.getText().toString())){
                    ToastUtils.showMessageShort("请输入密码");
                }else if(TextUtils.isEmpty(ceAgainsetpassword.getText().toString())){
                    ToastUtils.showMessageShort("请输入密码");
                }else{
                    // Registration also needs the agreement checkbox ticked; reset mode skips that
                    // check.
                    if(statu.equals("0")){
                        if(!rbRegister.isChecked()){
                            ToastUtils.showMessageShort("请勾选用户服务协议");
                        }else{
                            requestRegister();
                        }
                    }else{
                        commit();
                    }
                }
                break;
        }

    }

    /**
     * Sends the phone as username together with the code and both passwords to the forgetPassword
     * endpoint; on success it returns to login and finishes.
     */
    private void commit() {
        String url = "http://server.example:8080/api/forgetPassword";
        Map<String,Object> map = new HashMap<>();
        map.put("username",cePhone.getText().toString());
        map.put("code",ceCode.getText().toString());
        map.put("password",cePassword.getText().toString());
        map.put("confirmPassword",ceAgainsetpassword.getText().toString());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                ToastUtils.showMessageShort("密码重置成功");
                UIHelperIntent.gotoLoginActivity(RegisterActivity.this);
                finish();
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }
        });
    }


    /**
     * Same fields as commit plus isAgreeProtocol "1"; only reached after the checkbox check
     * passes.
     */
    private void requestRegister() {
        String url = "http://server.example:8080/api/register";
        Map<String,Object> map = new HashMap<>();
        map.put("username",cePhone.getText().toString());
        map.put("code",ceCode.getText().toString());
        map.put("password",cePassword.getText().toString());
        map.put("confirmPassword",ceAgainsetpassword.getText().toString());
        map.put("isAgreeProtocol","1");
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                ToastUtils.showMessageShort("注册成功");
                UIHelperIntent.gotoLoginActivity(RegisterActivity.this);
                finish();
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }
        });
    }

    private void sendcode() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phoneNumber",cePhone.getText().toString());
        // Category "1" requests a registration code and "2" a reset code, following the screen
        // mode.
        if(statu.equals("0")){
            map.put("category","1");
        }else{
            map.put("category","2");
        }
        String url = "http://server.example:8080/api/sendCode";
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                ToastUtils.showMessageShort("发送成功");
                // The countdown is tied to the send button view and starts only after the server
                // accepts the request.
                countTimer = new MyCountTimer(tvSendcode);
                countTimer.start();
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {

                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

                // The restart callback only logs for this request.
                Log.e("获取验证码","onReStart");
            }
        });
    }

    /**
     * Cancels the countdown, if one was started, when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
        }
    }
}
