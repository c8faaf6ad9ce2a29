/*
 * Shows the user's wallet detail entries as a paged list with pull-to-refresh and pull-up loading.
 * initView sends the first page request, wires the refresh and load-more listeners, then attaches
 * the adapter. Both request methods post the same user id, page number and page size to the wallet
 * details endpoint. The refresh result replaces the list, while the load-more result is appended.
 * The offset field holds the page number: it is reset to 1 on refresh, incremented before a
 * load-more, and decremented when that page is empty or fails.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.AlldatalisAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.AlldatalisBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 全部明细
 */
public class AlldatalisActivity extends BaseActivity {

    @BindView(R.id.refrshlayout)
    SmartRefreshLayout refrshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Rows per page; a shorter page ends paging by disabling load-more.
     */
    private int pageSize = 10;
    /**
     * Page number starting at 1, not a row offset.
     */
    private int offset = 1;
    /**
     * Gate checked by the load-more listener; cleared when a load-more response arrives.
     */
    private boolean isLoading;
    private AlldatalisAdapter adapter;
    private AlldatalisBean alldatalisBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_alldatalis;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fires the first page request with offset 1.
        alldatalismoneyrefresh();
        refresh();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlldatalisAdapter(R.layout.item_alldatalis, null);
        adapter.bindToRecyclerView(recyclerview);
    }

    @Override
    protected void handler(Message msg) {

    }


    /*
     * 全部明细列表下拉刷新
     * */
    private void alldatalismoneyrefresh() {
        String url = "http://parking.example:8080/api/selectWalletDetailsList";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        map.put("offset", offset);
        map.put("limit", pageSize);
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // Only non-empty data is parsed; empty data shows a "no data" toast and leaves the
                // current rows in place.
                if(!TextUtils.isEmpty(baseResponse.getData().toString())){
                    alldatalisBean = new Gson().fromJson(baseResponse.getData().toString(), AlldatalisBean.class);
                    adapter.setNewData(alldatalisBean.getList());
                    if (refrshlayout != null) {
                        refrshlayout.finishRefresh();
                        // A full page (10 of 10) keeps load-more on, a shorter one (say 4) turns
                        // it off, and more than 10 leaves it as it was.
                        if (alldatalisBean.getList().size()==pageSize){
                            refrshlayout.setEnableLoadMore(true);
                        }else if (alldatalisBean.getList().size()<pageSize){
                            refrshlayout.setEnableLoadMore(false);
                        }
                    }
                }else{
                    ToastUtils.showMessageShort("暂无数据");
                    if (refrshlayout != null) {
                        refrshlayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onReStart() {

            }

            // A failed refresh only stops the refresh animation; no message is shown.
            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                if (refrshlayout != null) {
                    refrshlayout.finishRefresh();
                }
            }
        });
    }

    /*
     * 上拉加载更多
     * */
    private void alldatalismoneyloadMore() {
        String url = "http://parking.example:8080/api/selectWalletDetailsList";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        map.put("offset", offset);
        map.put("limit", pageSize);
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                if (!TextUtils.isEmpty(baseResponse.getData().toString())) {
                    alldatalisBean = new Gson().fromJson(baseResponse.getData().toString(), AlldatalisBean.class);
                    // Appends this page below the rows already listed.
                    adapter.addData(alldatalisBean.getList());
                    refrshlayout.finishLoadMore();
                    // A short page means there are no more entries, so further pull-ups are
                    // disabled.
                    if (alldatalisBean.getList().size() < pageSize) {
                        refrshlayout.setEnableLoadMore(false);
                    } else {
                        refrshlayout.setEnableLoadMore(true);
                    }
                    isLoading = false;
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showMessageShort("暂无数据");
                    isLoading = false;
                    // Steps back to the last page that loaded, so the next pull-up retries this
                    // one; for example, page 2 that came back empty returns to 1.
                    offset--;
                    if (refrshlayout != null) {
                        refrshlayout.finishLoadMore();
                    }
                }

            }

            @Override
            public void onReStart() {

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                // The same rollback applies when the request fails.
                offset--;
                if (refrshlayout != null) {
                    refrshlayout.finishLoadMore();
                }
            }
        });
    }

    private void refresh() {
        refrshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to the first page so the refresh rebuilds the list from the start.
                offset = 1;
                alldatalismoneyrefresh();
            }
        });
        refrshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // Moves to the next page before requesting it, so the first pull-up asks for
                    // page 2.
                    offset++;
                    alldatalismoneyloadMore();
                }
            }
        });
    }
}
