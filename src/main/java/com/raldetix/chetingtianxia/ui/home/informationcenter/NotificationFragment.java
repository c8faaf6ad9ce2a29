/*
 * Shows a paged list of push messages for the current user, fetched from the selectPushMessageList
 * endpoint with userId, offset and limit parameters. Each response's data string is parsed by Gson
 * into TerraceNotification, whose list feeds a StopcarrecordAdapter on the bound RecyclerView.
 * Pull-to-refresh resets offset to 1 and replaces the rows through notificationrefresh. Load-more
 * advances offset and appends through notificationloadMore. Both paths share offset, isLoading and
 * the last parsed bean, and both decide from the page size whether SmartRefreshLayout keeps
 * offering load-more.
 */
package com.raldetix.chetingtianxia.ui.home.informationcenter;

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
import com.raldetix.chetingtianxia.adapter.StopcarrecordAdapter;
import com.raldetix.chetingtianxia.base.TitleBarFragment;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.TerraceNotification;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class NotificationFragment extends TitleBarFragment{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refrshlayout)
    SmartRefreshLayout refrshlayout;
   private StopcarrecordAdapter adapter;
   /**
    * Holds the most recently parsed page and is overwritten by every successful refresh or
    * load-more response.
    */
   private TerraceNotification stopcarrecordBean;
    /**
     * Sent as the limit parameter. It is also the threshold that decides whether load-more stays
     * enabled.
     */
    private int pageSize = 10;
    /**
     * Page counter sent as offset. It starts at 1, is reset to 1 on pull-to-refresh, is
     * incremented before each load-more and is decremented again if that request fails.
     */
    private int offset = 1;
    /**
     * Guards the load-more listener, which requests a page only while this is false. Every
     * completion path of notificationloadMore sets it back to false.
     */
    private boolean isLoading;
    @Override
    protected int getLayout() {
        return R.layout.fragment_notification;
    }
    @Override
    public void initViews() {
        setRealShow(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows. The first page comes from the notificationrefresh call
        // a few lines below.
        adapter = new StopcarrecordAdapter(R.layout.item_stopcarrecord, null);
        adapter.bindToRecyclerView(recyclerview);
        // Attaches the pull and load-more handlers, then fetches the first page at once with
        // offset 1, without waiting for a user pull.
        refresh();
        notificationrefresh();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
    //加载下一页
    private void notificationloadMore() {
        // Asks for the page at the current offset. The load-more listener has already advanced
        // offset, so the error path has to step it back.
        String url = "http://parking.example:8080/api/selectPushMessageList";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getUserId());
        map.put("offset", offset);
        map.put("limit", pageSize);
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {
            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                if (refrshlayout != null) {
                    refrshlayout.finishLoadMore();
                    // Load-more is switched back on so the user can retry the same page.
                    refrshlayout.setEnableLoadMore(true);
                }
                // Undoes the increment from onLoadMore. For example, offset 3 fails and becomes 2,
                // and the next load-more asks for 3 again.
                offset--;
                isLoading = false;
            }

            @Override
            public void onNext(CommResponse baseResponse) {
                // An empty data string counts as no content. A toast is shown and the loader is
                // closed, and offset keeps its advanced value.
                if (!TextUtils.isEmpty(baseResponse.getData().toString())) {
                    stopcarrecordBean = new Gson().fromJson(baseResponse.getData().toString(), TerraceNotification.class);
                    // Appends after the rows already shown, unlike the refresh path, which
                    // replaces them.
                    adapter.addData(stopcarrecordBean.getList());
                    // The view may already be unbound when the response arrives.
                    if (refrshlayout != null) {
                        refrshlayout.finishLoadMore();
                        // With pageSize 10, a page of 7 items turns load-more off and a page of 10
                        // leaves it on.
                        if (stopcarrecordBean.getList().size() < pageSize) {
                            //如果数据小于pageSize，就关闭加载更多
                            refrshlayout.setEnableLoadMore(false);
                        } else {
                            //如果数据大于等于pageSize，就开启加载更多
                            refrshlayout.setEnableLoadMore(true);
                        }
                    }
                    isLoading = false;
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showMessageShort("暂无数据");
                    if (refrshlayout != null) {
                        refrshlayout.finishLoadMore();
                    }
                    isLoading = false;
                }
            }

            @Override
            public void onReStart() {

            }
        });
    }
    //加载第一页
    private void notificationrefresh() {
        // Uses offset as it stands, which is 1 on first display and after every pull, and replaces
        // the whole list with the result.
        String url = "http://parking.example:8080/api/selectPushMessageList";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getUserId());
        map.put("offset", offset);
        map.put("limit", pageSize);
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {
            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // On failure only the refresh spinner is stopped. The current rows and offset are
                // left as they were.
                ToastUtils.showMessageShort(e.message_response);
                if (refrshlayout != null) {
                    refrshlayout.finishRefresh();
                }
            }

            @Override
            public void onNext(CommResponse baseResponse) {
                if (!TextUtils.isEmpty(baseResponse.getData().toString())) {
                    stopcarrecordBean = new Gson().fromJson(baseResponse.getData().toString(), TerraceNotification.class);
                    // Discards any pages loaded earlier, so later load-more steps count up again
                    // from the offset reset in onRefresh.
                    adapter.setNewData(stopcarrecordBean.getList());
                    if (refrshlayout != null) {
                        refrshlayout.finishRefresh();
                        // Only a full page or a short page changes the load-more state. If more
                        // than pageSize items come back, neither branch runs and the previous
                        // setting remains.
                        if (stopcarrecordBean.getList().size() == pageSize) {
                            //如果数据等于pageSize，就开启加载更多
                            refrshlayout.setEnableLoadMore(true);
                        } else if (stopcarrecordBean.getList().size() < pageSize) {
                            //如果数据小于pageSize，就关闭加载更多
                            refrshlayout.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.showMessageShort("暂无数据");
                    if (refrshlayout != null) {
                        refrshlayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onReStart() {

            }
        });
    }

    private void refresh() {
        refrshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that the first page is fetched and later load-more
                // steps restart from 1.
                offset = 1;
                notificationrefresh();
            }
        });
        refrshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While a load is flagged, the event is ignored and offset is left unchanged.
                if (!isLoading) {
                    // Advanced before the request so that notificationloadMore sends the new
                    // value. It is rolled back in onError.
                    offset++;
                    notificationloadMore();
                }
            }
        });
    }
}
