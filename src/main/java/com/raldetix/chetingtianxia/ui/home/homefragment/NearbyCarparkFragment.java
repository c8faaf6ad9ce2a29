/*
 * A home-screen panel that shows a map, nearby car parks, today's weather and driving restriction,
 * an ad banner and the user's car-binding status. On view creation it fetches ads and user info
 * and starts a single location fix. Each fix that reports a city triggers the weather step, read
 * from a per-day SharedPreferences cache or fetched from the server. The weather step then
 * triggers the car-park request that fills the list, the counters and the map markers. Several
 * steps post EventBus messages ("change", "push", "request"), and a "1" message re-reads user info
 * without the unpaid-order prompt.
 */
package com.raldetix.chetingtianxia.ui.home.homefragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;
import cn.jake.share.frdialog.interfaces.FRDialogClickListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.NearbyCarparkAdapter;
import com.raldetix.chetingtianxia.base.TitleBarFragment;
import com.raldetix.chetingtianxia.bean.AdvertisingBean;
import com.raldetix.chetingtianxia.bean.AllcarBean;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.bean.WeatherBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.DialogUtils;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.GlideUtil;
import com.raldetix.chetingtianxia.util.OpenExternalMapAppUtils;
import com.raldetix.chetingtianxia.util.SPUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.views.DensityUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyCarparkFragment extends TitleBarFragment implements AMapLocationListener {
    private static final String TAG = "NearbyCarparkFragment";
    @BindView(R.id.LL_carnumber)
    LinearLayout LLCarnumber;
    @BindView(R.id.tv_stopcarnumber)
    TextView tvStopcarnumber;
    @BindView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @BindView(R.id.tv_homesite)
    TextView tvHomesite;
    /**
     * Progress dialog created in onViewCreated; it is shown when the remaining-spaces row is
     * tapped and dismissed by either allcar callback.
     */
    AlertDialog dialog;
    @BindView(R.id.tv_bandingcar)
    TextView tvBandingcar;
    @BindView(R.id.tv_weathersituation)
    TextView tvWeathersituation;
    @BindView(R.id.tv_todayastrict)
    TextView tvTodayastrict;
    @BindView(R.id.nestscroll)
    NestedScrollView nestscroll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.BannerView)
    MZBannerView BannerView;

    @BindView(R.id.ll_bandingcarnumber)
    LinearLayout llBandingcarnumber;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private NearbyCarparkAdapter nearbyAdapter;
    /**
     * True until the first location fix has positioned the camera; later fixes leave the camera
     * where it is.
     */
    private boolean isFirst = true;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Boxed and null until the first fix, so weather and car-park requests made before a fix send
     * null coordinates.
     */
    private Double mLocationLatitude, mLocationLongitude;
    private String mCityName, mAddress;
    private WeatherBean weatherBean;
    private AllcarBean allcarBean;
    /**
     * Last ad response, kept so a banner click at index i can read the link of the matching entry.
     */
    private AdvertisingBean advertisingBean;
    /**
     * Picture URLs in the same order as advertisingBean's list, rebuilt on each ad response.
     */
    private List<String> list;

    private HomeFragment homeFragment;


    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_nearby_carpark;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The AMap MapView needs the host lifecycle forwarded: onCreate here and onResume, onPause
        // and onDestroy below.
        mapview.onCreate(savedInstanceState);
        /***
         * 取消默认title
         */
        setRealShow(false);
        // Created once per view; allcar dismisses it on both success and error.
        dialog = DialogUtils.createProgress(getContext());
        if (aMap == null) {
            aMap = mapview.getMap();
        }
        initMap();
        initLoc();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive from allcar's response via setNewData.
        nearbyAdapter = new NearbyCarparkAdapter(R.layout.item_nearbycarpark, null);
        nearbyAdapter.bindToRecyclerView(recyclerview);
        itemonclick();
        // 获取广告列表数据
        advertising();
//        个人信息
        inquireinformation();
        // Banner pages auto-advance every 5000 ms once start() is called.
        BannerView.setDelayedTime(5000);
        BannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // The page index matches the ad list index because the banner pages were built
                // from that list in order.
                String advertisingLink = advertisingBean.getList().get(i).getAdvertisingLink();
                if (!TextUtils.isEmpty(advertisingLink)) {
                    UIHelperIntent.gotoAdvertisingActivity(getActivity(), advertisingLink);
                }

            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map is broadcast as a "change" event for other subscribers to
                // handle.
                EventBusUtils.post(new MessageEvent("change"));
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @OnClick({R.id.tv_bandingcar, R.id.LL_carnumber, R.id.tv_homesite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bandingcar://绑定车辆
                UIHelperIntent.gotoAddcarActivity(getContext());
                break;
            // Only reacts once a car-park response has arrived; it re-shows the cached rows at
            // once, then reloads them from the server while the progress dialog is up.
            case R.id.LL_carnumber://剩余车位
                if (allcarBean != null) {
                    if (allcarBean.getList() != null) {
                        dialog.show();
                        nearbyAdapter.setNewData(allcarBean.getList());
                        allcar();
                    }
                }

                break;
        }
    }

    /**
     * Stores the city under the "CityName" argument key.
     */
    static NearbyCarparkFragment newInstance(String cityName) {
        NearbyCarparkFragment nearbyCarparkFragment = new NearbyCarparkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CityName", cityName);
        nearbyCarparkFragment.setArguments(bundle);
        return nearbyCarparkFragment;
    }

    //    获取广告列表数据
    private void advertising() {
        String url = "http://api.example:8080/api/advertisementManagementSelectAll";
        Map<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {

            @Override
            public void onReStart() {

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {

            }

            @Override
            public void onNext(CommResponse baseResponse) {
                // The response data is converted back to a string with toString and then parsed as
                // AdvertisingBean JSON.
                advertisingBean = new Gson().fromJson(baseResponse.getData().toString(), AdvertisingBean.class);
                list = new ArrayList<>();
                for (AdvertisingBean.ListBean listBean : advertisingBean.getList()) {
                    list.add(listBean.getAdvertisingPicture());
                }
                // The view may already be unbound if the response arrives after the view is gone,
                // so the banner is only filled when it still exists.
                if (BannerView != null) {
                    BannerView.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createViewHolder() {
                            return new BannerViewHolder();
                        }
                    });
                    BannerView.start();
                }

            }
        });
    }

    /**
     * 个人信息
     */
    public void inquireinformation() {
        // Default entry point: loads user info and allows the unpaid-order prompt.
        inquireinformation(true);
    }

    /**
     * 个人信息
     *
     * @param isShow true  坤定是否显示未支付的订单提示
     */
    public void inquireinformation(final boolean isShow) {
        // Sends the stored user id and updates the car-binding prompt; the unpaid-order dialog
        // opens only when isShow is true.
        String url = "http://api.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getUserId());
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {

            @Override
            public void onReStart() {

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onNext(CommResponse baseResponse) {
                CenterinforBean centerinforBean = new Gson().fromJson(baseResponse.getData().toString(), CenterinforBean.class);
                if (centerinforBean != null) {
                    // The server flag "0" means no car is bound, so the bind-car prompt is shown;
                    // any other value, including null, hides it.
                    if ("0".equals(centerinforBean.getIsBindCar())) {
                        llBandingcarnumber.setVisibility(View.VISIBLE);
                    } else {
                        llBandingcarnumber.setVisibility(View.GONE);
                    }
                    // Both conditions are needed: a "1" unpaid flag with isShow false, as from the
                    // "1" event, stays silent.
                    if ("1".equals(centerinforBean.getIsOrderUnpaid()) && isShow) {
                        showCommonDialog();
                    }
                }
                // Posted on every successful response, even when parsing gave null.
                EventBusUtils.post(new MessageEvent("push"));
            }
        });
    }

    private void itemonclick() {
//        设置RecyclerView的每个item视图中的子View的点击事件监听回调接口。
        nearbyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes allcarBean's list, which is the same list handed to the adapter
                // by allcar.
                switch (view.getId()) {
                    case R.id.ll_listdatalis://停车数据
                        UIHelperIntent.gotoNearbydatalisActivity(getContext(),
                                allcarBean.getList().get(position).getParkId(),
                                allcarBean.getList().get(position).getDistance(),
                                allcarBean.getList().get(position).getLongitudeAndLatitude());
                        break;
                    case R.id.ll_navigation://路线导航
                        // The stored coordinate string is "a,b"; its first and second parts go to
                        // the external navigation call in that order.
                        String[] list = allcarBean.getList().get(position).
                                getLongitudeAndLatitude().split(",");
                        //打开地图的导航界面
                        OpenExternalMapAppUtils.openMapNavi(getActivity(), list[0], list[1], "111", "222", "test");
                        break;
                }
            }
        });
    }

    /*
       * 定位结果回调函数
       */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // A fix with no extras bundle is treated as a failed location and only shows a toast.
            Bundle locBundle = amapLocation.getExtras();
            if (locBundle != null) {
                mLocationLatitude = amapLocation.getLatitude();
                mLocationLongitude = amapLocation.getLongitude();
                mCityName = amapLocation.getCity();
                mAddress = amapLocation.getAddress();
                // The weather step runs on every fix with a non-empty city, and it in turn starts
                // the car-park request.
                if (mCityName != null && !TextUtils.isEmpty(mCityName)) {
                    Weather();
                }
                if (isFirst) {
                    // Both coordinates must be positive to centre on the user; a zero from a
                    // failed fix, or any negative value, falls through to the fixed coordinate.
                    if (mLocationLatitude > 0 && mLocationLongitude > 0) {
                        CameraUpdate cu = CameraUpdateFactory
                                .newLatLngZoom(new LatLng(mLocationLatitude, mLocationLongitude), 17f);
                        aMap.moveCamera(cu);
                    } else {
                        CameraUpdate cu = CameraUpdateFactory
                                .newLatLngZoom(new LatLng(30.285384, 120.176278), 17f);
                        aMap.moveCamera(cu);
                    }
                    isFirst = false;
                }
            } else {
                ToastUtils.showMessageShort("定位失败，请检查您的定位权限");
            }
        }
    }

    //    天气
    private void Weather() {
        // Weather and limit data are cached per calendar day so that only the first fix of a day
        // hits the server.
        String url = "http://api.example:8080/api/selectWeatherLimitInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("lat", mLocationLatitude);
        map.put("lon", mLocationLongitude);


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr = sdf.format(new Date());
        // Keys are "weather", "temp" or "limitNumber" followed by today's date as yyyy-MM-dd, so
        // the first call on a new day finds nothing and fetches again.
        String weather = (String) SPUtils.get("weather" + dateStr, "");
        String temp = (String) SPUtils.get("temp" + dateStr, "");
        String limitNumber = (String) SPUtils.get("limitNumber" + dateStr, "");
        // Only the weather string decides a cache hit; temp and limitNumber are taken as stored,
        // empty if missing.
        if (!TextUtils.isEmpty(weather)) {
            weatherBean = new WeatherBean();
            weatherBean.setWeather(weather);
            weatherBean.setTemp(temp);
            weatherBean.setLimitNumber(limitNumber);
            showWeather();
        } else {
            RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {

                @Override
                public void onReStart() {

                }

                @Override
                public void onError(ExceptionHandle.ResThrowable e) {
                    // A failed weather request still loads the nearby car parks, so the list does
                    // not depend on weather succeeding.
                    allcar();
                }

                @Override
                public void onNext(CommResponse baseResponse) {
                    weatherBean = new Gson().fromJson(baseResponse.getData().toString(), WeatherBean.class);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String dateStr = sdf.format(new Date());

                    // Writes today's three keys, so the next call on the same day takes the cache
                    // branch.
                    SPUtils.put("weather" + dateStr, weatherBean.getWeather());
                    SPUtils.put("temp" + dateStr, weatherBean.getTemp());
                    SPUtils.put("limitNumber" + dateStr, weatherBean.getLimitNumber());

                    // Undated copies under fixed keys hold the combined weather-plus-temperature
                    // text and the limit text, which other readers can use.
                    SPUtils.put("weather_1", weatherBean.getWeather() + weatherBean.getTemp());
                    SPUtils.put("limitNumber_1", weatherBean.getLimitNumber());
                    // "request" is posted here and again after car parks load.
                    EventBusUtils.post(new MessageEvent("request"));
                    showWeather();
                }
            });
        }

    }

    private void showWeather() {
        // When weatherBean is null nothing is shown and allcar is not called from here.
        if (weatherBean != null) {
            tvWeathersituation.setText(weatherBean.getWeather() + weatherBean.getTemp());
            tvTodayastrict.setText(weatherBean.getLimitNumber());
            allcar();
        }
    }

    //    周边停车场
    private void allcar() {
        // Loads car parks around the last fix and updates the list, the counters, the address
        // line, the map markers and the list height.
        String url = "http://api.example:8080/api/selectParkingLotList";
        Map<String, Object> map = new HashMap<>();
        map.put("lon", mLocationLongitude);
        map.put("lat", mLocationLatitude);
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {

            @Override
            public void onReStart() {

            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onNext(CommResponse baseResponse) {
                Log.e(TAG, "allcar-onNext");
                if (dialog != null) {
                    dialog.dismiss();
                }
                // allcarBean is replaced on every success; click handlers and the remaining-spaces
                // row read this latest value.
                allcarBean = new Gson().fromJson(baseResponse.getData().toString(), AllcarBean.class);
                nearbyAdapter.setNewData(allcarBean.getList());
                // Shows the server's parking-lot total and total count as given, with the address
                // from the last fix.
                tvStopcarnumber.setText(allcarBean.getParkingLotTotal());
                tvCarnumber.setText(allcarBean.getTotal());
                tvHomesite.setText(mAddress);
                // The lot total is also stored so other screens can read it.
                SPUtils.put("ParkingLotTotal", allcarBean.getParkingLotTotal());
                EventBusUtils.post(new MessageEvent("request"));
                // Adds one marker per car park with the park icon centred on the point.
                int size = allcarBean.getList().size();
                for (int i = 0; i < size; i++) {
                    String[] list = allcarBean.getList().get(i).
                            getLongitudeAndLatitude().split(",");
                    // The string holds longitude first: "120.1,30.2" becomes LatLng(30.2, 120.1).
                    LatLng latLng = new LatLng(Double.parseDouble(list[1]), Double.parseDouble(list[0]));
                    aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(latLng)
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_park)));
                }
                //        动态设置RecyclerView的高
                ViewGroup.LayoutParams layoutParams = recyclerview.getLayoutParams();
                // More than four rows caps the list at 200dp so it scrolls inside the page; four
                // or fewer wrap to their content, e.g. 5 rows give 200dp and 3 rows wrap.
                if (allcarBean.getList().size() > 4) {
                    layoutParams.height = DensityUtils.dp2px(getContext(), 200);
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                recyclerview.setLayoutParams(layoutParams);

            }
        });
    }

    /**
     * 提示
     */
    private void showCommonDialog() {
        // A local dialog shadows the progress-dialog field; it warns about an unpaid order.
        final FRDialog dialog = new FRDialog.CommonBuilder(getContext())
                .setContentView(R.layout.dialog_common)
                .setText(R.id.dcu_tv_cancel, "取消")
                .setText(R.id.dcu_tv_confirm, "去支付")
                .setText(R.id.dcu_tv_title, "提示")
                .setText(R.id.dcu_tv_content, "您当前有一笔未支付的订单").setDefaultAnim().show();
        dialog.setText(R.id.dcu_tv_confirm, "去支付");
        dialog.setOnClickListener(R.id.dcu_tv_cancel, new FRDialogClickListener() {

            @Override
            public boolean onDialogClick(View view) {
                dialog.dismiss();
                return true;
            }
        });
        // Confirm opens the stop-record screen and returns false, unlike cancel, which dismisses
        // and returns true.
        dialog.setOnClickListener(R.id.dcu_tv_confirm, new FRDialogClickListener() {

            @Override
            public boolean onDialogClick(View view) {
                UIHelperIntent.gotoStoprecordActivity(getContext());
                return false;
            }
        });

    }


    /**
     * 初始化地图
     */
    private void initMap() {
        // Shows the own-location dot with a custom icon and a transparent accuracy circle, hides
        // the locate button and disables map dragging.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // Dragging is off, so the view only moves through moveCamera in onLocationChanged.
        aMap.getUiSettings().setScrollGesturesEnabled(false);//禁止滑动手势
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        myLocationStyle.showMyLocation(true);
    }

    /*
       * 初始化定位
       */
    private void initLoc() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);

        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);

        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);

        //定位间隔，单位是毫秒
        mLocationOption.setInterval(2000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * Each banner page gets its own holder: createView inflates the page and keeps its ImageView,
     * and onBind loads the picture URL into it through GlideUtil.
     */
    class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // The holder calls the enclosing fragment's setRealShow(false) each time a page view
            // is created.
            setRealShow(false);
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            GlideUtil.glideRoundView(getContext(), data, mImageView);
        }
    }

    /*
     * 销毁定位
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown only runs when both the map view and the location client exist; the client is
        // stopped before it is destroyed.
        if (null != mapview && mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mapview.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses banner auto-scroll and forwards pause to the map view.
        BannerView.pause();
        mapview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: " + SPUtils.get("userId", ""));
        // The location client is set up with a single fix, so each resume asks for one new fix,
        // which again runs weather, car parks and markers.
        if (null != BannerView && null != mapview && mLocationClient != null) {
            BannerView.start();
            mapview.onResume();
            mLocationClient.startLocation();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void status(MessageEvent messageEvent) {
        // Only "1" is handled: it refreshes user info with the unpaid-order prompt suppressed, and
        // other messages are ignored.
        switch (messageEvent.getMessage()) {
            case "1":
                inquireinformation(false);
                break;
        }
    }

}
