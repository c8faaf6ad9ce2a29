/*
 * Lists the user's cars from the user-info endpoint, unbinds a car when a child view in its row is
 * tapped, and opens the add-car screen from the add row. inquireinformation parses the response
 * into centerinforBean, fills the adapter and shows the add row only for two cars or fewer;
 * unbindcar reads the plate from that same bean, so it depends on a finished load. loadStatu marks
 * a load in flight so onResume does not start a second one. A "status" extra of "0" shows a skip
 * action in the title bar that opens the home page; any other value hides it.
 */
package com.raldetix.chetingtianxia.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.CarmanageAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆管理
 */

public class CarmanageActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_addcar)
    LinearLayout llAddcar;
    /**
     * Created with no data; each successful load replaces its list through setNewData.
     */
    private CarmanageAdapter adapter;
    /**
     * Last parsed user info; null until the first successful load, and unbindcar indexes its car
     * list by row position.
     */
    private CenterinforBean centerinforBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_carmanage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Kept hidden until a load decides visibility from the car count.
        llAddcar.setVisibility(View.GONE);
        setRightTitleTextColor(getResources().getColor(R.color.tv_darkblue));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarmanageAdapter(R.layout.item_carmanage, null);
        adapter.bindToRecyclerView(recyclerview);
        // Sets loadStatu to true, so the onResume that follows skips its own load while this
        // request is pending.
        inquireinformation();
        // Any child click in a row unbinds the car at that position; the position indexes both the
        // adapter and centerinforBean's list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                unbindcar(position);
            }
        });
        // A missing extra gives null, which also takes the hide branch.
        if ("0".equals(getIntent().getStringExtra("status"))) {
            setRightTitleText("跳过》");
        } else {
            showRightTileonlick(false);
        }
    }

    @Override
    protected void handler(Message msg) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_base_right_titlebar_container:
                UIHelperIntent.gotoHomePageActivity(this);
                break;
        }
    }

    @OnClick(R.id.ll_addcar)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_addcar:
                UIHelperIntent.gotoAddcarActivity(this);
                break;
        }
    }


    private void inquireinformation() {
        // Set before sending and cleared in both onNext and onError, so onResume only reloads when
        // no request is pending.
        loadStatu = true;
        String url = "http://parking.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                loadStatu = false;
                // The data object is turned back into a string and parsed again with Gson.
                centerinforBean = new Gson().fromJson(baseResponse.getData().toString(), CenterinforBean.class);
                adapter.setNewData(centerinforBean.getCarList());
                // The same event AddcarActivity posts after adding a car.
                EventBusUtils.post(new MessageEvent("1"));
                // Example: three cars gives size 3 > 2, so the add row is hidden; with two, one or
                // zero cars it is shown.
                if (centerinforBean.getCarList().size() > 2) {
                    llAddcar.setVisibility(View.GONE);
                } else {
                    llAddcar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                loadStatu = false;
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }
        });
    }

    /**
     * The plate is taken from centerinforBean, not the adapter, so the two lists must still match
     * when the click arrives.
     */
    public void unbindcar(final int position) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", getLocalUserId());
        map.put("category", "2");
        map.put("plateNumber", centerinforBean.getCarList().get(position).getPlateNumber());
        String url = "http://parking.example:8080/api/insertDeleteCarManagement";
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // The row is removed at once and then the full list is reloaded, which also
                // recomputes the add row's visibility.
                adapter.remove(position);
                inquireinformation();
                ToastUtils.showMessageShort("解绑成功");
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
     * Boxed flag that starts false and stays true only while inquireinformation's request is
     * pending.
     */
    Boolean loadStatu = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as coming back from adding a car, so the list
        // picks up new cars.
        if (!loadStatu) {
            inquireinformation();
        }
    }
}
