/*
 * Account settings screen. It loads the user's notice flag into a SwitchButton and saves the flag
 * whenever the switch reports a change. It also opens the security-settings and about screens, and
 * it logs the user out after a confirmation dialog. initView starts the selectAppUserInfo load and
 * attaches the switch listener, and onResume repeats the load only after a failed one, tracked by
 * load_statu. Logout runs the same local steps whether the logout call succeeds or fails. The
 * dialog is kept in a field so onDestroy can dismiss it.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;
import cn.jake.share.frdialog.interfaces.FRDialogClickListener;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ActivityCollectorUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_securitysettings)
    LinearLayout llSecuritysettings;
    @BindView(R.id.ll_aboutus)
    LinearLayout llAboutus;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;

    /**
     * Taken from the starting intent and passed on only to the security settings screen.
     */
    private String phone;
    /**
     * Set to true when a load starts and back to false only when it fails. As long as it stays
     * true, onResume starts no new request.
     */
    boolean load_statu;
    private CenterinforBean centerinforBean;
    /**
     * Held as a field, not a local, so onDestroy can close a dialog that is still showing.
     */
    private FRDialog dialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        inquireinformation();
        // Each reported change saves the flag. selectinformation reads switchButton.isChecked()
        // itself and does not use the isChecked argument.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                selectinformation();
            }
        });


    }

    @Override
    protected void handler(Message msg) {
    }

    @OnClick({R.id.ll_securitysettings, R.id.ll_aboutus, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_securitysettings:
                UIHelperIntent.gotoSecuritySettingsActivity(this, phone);
                break;
            case R.id.ll_aboutus:
                UIHelperIntent.gotoAboutusActivity(this);
                break;
            case R.id.tv_back:
                // Logout does not happen here; it only starts after the user confirms in the
                // dialog.
                showCommonDialog();
                break;
        }
    }

    private void showCommonDialog() {
        dialog = new FRDialog.CommonBuilder(this).
                setContentView(R.layout.dialog_common).
                setText(R.id.dcu_tv_cancel, "取消").
                setText(R.id.dcu_tv_confirm, "退出登录").
                setText(R.id.dcu_tv_title, "提示").
                setText(R.id.dcu_tv_content, "是否退出登录").
                setDefaultAnim().show();
        // Cancel closes the dialog and keeps the user signed in.
        dialog.setOnClickListener(R.id.dcu_tv_cancel, new FRDialogClickListener() {
            @Override
            public boolean onDialogClick(View view) {
                dialog.dismiss();
                return true;
            }
        });
        // Confirm starts the logout request and does not dismiss the dialog itself; onDestroy
        // handles a dialog that is still open.
        dialog.setOnClickListener(R.id.dcu_tv_confirm, new FRDialogClickListener() {
            @Override
            public boolean onDialogClick(View v) {
                backlogin();
                return false;
            }
        });
    }

    /**
     * Both callbacks clear token and userId to empty strings, call
     * ActivityCollectorUtil.finishAllActivity, stop JPush and open the login screen. As a result,
     * the local sign-out happens whether or not the server accepts the logout call.
     */
    private void backlogin() {
        String url = "http://api.example:8080/api/logout";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                setKeyValue("token", "");
                setKeyValue("userId", "");
                ActivityCollectorUtil.finishAllActivity();
                JPushInterface.stopPush(getApplicationContext());
                UIHelperIntent.gotoLoginActivity(SettingActivity.this);
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                setKeyValue("token", "");
                setKeyValue("userId", "");
                ActivityCollectorUtil.finishAllActivity();
                JPushInterface.stopPush(getApplicationContext());
                UIHelperIntent.gotoLoginActivity(SettingActivity.this);
            }

            @Override
            public void onReStart() {
            }
        });
    }

    /**
     * Sends the local user id with isNotice "1" when the switch is checked and "0" when it is not.
     * Success does nothing, and failure only shows a toast, so the switch keeps its new position
     * either way.
     */
    private void selectinformation() {
        String url = "http://api.example:8080/api/updateAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        if (switchButton.isChecked()) {
            map.put("isNotice", "1");
        } else {
            map.put("isNotice", "0");
        }
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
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
     * load_statu is set before the request is sent, so an onResume while the request is pending
     * does not start a second one.
     */
    private void inquireinformation() {
        load_statu = true;
        String url = "http://api.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // The data payload is converted to a string and parsed by Gson into a
                // CenterinforBean.
                centerinforBean = new Gson().fromJson(baseResponse.getData().toString(), CenterinforBean.class);
                // Only the exact string "1" checks the switch. Any other value, including null,
                // unchecks it.
                if ("1".equals(centerinforBean.getIsNotice())) {
                    switchButton.setChecked(true);
                } else {
                    switchButton.setChecked(false);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // Resetting the flag lets the next onResume retry the load.
                load_statu = false;
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a successful or still-pending load this skips the request, so a return to this
        // screen does not refetch the flag.
        if (!load_statu) {
            inquireinformation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialog is non-null only once showCommonDialog has run; this closes it if it is still
        // attached when the activity is destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
