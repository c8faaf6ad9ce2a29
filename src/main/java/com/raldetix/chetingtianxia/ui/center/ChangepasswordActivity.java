/*
 * Changes the signed-in user's password and then forces a fresh login. onViewClicked checks that
 * the old, new and repeated passwords are all non-empty before changepassword posts them. On
 * success, showCommonDialog asks the user to confirm, and confirming calls backlogin. backlogin
 * posts a logout and, whether that request succeeds or fails, clears the stored token and userId,
 * finishes activities through ActivityCollectorUtil and opens the login screen. The dialog is kept
 * in a field so onDestroy can dismiss it.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;
import cn.jake.share.frdialog.interfaces.FRDialogClickListener;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ActivityCollectorUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class ChangepasswordActivity extends BaseActivity {


    @BindView(R.id.cd_fristpassword)
    ClearEditText cdFristpassword;
    @BindView(R.id.cd_newpasswrod)
    ClearEditText cdNewpasswrod;
    @BindView(R.id.cd_againpasswrod)
    ClearEditText cdAgainpasswrod;
    @BindView(R.id.tv_push)
    TextView tvPush;
    /**
     * Set only after a password change succeeds, so it is null until then.
     */
    private FRDialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_changepassword;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void handler(Message msg) {

    }

    @OnClick(R.id.tv_push)
    public void onViewClicked() {
        // The checks run in field order and stop at the first empty field, so one tap shows at
        // most one toast. All three values then go to the server exactly as typed.
        if (TextUtils.isEmpty(cdFristpassword.getText().toString())) {
            ToastUtils.showMessageShort("请输入原密码");
        } else if (TextUtils.isEmpty(cdNewpasswrod.getText().toString())) {
            ToastUtils.showMessageShort("请输入新密码");
        } else if (TextUtils.isEmpty(cdAgainpasswrod.getText().toString())) {
            ToastUtils.showMessageShort("请再次输入您的新密码");
        } else {
            changepassword();
        }
    }


    /**
     * On failure it shows the server's message and leaves the fields filled for another attempt.
     * On success it does not navigate by itself; it hands off to the confirmation dialog.
     */
    private void changepassword() {
        String url = "http://api-server.example:8080/api/updatePassword";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        map.put("oldPassword", cdFristpassword.getText().toString());
        map.put("newPassword", cdNewpasswrod.getText().toString());
        map.put("confirmPassword", cdAgainpasswrod.getText().toString());

        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                showCommonDialog();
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

    private void showCommonDialog() {
        dialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_common)
                .setText(R.id.dcu_tv_cancel, "取消")
                .setText(R.id.dcu_tv_confirm, "确定")
                .setText(R.id.dcu_tv_title, "提示")
                .setText(R.id.dcu_tv_content, "修改密码后需要用户重新登录")
                .setDefaultAnim()
                .show();

        // Cancel only closes the dialog. By this point the server has already accepted the new
        // password, and the user stays on this screen.
        dialog.setOnClickListener(R.id.dcu_tv_cancel, new FRDialogClickListener() {
            @Override
            public boolean onDialogClick(View view) {
                dialog.dismiss();
                return true;
            }
        });

        // Confirm starts the logout without dismissing the dialog here; onDestroy dismisses it
        // when the activity is torn down.
        dialog.setOnClickListener(R.id.dcu_tv_confirm, new FRDialogClickListener() {
            @Override
            public boolean onDialogClick(View v) {
                backlogin();
                return false;
            }
        });
    }

    /**
     * Both callbacks do the same local cleanup, so a failed logout request still empties token and
     * userId through setKeyValue before the login screen opens. Clearing them before
     * finishAllActivity and gotoLoginActivity means the login screen starts with empty session
     * values.
     */
    private void backlogin() {
        String url = "http://api-server.example:8080/api/logout";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                setKeyValue("token", "");
                setKeyValue("userId", "");
                ActivityCollectorUtil.finishAllActivity();
                UIHelperIntent.gotoLoginActivity(ChangepasswordActivity.this);
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                setKeyValue("token", "");
                setKeyValue("userId", "");
                ActivityCollectorUtil.finishAllActivity();
                UIHelperIntent.gotoLoginActivity(ChangepasswordActivity.this);
            }

            @Override
            public void onReStart() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialog is null when no change succeeded. Dismissing it here avoids leaving a shown
        // dialog attached to a destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
