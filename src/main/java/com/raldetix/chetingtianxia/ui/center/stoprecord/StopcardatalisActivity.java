/*
 * Shows the detail of one parking record and, unless opened with status "1", offers a pay button.
 * initView reads the "status" extra to set the button's visibility, then requests the record named
 * by the "id" extra while a progress dialog is showing. A successful reply fills the text views
 * and keeps the parsed bean, and the pay click later reads its id and charge.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.StopcardatalisBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.DialogUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

//停车记录单数据

public class StopcardatalisActivity extends BaseActivity {
    @BindView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_carsite)
    TextView tvCarsite;
    @BindView(R.id.tv_stopcartime)
    TextView tvStopcartime;
    @BindView(R.id.tv_approachtime)
    TextView tvApproachtime;
    @BindView(R.id.tv_playingtime)
    TextView tvPlayingtime;
    @BindView(R.id.tv_transactionnumber)
    TextView tvTransactionnumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_push)
    TextView tvPush;

    /**
     * Created in initView before the request, shown when the request starts and dismissed by both
     * callbacks.
     */
    AlertDialog dialog;
    private StopcardatalisBean stopcardatalisBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_stopcardatalis;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dialog = DialogUtils.createProgress(this);
        String status = getIntent().getStringExtra("status");
        // Any other status, including a missing extra (null), leaves the pay button visible,
        // because "1".equals(null) is false.
        if ("1".equals(status)) {

            tvPush.setVisibility(View.GONE);
        } else {
            tvPush.setVisibility(View.VISIBLE);
        }
        // Must run after the dialog is created, since the request shows the dialog straight away.
        inquireinformation();
    }

    @Override
    protected void handler(Message msg) {

    }


    /*
     *
     * 立即支付
     * */
    @OnClick(R.id.tv_push)
    public void onViewClicked() {
        // stopcardatalisBean is assigned only when the detail request succeeds; until then there is
        // nothing to pay. The record id goes to the payment screen as its id, together with the
        // payable charge.
        if (stopcardatalisBean != null) {
            UIHelperIntent.gotoPayActivity(this,stopcardatalisBean.getId(),"",stopcardatalisBean.getPayCharge(),"2");
        }
    }


    /*
     * 根据id查询 数据
     * */
    private void inquireinformation() {
        dialog.show();
        String url = "http://parking.example:8080/api/selectParkingRecordDetail";
        Map<String, Object> map = new HashMap<>();
        // The id is read from the intent as a string and is the request's only parameter.
        map.put("id", getIntent().getStringExtra("id"));
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onReStart() {

            }

            @Override
            public void onNext(CommResponse baseResponse) {
                dialog.dismiss();
                // The parsed bean is stored in the field so the pay click can use it after this
                // callback.
                stopcardatalisBean = new Gson().fromJson(baseResponse.getData().toString(), StopcardatalisBean.class);
                tvCarnumber.setText(stopcardatalisBean.getPlateNumber());
                tvName.setText(stopcardatalisBean.getParkingLotName());
                tvStopcartime.setText(stopcardatalisBean.getParkingDuration());
                tvApproachtime.setText(stopcardatalisBean.getInTime());
                tvPlayingtime.setText(stopcardatalisBean.getOutTime());
                // The record id is also what is shown as the transaction number.
                tvTransactionnumber.setText(stopcardatalisBean.getId());
                tvMoney.setText(stopcardatalisBean.getPayCharge());
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                dialog.dismiss();
                // On failure only the message is shown: the views keep their layout text, and
                // stopcardatalisBean stays null, so the pay click does nothing.
                ToastUtils.showMessageShort(e.message_response);
            }
        });
    }


}
