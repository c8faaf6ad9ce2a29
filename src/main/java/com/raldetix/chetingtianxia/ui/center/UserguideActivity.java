/*
 * Shows the user-guide list. initView sets up a vertical RecyclerView whose adapter starts with no
 * data, wires child clicks, then sends one request with an empty parameter map. The success
 * callback parses the response data into userguideBean and appends its list to the adapter. The
 * click handler reads ids from that same bean, so row positions match positions in the bean's
 * list.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.UserguideAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.UserguideBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class UserguideActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private UserguideAdapter adapter;
    /**
     * Holds the last parsed response; row clicks look up ids here by adapter position, so it must
     * be the bean whose list was added to the adapter.
     */
    private UserguideBean userguideBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_userguide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data, so rows come only from the later addData call.
        adapter = new UserguideAdapter(R.layout.item_userguide, null);
        adapter.bindToRecyclerView(recyclerview);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the entry at the clicked row; for example, position
                // 2 passes the id of the third list entry.
                UIHelperIntent.gotoIssuedatalisActivity(view.getContext(), userguideBean.getList().get(position).getId());
            }
        });

        alluserguide();
    }

    @Override
    protected void handler(Message msg) {

    }


    //用户指南
    private void alluserguide() {

        final String url = "http://api.example:8080/api/userGuideSelectAll";
        Map<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(this).initMap(url, map,
                new MySubscriber<String>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResThrowable e) {
                        // A failure only shows a short toast with the handled message; the list
                        // stays as it was.
                        ToastUtils.showMessageShort(e.message_response);
                    }

                    @Override
                    public void onNext(final CommResponse baseResponse) {
                        // The data payload is turned into a string and parsed as JSON; a null bean
                        // or an empty list leaves the adapter empty.
                        userguideBean = new Gson().fromJson(baseResponse.getData().toString(), UserguideBean.class);
                        if (userguideBean == null || userguideBean.getList().size() == 0) {
                        } else {
                            adapter.addData(userguideBean.getList());
                        }
                    }

                    @Override
                    public void onReStart() {
                    }
                });

    }


}
