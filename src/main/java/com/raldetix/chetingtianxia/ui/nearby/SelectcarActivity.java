/*
 * Shows the current user's cars in a list and returns the plate number of the tapped one to the
 * calling activity. initView sets up an empty adapter, starts the user-information request and
 * registers the child-click listener. When the request succeeds, the response data is parsed with
 * Gson into a CenterinforBean and its car list is appended to the adapter. A tap puts the plate
 * number under "result", sets RESULT_OK and finishes; a failed request only shows a toast.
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
import com.raldetix.chetingtianxia.adapter.SelectcarAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectcarActivity extends BaseActivity {
    /**
     * Holds the parsed response; the click listener reads plates from this same car list, so
     * adapter positions and list indexes line up.
     */
    private CenterinforBean centerinforBean;
    private SelectcarAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected int getLayout() {
        return R.layout.activity_selectcar;
    }

    /**
     * No messages are handled here.
     */
    @Override
    protected void handler(Message msg) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; rows appear only after the request succeeds.
        adapter = new SelectcarAdapter(R.layout.item_selectcar, null);
        adapter.bindToRecyclerView(recyclerview);
        inquireinformation();
        // Fires for the item child views the adapter registers, not for a tap on the whole row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight onto the car list, for example position 2 returns the
                // third car's plate number.
                String name=centerinforBean.getCarList().get(position).getPlateNumber();
                Intent intent = new Intent();
                intent.putExtra("result", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 查询用户信息
     */
    private void inquireinformation() {
        String url = "http://parking.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        // The request sends only the locally stored user id under the key "userId".
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // The data payload is turned back into text and parsed again by Gson into the bean
                // type.
                centerinforBean = new Gson().fromJson(baseResponse.getData().toString(), CenterinforBean.class);
                adapter.addData(centerinforBean.getCarList());
            }

            @Override
            public void onReStart() {

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // On failure the list stays empty and only the server or error message is shown.
                ToastUtils.showMessageShort(e.message_response);
            }
        });
    }
}
