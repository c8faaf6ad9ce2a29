/*
 * Takes the parking lot bean passed in the launching intent and shows its booking keep time. It
 * then collects a time from a picker, and a charge type and a plate number from separate screens,
 * with the last two returned through onActivityResult. The submit button checks the three choices
 * in order; once all are set, it posts them with the user id and lot id. The server's reply is
 * parsed into a BookingspaceBean and handed to the payment screen.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.BookingspaceBean;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.NearbydatalisBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.DateTimeUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 预约车位: time (today), charge type and car are picked, then the booking is created and paid
 * through PayActivity with statu "3".
 */
public class BookingspaceActivity extends BaseActivity {
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_selecttime)
    LinearLayout llSelecttime;
    @BindView(R.id.ll_selectmoney)
    LinearLayout llSelectmoney;
    @BindView(R.id.tv_hinttime)
    TextView tvHinttime;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.ll_selectcar)
    LinearLayout llSelectcar;
    @BindView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Set once in initView from the intent extra "beans", then read again when opening the charge
     * screen and when sending the lot id.
     */
    private NearbydatalisBean beans;
    /**
     * These three stay null until chosen, and tv_over treats null or empty as not chosen.
     */
    private String appointmentTime;
    private String chargeType;
    private String plateNumber;

    @Override
    protected int getLayout() {
        return R.layout.activity_bookingspace;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("预约车位");
        beans = (NearbydatalisBean) getIntent().getSerializableExtra("beans");
        // NearbydatalisBean carries no distance.
        tvDistance.setText("");
        // When the keep time is empty, the hint view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(beans.getAppointmentKeepTime())) {
            tvHinttime.setText("预约保留时长：" + beans.getAppointmentKeepTime());
        }
    }

    @Override
    protected void handler(Message msg) {

    }

    @OnClick({R.id.ll_selecttime, R.id.ll_selectmoney, R.id.ll_selectcar, R.id.tv_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selecttime:
                // Only hours and minutes are shown, so the date stays today.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The stored string is exactly what is sent as appointmentTime, so the
                        // server receives the pattern yyyy-MM-dd HH:mm, such as a value ending in
                        // 14:05.
                        appointmentTime = DateTimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                        tvTime.setText(appointmentTime);
                    }
                })
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isDialog(true)
                        .build()
                        .show();
                break;
            case R.id.ll_selectmoney:
                UIHelperIntent.gotoSelectmoneyActivity(this, beans);
                break;
            case R.id.ll_selectcar:
                UIHelperIntent.gotoSelectcarActivity(this);
                break;
            case R.id.tv_over:
                // The first missing choice wins: with no time picked, only the time toast shows,
                // even if the car is also missing.
                if (TextUtils.isEmpty(appointmentTime)) {
                    ToastUtils.showMessageShort("请选择预约时间");
                } else if (TextUtils.isEmpty(chargeType)) {
                    ToastUtils.showMessageShort("请选择收费标准");
                } else if (TextUtils.isEmpty(plateNumber)) {
                    ToastUtils.showMessageShort("请选择车辆");
                } else {
                    booking();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which keeps any earlier choice. Request code 1 carries
        // the plate under "result" and code 2 carries the charge type under "type".
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                plateNumber = data.getStringExtra("result");
                tvCarnumber.setText(plateNumber);
            } else if (requestCode == 2) {
                chargeType = data.getStringExtra("type");
                // The display text under "resultmoney" only fills the view; the value sent to the
                // server is the one under "type".
                tvMoney.setText(data.getStringExtra("resultmoney"));
            }
        }
    }

    /**
     * 新增预约记录
     */
    private void booking() {
        String url = "http://parking.example:8080/api/insertAppointmentRecord";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        map.put("parkId", beans.getParkId());
        map.put("plateNumber", plateNumber);
        map.put("appointmentTime", appointmentTime);
        map.put("chargeType", chargeType);
        // The request goes through the shared RetrofitClient with this map as its parameters;
        // success and failure come back through the subscriber below.
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // getData is turned back into a string and parsed again with Gson, so its toString
                // must yield JSON in the BookingspaceBean shape.
                BookingspaceBean bean = new Gson().fromJson(baseResponse.getData().toString(), BookingspaceBean.class);
                // The new record's id and the whole bean go to the payment screen together with
                // the type value.
                UIHelperIntent.gotoPayActivity(BookingspaceActivity.this, "3", bean.getId(), bean);
            }

            @Override
            public void onReStart() {

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // A failed booking only shows the error text; the choices stay set, so the user
                // can press submit again.
                ToastUtils.showMessageShort(e.message_response);
            }
        });
    }
}
