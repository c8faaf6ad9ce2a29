/*
 * Shows the completed parking records in a paged list with pull-to-refresh and load-more.
 * initViews starts the first page request, attaches the gesture listeners and builds the adapter.
 * accomplishrefresh and accomplishloadMore share offset, pageSize, underwayBean and the adapter:
 * refresh replaces the list, while load-more appends to it. After each page, load-more is switched
 * on or off by comparing that page's size with pageSize. Tapping a child view of a row opens the
 * record detail screen for that row's id.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.UnderwayAdapter;
import com.raldetix.chetingtianxia.base.TitleBarFragment;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.UnderwayBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

//已完成界面

public class AccomplishFragment extends TitleBarFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refrshlayout)
    SmartRefreshLayout refrshlayout;
    private UnderwayAdapter adapter;
    /**
     * Sent as limit. A returned page of exactly this many rows keeps load-more on, and a shorter
     * page turns it off.
     */
    private int pageSize = 10;
    /**
     * Page number starting at 1. Pull-to-refresh resets it to 1, and each load-more raises it by
     * one before sending and takes it back when that page fails or comes back empty.
     */
    private int offset = 1;
    /**
     * Load-more only starts while this is false, and the success and empty-data callbacks set it
     * back to false.
     */
    private boolean isLoading;
    /**
     * Holds the most recently parsed page, and every successful request overwrites it.
     */
    private UnderwayBean underwayBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_accomplish;
    }

    @Override
    public void initViews() {
        // The first page is requested with offset 1 before any pull, and refresh() then attaches
        // the listeners that later call the same request methods.
        accomplishrefresh();
        refresh();
        setRealShow(false);

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data, and rows arrive only through setNewData or addData.
        adapter = new UnderwayAdapter(R.layout.item_underway, null);
        adapter.bindToRecyclerView(recyclerview);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the fragment's adapter field at the tapped position, and
                // its id is passed on. The detail activity hides its pay button when its status
                // extra equals "1".
                UIHelperIntent.gotoStopcardatalisActivity(getContext(), AccomplishFragment.this.adapter.getItem(position).getId(), "1");

            }
        });
    }


    /*
     *  已完成刷新
     * */
    private void accomplishrefresh() {
        // The request carries userId, statusQuery "2", offset as the page number and limit as
        // pageSize. accomplishloadMore builds the same map.
        String url = "http://parking.example:8080/api/selectParkingRecordList";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getUserId());
        map.put("statusQuery", "2");
        map.put("offset", offset);
        map.put("limit", pageSize);
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {
            @Override
            public void onReStart() {
            }

            @Override
            public void onNext(CommResponse baseResponse) {
                // When the data is empty, a toast is shown, the refresh is finished and the
                // current list is left unchanged.
                if (!TextUtils.isEmpty(baseResponse.getData().toString()))  {
                    // The data is parsed from its string form, and setNewData drops any pages
                    // appended earlier, so after a refresh only the first page is shown.
                    underwayBean = new Gson().fromJson(baseResponse.getData().toString(), UnderwayBean.class);
                    adapter.setNewData(underwayBean.getList());
                    // The binding sets the view fields to null on unbind, so the callback must not
                    // assume the layout still exists.
                    if (refrshlayout != null) {
                        refrshlayout.finishRefresh();
                        // With pageSize 10, a page of 10 rows enables load-more and a page of 7
                        // disables it. A page larger than 10 matches neither branch and leaves the
                        // setting unchanged.
                        if (underwayBean.getList().size() == pageSize) {
                            refrshlayout.setEnableLoadMore(true);
                        } else if (underwayBean.getList().size() < pageSize) {
                            refrshlayout.setEnableLoadMore(false);

                        }
                    }
                }else {
                    ToastUtils.showMessageShort("暂无数据");
                    if (refrshlayout != null) {
                        refrshlayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // On failure the error's message is shown and the refresh indicator stopped, while
                // the list and offset stay as they were.
                ToastUtils.showMessageShort(e.message_response);
                if (refrshlayout != null) {
                    refrshlayout.finishRefresh();
                }
            }
        });

    }


    /*
     *  已完成加载
     * */
    private void accomplishloadMore() {
        // The load-more listener has already raised offset, so after the first page this asks for
        // page 2.
        String url = "http://parking.example:8080/api/selectParkingRecordList";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getUserId());
        map.put("statusQuery", "2");
        map.put("offset", offset);
        map.put("limit", pageSize);
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {
            @Override
            public void onReStart() {

            }

            @Override
            public void onNext(CommResponse baseResponse) {
                if (!TextUtils.isEmpty(baseResponse.getData().toString()))  {
                    underwayBean = new Gson().fromJson(baseResponse.getData().toString(), UnderwayBean.class);
                    // Appends this page after the rows already shown.
                    adapter.addData(underwayBean.getList());
                    if (refrshlayout != null) {
                        refrshlayout.finishLoadMore();
                        // Unlike refresh, any size of at least pageSize keeps load-more on here.
                        // Only a short page, such as 4 of 10, ends paging.
                        if (underwayBean.getList().size() < pageSize) {
                            refrshlayout.setEnableLoadMore(false);
                        } else {
                            refrshlayout.setEnableLoadMore(true);
                        }
                    }
                    isLoading = false;
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showMessageShort("暂无数据");
                    isLoading = false;
                    // If page 3 came back empty, offset returns to 2, and the next pull asks for
                    // page 3 again.
                    offset--;
                    if (refrshlayout != null) {
                        refrshlayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                // Same rollback as the empty case, so a retry requests the same page number.
                offset--;
                if (refrshlayout != null) {
                    refrshlayout.finishLoadMore();
                }
            }

        });
    }


    /**
     * Attaches both gestures: pull-to-refresh restarts from page 1, and load-more advances the
     * page before requesting it.
     */
    private void refresh() {
        refrshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before the request so that the reply replaces the list with
                // page 1.
                offset = 1;
                accomplishrefresh();
            }
        });
        refrshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLoading) {
                    offset++;
                    accomplishloadMore();
                }
            }
        });
    }

}
