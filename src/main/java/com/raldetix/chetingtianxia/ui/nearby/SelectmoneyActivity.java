/*
 * Lists the appointment charge options of one parking lot and returns the tapped option to the
 * calling activity. The caller passes a NearbydatalisBean under "beans"; its park id drives a
 * lot-detail request, whose response replaces that bean and supplies the rows. A tap puts the
 * option's description under "resultmoney" and its type under "type", sets RESULT_OK and finishes.
 * A failed request shows a toast and leaves the list empty.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.SelectmoneyAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.NearbydatalisBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectmoneyActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Starts as the bean passed in by the caller and is replaced by the fresh response; the
     * listener reads this field at click time, so it sees the refreshed list.
     */
    private NearbydatalisBean beans;
    private SelectmoneyAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_selectmoney;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectmoneyAdapter(R.layout.item_selectmoney, null);
        adapter.bindToRecyclerView(recyclerview);
        // The "beans" extra must be present, since its park id is the only input to the request.
        beans = (NearbydatalisBean) getIntent().getSerializableExtra("beans");
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the current bean's charge list, the same list that was
                // appended to the adapter; for example position 0 returns the first charge's
                // description and type.
                String name = beans.getAppointmentChargeList().get(position).getChargeDesc();
                String type = beans.getAppointmentChargeList().get(position).getChargeType();
                Intent intent = new Intent();
                intent.putExtra("resultmoney", name);
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The request runs after the listener is set, but no row can be tapped until the response
        // has filled the adapter.
        nearbydatalis();
    }

    /**
     * 查询停车场详情
     */
    private void nearbydatalis() {
        String url = "http://parking.example:8080/api/selectParkingLotDetail";
        Map<String, Object> map = new HashMap<>();
        map.put("parkId", beans.getParkId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // Overwrites the bean passed in by the caller with the server's current lot
                // details.
                beans = new Gson().fromJson(baseResponse.getData().toString(), NearbydatalisBean.class);
                adapter.addData(beans.getAppointmentChargeList());
            }

            @Override
            public void onReStart() {

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }
        });
    }

    /**
     * No messages are handled here.
     */
    @Override
    protected void handler(Message msg) {

    }

}
