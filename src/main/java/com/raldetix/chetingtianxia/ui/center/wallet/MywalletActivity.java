/*
 * Shows the signed-in user's wallet: it fetches account info to fill the balance text and pages
 * wallet-detail records into a list inside a pull-to-refresh layout. Pull-down resets offset to
 * the first page and replaces the list, while pull-up advances offset and appends. Both paging
 * calls share offset, pageSize and the statu flag, which marks a wallet-details request as in
 * flight so that onResume skips re-reading the balance meanwhile. The three text buttons open the
 * recharge, coupon and all-details screens.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.AlldatalisAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.AlldatalisBean;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MywalletActivity extends BaseActivity {


    @BindView(R.id.tv_walletbalance)
    TextView tvWalletbalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_alldatalis)
    TextView tvAlldatalis;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refrshlayout)
    SmartRefreshLayout refrshlayout;
    /**
     * Last parsed user info; only its balance is shown.
     */
    private CenterinforBean centerinforBean;
    private AlldatalisAdapter adapter;
    /**
     * Only half of this is sent as the request limit, so each page asks for 5 records.
     */
    private int pageSize = 10;
    /**
     * Page number sent to the server, starting at 1; raised before a load-more and lowered again
     * if that load returns nothing or fails.
     */
    private int offset = 1;
    /**
     * Holds the most recently parsed page, whether it came from a refresh or a load-more.
     */
    private AlldatalisBean alldatalisBean;
    /**
     * While true, the load-more listener does nothing and offset is not advanced.
     */
    private boolean isLoading;

    @Override
    protected int getLayout() {
        return R.layout.activity_mywallet;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Balance and the first page are requested before the adapter is created; the response
        // handlers read the adapter field only when they run.
        inquireinformation();
        alldatalismoneyrefresh();
        refresh();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through setNewData on refresh and addData on load-more.
        adapter = new AlldatalisAdapter(R.layout.item_alldatalis, null);
        adapter.bindToRecyclerView(recyclerview);
    }

    @Override
    protected void handler(Message msg) {

    }


    /**
     * One handler serves all three text buttons, telling them apart by view id.
     */
    @OnClick({R.id.tv_recharge, R.id.tv_coupon, R.id.tv_alldatalis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                UIHelperIntent.gotoRechargeActivity(this);
                break;
            case R.id.tv_coupon:
                UIHelperIntent.gotoCouponActivity(this);
                break;
            case R.id.tv_alldatalis:
               UIHelperIntent.gotoAlldatalisActivity(this);
                break;
        }
    }


    /**
     * True from the moment a wallet-details request is sent until its response or error arrives;
     * onResume checks it.
     */
    Boolean statu=false;
    /**
     * Requests the page at the current offset and replaces the list with it. Load-more is turned
     * on only when a full page of 5 came back and off when fewer did, e.g. 5 rows keep pull-up on
     * and 3 rows turn it off.
     */
    private void alldatalismoneyrefresh() {
        statu = true;
        String url = "http://api.example:8080/api/selectWalletDetailsList";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        map.put("offset",offset);
        map.put("limit",pageSize/2);
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                statu=false;
                // A non-empty data string is parsed as a page; otherwise a toast is shown and only
                // the refresh spinner is stopped.
                if (!TextUtils.isEmpty(baseResponse.getData().toString())) {
                    alldatalisBean = new Gson().fromJson(baseResponse.getData().toString(), AlldatalisBean.class);
                    adapter.setNewData(alldatalisBean.getList());
                    // unbind sets this field to null, so it is checked before use.
                    if (refrshlayout != null) {
                    refrshlayout.finishRefresh();
                    if (alldatalisBean.getList().size() == pageSize/2) {
                        refrshlayout.setEnableLoadMore(true);
                    } else if (alldatalisBean.getList().size() < pageSize/2) {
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
            public void onError(ExceptionHandle.ResThrowable e) {
                if (refrshlayout != null) {
                    refrshlayout.finishRefresh();
                }
                statu=false;
            }

            @Override
            public void onReStart() {

            }
        });
    }

    /**
     * Requests the page at the already incremented offset and appends it below the rows already
     * shown.
     */
    private void alldatalismoneyloadMore() {
        statu=true;
        String url = "http://api.example:8080/api/selectWalletDetailsList";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        map.put("offset",offset);
        map.put("limit",pageSize/2);
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                statu=false;
                if (!TextUtils.isEmpty(baseResponse.getData().toString())) {

                    alldatalisBean = new Gson().fromJson(baseResponse.getData().toString(), AlldatalisBean.class);
                    adapter.addData(alldatalisBean.getList());
                    refrshlayout.finishLoadMore();
                    // A short page, e.g. 2 rows against a limit of 5, marks the end and turns
                    // pull-up off.
                    if (alldatalisBean.getList().size() < pageSize/2) {
                        refrshlayout.setEnableLoadMore(false);
                    } else {
                        refrshlayout.setEnableLoadMore(true);
                    }
                    isLoading = false;
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showMessageShort("暂无数据");
                    isLoading = false;
                    // Steps offset back so the next pull-up asks for the same page again.
                    offset--;
                    if (refrshlayout != null) {
                        refrshlayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
                // Same rollback as the empty case: after a failed load of page 3, offset returns
                // to 2 and the next pull-up retries page 3.
                offset--;
                if (refrshlayout != null) {
                    refrshlayout.finishLoadMore();
                }
                statu=false;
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
                // Resetting to 1 before the call makes every refresh fetch the first page.
                offset = 1;
                alldatalismoneyrefresh();
            }
        });
        refrshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // Incremented before the request, so the request sends the next page number.
                    offset++;
                    alldatalismoneyloadMore();

                }
            }
        });

    }


    /**
     * Fetches the user's account info and writes its balance into the balance text; an error only
     * shows the server message.
     */
    private void inquireinformation() {
        String url = "http://api.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                centerinforBean = new Gson().fromJson(baseResponse.getData().toString(), CenterinforBean.class);
                tvWalletbalance.setText(centerinforBean.getBalance());//余额

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }
        });
    }

    /**
     * Re-reads the balance each time this screen resumes, e.g. when coming back from the recharge
     * screen, unless a wallet-details request is still pending.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!statu){
            inquireinformation();

        }


    }
}
