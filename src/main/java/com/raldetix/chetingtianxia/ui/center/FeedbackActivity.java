/*
 * Lets the signed-in user send a free-text feedback message. A tap on tv_pull posts the local user
 * id and the ClearEditText text to adviceFeedbackInsert. A reply in onNext opens a confirmation
 * dialog, and that dialog's confirm button finishes the activity. On error only a short toast with
 * the response message appears, so the screen and the typed text stay as they were.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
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
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.ce_content)
    ClearEditText ceContent;
    @BindView(R.id.tv_pull)
    TextView tvPull;

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void handler(Message msg) {
    }

    /**
     * The click goes straight into feedback() with no check first, so an empty or repeated message
     * is still sent, once per tap.
     */
    @OnClick(R.id.tv_pull)
    public void onViewClicked() {
        feedback();
    }

    private void feedback() {
        String url = "http://api.example:8080/api/adviceFeedbackInsert";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        // The text is read at the moment of the tap, so each request carries whatever is typed
        // then; an empty field is sent as an empty string.
        map.put("content", ceContent.getText().toString());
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
        final FRDialog dialog = new FRDialog.CommonBuilder(this).
                setContentView(R.layout.dialog_common).
                setText(R.id.dcu_tv_cancel, "取消").
                setText(R.id.dcu_tv_confirm, "确定").
                setText(R.id.dcu_tv_title, "温馨提示").
                setText(R.id.dcu_tv_content, "您的反馈我们已收到").
                setDefaultAnim().show();
        dialog.setText(R.id.dcu_tv_confirm, "确定");
        // Cancel only dismisses the dialog and leaves the user on the feedback screen.
        dialog.setOnClickListener(R.id.dcu_tv_cancel, new FRDialogClickListener() {
            @Override
            public boolean onDialogClick(View view) {
                dialog.dismiss();
                return true;
            }
        });
        // Confirm closes the whole feedback screen through finish() instead of only dismissing the
        // dialog.
        dialog.setOnClickListener(R.id.dcu_tv_confirm, new FRDialogClickListener() {
            @Override
            public boolean onDialogClick(View v) {
                finish();
                return false;
            }
        });
    }
}
