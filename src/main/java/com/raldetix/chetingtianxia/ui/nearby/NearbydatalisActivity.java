/*
 * Shows one parking lot's details next to a map centred on that lot. initView parses the lot's
 * coordinates from the intent extras, starts continuous positioning and requests the lot's details
 * from the server. The detail response fills the text views and stores the parsed bean, which the
 * feedback, booking and monthly actions pass on to other screens. The location callback serves
 * only as a trigger: on its first result with extras it centres and marks the map at the intent's
 * coordinates, not at the device's own fix. The map view and location client follow the activity's
 * lifecycle methods.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.NearbydatalisBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.DialogUtils;
import com.raldetix.chetingtianxia.util.OpenExternalMapAppUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class NearbydatalisActivity extends BaseActivity implements AMapLocationListener {

    private static final String TAG = "NearbydatalisActivity";
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.tv_freetimenumber)
    TextView tvFreetimenumber;
    @BindView(R.id.tv_timenumber)
    TextView tvTimenumber;
    @BindView(R.id.tv_distancenumber)
    TextView tvDistancenumber;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_Rulescharge)
    TextView tvRulescharge;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_businessdata)
    TextView tvBusinessdata;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_predetermine)
    TextView tvPredetermine;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_allcar)
    TextView tvAllcar;
    @BindView(R.id.tv_allcarnumber)
    TextView tvAllcarnumber;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.tv_businesstime)
    TextView tvBusinesstime;
    private String longitudeAndLatitude;
    private String[] coordinates;
    /**
     * Despite the names, these hold the lot's coordinates parsed from the intent, not the device's
     * position. Navigation and the map marker both use them.
     */
    private Double mLocationLatitude;
    private Double mLocationLongitude;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Stays true until the first location callback with extras. This sets up the camera and marker
     * once, even though positioning keeps reporting every two seconds.
     */
    private boolean isFirst = true;
    AlertDialog dialog;
    /**
     * Set only in the detail request's onNext, so it stays null until that request succeeds. The
     * feedback, booking and monthly actions read from it and do nothing until then.
     */
    private NearbydatalisBean nearbydatalisBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_nearbydatalis;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The progress dialog must exist before nearbydatalis runs, because that call shows it and
        // both response paths dismiss it.
        dialog  = DialogUtils.createProgress(NearbydatalisActivity.this);
        // MapView needs the host's onCreate forwarded before getMap is used. The other lifecycle
        // calls are forwarded further down.
        mapview.onCreate(savedInstanceState);
        longitudeAndLatitude = getIntent().getStringExtra("LongitudeAndLatitude");
        // The extra must have the form "longitude,latitude". For "120.17,30.28", coordinates[0]
        // gives longitude 120.17 and coordinates[1] gives latitude 30.28. A missing extra, fewer
        // than two parts or non-numeric text throws here, before any map or location setup.
        coordinates = longitudeAndLatitude.split(",");
        mLocationLongitude = Double.parseDouble(coordinates[0]);
        mLocationLatitude = Double.parseDouble(coordinates[1]);
        if (aMap == null) {
            aMap = mapview.getMap();
        }
        // Positioning starts before the detail request and the two run independently, so the map
        // may be centred before or after the texts are filled.
        initLoc();
        nearbydatalis();
    }

    @Override
    protected void handler(Message msg) {

    }


    @OnClick({R.id.ll_navigation, R.id.tv_feedback, R.id.tv_predetermine, R.id.tv_month})
    public void onViewClicked(View view) {
        if (nearbydatalisBean == null && view.getId() != R.id.ll_navigation) {
            // The details have not arrived (or failed): the other actions need them.
            return;
        }
        switch (view.getId()) {

            case R.id.ll_navigation:
                // Navigation uses only the intent's coordinates, so the guard above lets it run
                // even when the detail request has not succeeded.
                OpenExternalMapAppUtils.openMapNavi(this, String.valueOf(mLocationLongitude), String.valueOf(mLocationLatitude), "111","222","test");
                break;
            case R.id.tv_feedback:
                UIHelperIntent.gotoErrorActivity(this, nearbydatalisBean.getName(), nearbydatalisBean.getParkId());
                break;
            case R.id.tv_predetermine:
                UIHelperIntent.gotoBookingspaceActivity(this, nearbydatalisBean);
                break;
            case R.id.tv_month:
                UIHelperIntent.gotoVipcreditCardActivity(this, nearbydatalisBean.getParkId(),nearbydatalisBean.getName());
                break;
        }
    }

    /**
     * 加载停车场详情
     */
    private void nearbydatalis() {
        dialog.show();
        String url = "http://api.example:8080/api/selectParkingLotDetail";
        Map<String, Object> map = new HashMap<>();
        map.put("parkId", getIntent().getStringExtra("parkId"));
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onReStart() {
            }

            @Override
            public void onNext(CommResponse baseResponse) {
                dialog.dismiss();
                // The response data is turned back into a string and parsed with Gson into the
                // bean. Once this assignment runs, the guard in onViewClicked lets the other
                // actions through.
                nearbydatalisBean = new Gson().fromJson(baseResponse.getData().toString(), NearbydatalisBean.class);
                tvSite.setText(nearbydatalisBean.getName());
                tvBusinessdata.setText(nearbydatalisBean.getBusinessHours());
                tvAllcarnumber.setText(nearbydatalisBean.getParkingQuantity());
                tvFreetimenumber.setText("免费时长 :   "+nearbydatalisBean.getFreeTime());
                tvTimenumber.setText("单日封顶 :   "+nearbydatalisBean.getMaximumCharge());
                // The distance comes from the intent, not from the response, with a metre suffix
                // appended.
                tvDistancenumber.setText(getIntent().getStringExtra("distance") + "m");
                tvDistance.setText(nearbydatalisBean.getAddress());
                tvRulescharge.setText(nearbydatalisBean.getChargeDetail());

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                dialog.dismiss();
                ToastUtils.showMessageShort(e.message_response);
            }

        });
    }


    /**
     * Sets up the location client in continuous mode with a two-second interval. onLocationChanged
     * is then called repeatedly until onDestroy stops the client.
     */
    private void initLoc() {
//初始化定位
        mLocationClient = new AMapLocationClient(this);
//设置定位回调监听
        mLocationClient.setLocationListener(this);
//初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置返回地址信息
        mLocationOption.setNeedAddress(true);
//设置持续定位
        mLocationOption.setOnceLocation(false);
//设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
//不允许模拟位置
        mLocationOption.setMockEnable(false);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();


    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored. A result without extras shows the permission toast, and the
        // toast repeats on every such callback because isFirst is not checked on that branch.
        if (aMapLocation != null) {
            Bundle bundle = aMapLocation.getExtras();
            if (bundle != null) {
                if (isFirst) {
                    // Both coordinates must be strictly positive to be used. Zero or negative
                    // values, for example a lot west of Greenwich or south of the equator, fall
                    // back to a fixed centre with no marker.
                    if (mLocationLongitude > 0.0 && mLocationLatitude > 0.0) {
                        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(mLocationLatitude, mLocationLongitude), 17);
                        aMap.moveCamera(cu);

                        LatLng latLng = new LatLng(mLocationLatitude, mLocationLongitude);
                        // The 0.5/0.5 anchor centres the park icon on the lot's point.
                        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(latLng).draggable(true).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_park)));
                    } else {
                        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(30.285384, 120.176278), 17);
                        aMap.moveCamera(cu);
                    }
                    isFirst = false;
                }
            } else {
                ToastUtils.showMessageShort("定位失败，请检查您的定位权限");
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // The client is stopped before it is destroyed, which ends the two-second updates started
        // in initLoc.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    /**
     * MapView needs pause and resume forwarded from the activity, just as onCreate and onDestroy
     * are.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
    }

}
