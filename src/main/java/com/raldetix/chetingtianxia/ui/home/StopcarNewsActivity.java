/*
 * On creation, fetches the full list of parking news from the server and shows it in a list. The
 * response's data is parsed with Gson into stopcarnewsBean, and its items are appended to an
 * adapter that starts empty. A tap on a row opens the detail screen with that item's id, read from
 * the same stopcarnewsBean, so rows and bean entries line up only because the list is added once
 * to an empty adapter.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.StopcarNewsAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.StopcarnewsBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 停车资讯
 */
public class StopcarNewsActivity extends BaseActivity {
    private StopcarNewsAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set only by the network callback; the click listener reads it to find the tapped item's id.
     */
    private StopcarnewsBean stopcarnewsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_stopcar_news;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so the list is empty until the request returns.
        adapter = new StopcarNewsAdapter(R.layout.item_stopcarnews, null);
        adapter.bindToRecyclerView(recyclerview);
        // The request is asynchronous, so the listener set below is in place before any rows
        // appear.
        allnews();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the bean's list directly, which matches the rows since they
                // were added from that list in order.
                UIHelperIntent.gotoStopcarnewsDatalisActivity(view.getContext(), stopcarnewsBean.getList().get(position).getId());
            }
        });


    }


    @Override
    protected void handler(Message msg) {

    }

    private void allnews() {
        String url = "http://server.example:8080/api/informationManagementSelectAll";
        // The request carries no parameters.
        Map<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }

            @Override
            public void onNext(CommResponse baseResponse) {
                // The data part of the response is turned back into a JSON string and parsed into
                // the bean.
                stopcarnewsBean = new Gson().fromJson(baseResponse.getData().toString(), StopcarnewsBean.class);
                // Rows are added only when the bean is present and its list is not empty.
                if (stopcarnewsBean != null && stopcarnewsBean.getList().size() != 0) {

                    adapter.addData(stopcarnewsBean.getList());
                }


            }
        });
    }


}
