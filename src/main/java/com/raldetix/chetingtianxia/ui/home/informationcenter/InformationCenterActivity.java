/*
 * Shows a preview of the latest platform push message and the latest system notification, each
 * fetched through RetrofitClient as a one-item page. When a row is tapped, it opens
 * InformationActivity on the matching tab. initView starts both requests, and each callback parses
 * the response data with Gson and fills its row's text and time, or a placeholder when the list
 * comes back empty. The push-message row passes "1" and the notification row passes "2", which
 * InformationActivity turns into its first and second page. A failed request shows the error's
 * message_response as a short toast.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.SysNotification;
import com.raldetix.chetingtianxia.bean.TerraceNotification;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class InformationCenterActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_hintred_1)
    ImageView ivHintred1;
    @BindView(R.id.tv_carrecord)
    TextView tvCarrecord;
    @BindView(R.id.ll_stopcarrecord)
    LinearLayout llStopcarrecord;
    @BindView(R.id.tv_notificationtime)
    TextView tvNotificationtime;
    @BindView(R.id.iv_hitred_2)
    ImageView ivHitred2;
    @BindView(R.id.tv_notification)
    TextView tvNotification;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;


    @Override
    protected int getLayout() {
        return R.layout.activity_information_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The two requests run independently and each one updates only its own row, so the order
        // in which they finish does not matter.
        TNotification();
        SNotification();
    }

    @Override
    protected void handler(Message msg) {

    }


    /**
     * These hold the most recent parsed responses. Only the first item of each list is shown.
     */
    private SysNotification notificationBean;
    private TerraceNotification stopcarrecordBean;

    @OnClick({R.id.ll_stopcarrecord, R.id.ll_notification})
    public void onViewClicked(View view) {
        // Both rows share this handler, and the view id decides which tab to request.
        switch (view.getId()) {
            case R.id.ll_stopcarrecord:
                // "1" makes InformationActivity open on page 0. Any other value, such as the "2"
                // below, opens page 1.
                UIHelperIntent.gotoInformationActivity(InformationCenterActivity.this, "1");
                break;
            case R.id.ll_notification:
                UIHelperIntent.gotoInformationActivity(InformationCenterActivity.this, "2");
                break;
        }
    }


    private void SNotification() {
        String url = "http://parking.example:8080/api/systemAdviseSelectAll";
        Map<String, Object> map = new HashMap<>();
        // offset 1 with limit 1 asks for a single item, which matches the get(0) read in the
        // callback.
        map.put("offset", 1);
        map.put("limit", 1);
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // If the data string is empty, nothing is parsed and both text views keep whatever
                // they already show.
                if (!TextUtils.isEmpty(baseResponse.getData().toString())) {
                    notificationBean = new Gson().fromJson(baseResponse.getData().toString(), SysNotification.class);
                    // A null or empty list shows the placeholder text and clears the time, so an
                    // older time is not left next to it.
                    if (notificationBean.getList() != null && notificationBean.getList().size() != 0) {
                        tvNotification.setText(notificationBean.getList().get(0).getNewsSummary());
                        tvNotificationtime.setText(notificationBean.getList().get(0).getTime());
                    } else {
                        tvNotification.setText("暂无系统通知");
                        tvNotificationtime.setText("");
                    }
                }
            }


            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // Errors only show a toast, and the row keeps its previous text.
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {
            }
        });
    }

    private void TNotification() {
        String url = "http://parking.example:8080/api/selectPushMessageList";
        Map<String, Object> map = new HashMap<>();
        // Only this request includes the local user id, so push messages are fetched for the
        // current user while system notifications are fetched without one.
        map.put("userId", getLocalUserId());
        map.put("offset", 1);
        map.put("limit", 1);
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                if (!TextUtils.isEmpty(baseResponse.getData().toString())) {
                    stopcarrecordBean = new Gson().fromJson(baseResponse.getData().toString(), TerraceNotification.class);
                    // This parsing matches the system-notification callback, but it reads
                    // getContent instead of getNewsSummary for the preview text.
                    if (stopcarrecordBean.getList() != null && stopcarrecordBean.getList().size() != 0) {
                        tvCarrecord.setText(stopcarrecordBean.getList().get(0).getContent());
                        tvTime.setText(stopcarrecordBean.getList().get(0).getTime());
                    } else {
                        tvCarrecord.setText("暂无平台推送消息");
                        tvTime.setText("");
                    }
                }
            }


            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            // No action is taken on restart. Neither request is sent again here.
            @Override
            public void onReStart() {
            }
        });
    }
}
