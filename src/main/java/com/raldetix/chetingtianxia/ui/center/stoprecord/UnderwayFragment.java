/*
 * Shows the user's in-progress parking records as a paged list with pull-to-refresh and pull-up
 * loading. initViews wires the refresh listeners and fires the first page request, then builds the
 * adapter whose item buttons open payment or record details. Both request methods post the same
 * query to the record list endpoint. They differ only in whether the returned page replaces the
 * list or is appended to it. The shared offset field is a page number: refresh resets it to 1, and
 * load-more increments it before requesting and decrements it again when that page comes back
 * empty or fails.
 */
package com.raldetix.chetingtianxia.ui.center.stoprecord;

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

/**
 * 进行中停车
 */
public class UnderwayFragment extends TitleBarFragment {

    @BindView(R.id.refrshlayout)
    SmartRefreshLayout refrshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private UnderwayAdapter adapter;
    /**
     * Rows requested per page; a returned page shorter than this means the list has ended, so
     * load-more is switched off.
     */
    private int pageSize=10;
    /**
     * Page number sent as "offset", starting at 1 and moved by one page at a time rather than by
     * row count.
     */
    private int offset=1;
    /**
     * Checked by the load-more listener before it pages; the load-more response handler sets it
     * back to false.
     */
    private boolean isLoading;
    /**
     * Last parsed page, overwritten by every successful response.
     */
    private UnderwayBean underwaybean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_underway;
    }

    @Override
    public void initViews() {
        setRealShow(false);
        refresh();
        Underwayrefresh();//进行中停车
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new UnderwayAdapter(R.layout.item_underway,null);
        adapter.bindToRecyclerView(recyclerview);
        // Child clicks are dispatched by view id; position indexes the adapter's current data,
        // which refresh replaces and load-more extends.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()){
                case R.id.tv_pay://去支付
                    // Passes the record id and its pay charge to the payment screen, together with
                    // the fixed arguments "" and "2".
                    UIHelperIntent.gotoPayActivity(getContext(),adapter.getItem(position).getId(),"",
                            adapter.getItem(position).getPayCharge(),"2");
                    break;
                case R.id.ll_stopcardatalis://进行中停车详情跳转
                    UIHelperIntent.gotoStopcardatalisActivity(getContext(),adapter.getItem(position).getId(),"0");
                    break;
            }
        });
    }

    /*
     * 进行中停车下拉
     * */
    private void Underwayrefresh() {
        String url= "http://parking.example:8080/api/selectParkingRecordList";
        Map<String,Object> map=new HashMap<>();
        map.put("userId",getUserId());
        // Asks for records of this user with statusQuery "1", one page of pageSize rows at page
        // offset.
        map.put("statusQuery","1");
        map.put("offset",offset);
        map.put("limit",pageSize);
        RetrofitClient.getInstance(this.getContext()).initMap(url, map, new MySubscriber<String>(this.getContext()) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // When the data's text form is empty, the list is cleared instead of parsed.
                if(!TextUtils.isEmpty(baseResponse.getData().toString())){
                    underwaybean=new Gson().fromJson(baseResponse.getData().toString(),UnderwayBean.class);
                    adapter.setNewData(underwaybean.getList());
                    // The layout field is null-checked because the binding's unbind sets it to
                    // null.
                    if (refrshlayout!=null){
                        refrshlayout.finishRefresh();
                        // Load-more stays on only when a full page came back: 10 rows keeps it
                        // enabled, 6 disables it, and a count above 10 leaves the previous setting
                        // unchanged.
                        if(underwaybean.getList().size()==pageSize){
                            refrshlayout.setEnableLoadMore(true);
                        }else if(underwaybean.getList().size()<pageSize){
                            refrshlayout.setEnableLoadMore(false);
                        }
                    }
                }else{
                    ToastUtils.showMessageShort("暂无数据");
                    // Clears any rows left over from earlier pages.
                    adapter.setNewData(null);
                    if (refrshlayout!=null){
                        refrshlayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onReStart() {

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                if (refrshlayout!=null){
                    refrshlayout.finishRefresh();
                }
            }
        });
    }
    /*
     * 进行中停车上拉加载更多
     * */
    private void UnderwayloadMore() {
        String url= "http://parking.example:8080/api/selectParkingRecordList";
        Map<String,Object> map=new HashMap<>();
        map.put("userId",getUserId());
        map.put("statusQuery","1");
        map.put("offset",offset);
        map.put("limit",pageSize);
        RetrofitClient.getInstance(this.getContext()).initMap(url, map, new MySubscriber<String>(this.getContext()) {
            @Override
            public void onNext(CommResponse baseResponse) {
                if(!TextUtils.isEmpty(baseResponse.getData().toString())){
                    underwaybean=new Gson().fromJson(baseResponse.getData().toString(),UnderwayBean.class);
                    // Appends the new page after the rows already shown.
                    adapter.addData(underwaybean.getList());
                    if (refrshlayout!=null){
                        refrshlayout.finishLoadMore();
                        if(underwaybean.getList().size()<pageSize){
                            refrshlayout.setEnableLoadMore(false);
                        }else{
                            refrshlayout.setEnableLoadMore(true);
                        }
                    }
                    isLoading=false;
                    adapter.notifyDataSetChanged();
                }else{
                    ToastUtils.showMessageShort("暂无数据");
                    isLoading=false;
                    // Undoes the page step taken in the listener, so the next pull-up asks for the
                    // same page again; for example, page 3 that returned nothing goes back to 2.
                    offset--;
                    if (refrshlayout!=null){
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
                if (refrshlayout!=null){
                    refrshlayout.finishLoadMore();
                }
            }
        });
    }

    private void refresh() {
        refrshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts paging from the first page so the refreshed list replaces what was
                // loaded.
                offset=1;
                Underwayrefresh();
            }
        });
        refrshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(!isLoading){
                    // Advances to the next page before requesting it; after the first page, offset
                    // 1 becomes 2.
                    offset++;
                    UnderwayloadMore();
                }
            }
        });
    }
}
