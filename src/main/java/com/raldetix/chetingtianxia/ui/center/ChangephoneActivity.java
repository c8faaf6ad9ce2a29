/*
 * First step of changing the account's phone number. The current number arrives as the phone
 * intent extra and is shown in a text view. A code is requested for that number, and the typed
 * code is sent to the server for checking. A successful check opens ChangeNewphoneActivity and
 * finishes this screen, so going back skips the verified step. The code countdown is held in
 * countTimer and cancelled in onDestroy. status refills the number from the intent whenever a
 * MessageEvent is delivered.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.widget.ClearEditText;
import com.raldetix.chetingtianxia.widget.MyCountTimer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangephoneActivity extends BaseActivity {

    @BindView(R.id.ce_inputphone)
    TextView ceInputphone;
    @BindView(R.id.tv_sendcode)
    TextView tvSendcode;
    @BindView(R.id.ce_inputcode)
    ClearEditText ceInputcode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private MyCountTimer countTimer;

    @Override
    protected int getLayout() {
        return R.layout.activity_changephone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the extra is missing, getStringExtra returns null and the view shows empty text, so
        // sendcode would then send an empty number.
        String phone=getIntent().getStringExtra("phone");
        ceInputphone.setText(phone);
    }

    @Override
    protected void handler(Message msg) {

    }

    @OnClick({R.id.tv_sendcode, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendcode:
                // No input check is made before requesting a code, because the number comes from
                // the intent rather than from typing.
                sendcode();
                break;
            case R.id.tv_sure:
                // Only the code is required here, because the number was never typed.
                if (TextUtils.isEmpty(ceInputcode.getText().toString())){
                    ToastUtils.showMessageShort("请输入验证码");
                }else {
                    changephone();
                }
                break;
        }
    }

    /**
     * Sends only userId and the typed code, not the number. On success it moves on to the
     * new-number screen; on failure it shows the server's message and stays.
     */
    private void changephone() {
        String url = "http://api-server.example:8080/api/verifyOldUsername";
        Map<String,Object> map=new HashMap<>();
        map.put("userId",getLocalUserId());
        map.put("code",ceInputcode.getText().toString());

        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                UIHelperIntent.gotoChangeNewphoneActivity(ChangephoneActivity.this);
                ChangephoneActivity.this.finish();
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
        Map<String,Object> map =new ArrayMap<>();
        map.put("phoneNumber",ceInputphone.getText().toString());
        // Sends category 3 to the same sendCode endpoint where ChangeNewphoneActivity sends 4.
        map.put("category","3");
        String url = "http://api-server.example:8080/api/sendCode";
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                ToastUtils.showMessageShort("发送成功");
                // Each successful request replaces countTimer, so onDestroy cancels only the most
                // recent timer.
                countTimer=new MyCountTimer(tvSendcode);
                countTimer.start();
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {
                Log.e("获取验证码","onReStart");
            }
        });

    }

    /**
     * Runs on the main thread for each MessageEvent and ignores the event's content. It rereads
     * the phone extra from the intent that started this activity and shows it again.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void status(MessageEvent messageEvent) {
        String phone=getIntent().getStringExtra("phone");
        ceInputphone.setText(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countTimer is null unless a code request has succeeded.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }
}
