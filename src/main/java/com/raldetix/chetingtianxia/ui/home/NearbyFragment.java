/*
 * Shows a map of parking lots around the device location or around a searched place, with a
 * collapsible list of the same lots under a header. A one-shot AMap location fix reaches
 * onLocationChanged, whose first fix calls allcar and moves the camera. A searched place arrives
 * through the EventBus method status, through NearbyReceiver for the "search_result" broadcast, or
 * through onActivityResult with request code 101. Status and the receiver clear the map and call
 * allcarNearPlace. Both request methods parse the response into allcarBean, add one marker per
 * lot, install a marker-click listener that maps a marker back to a list index, and size the list.
 * allcarBean, zhuangtai, poiname and placeName are shared by these callbacks, the adapter click
 * handler and onViewClicked.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.NearbyCarparkAdapter;
import com.raldetix.chetingtianxia.base.BaseFragment;
import com.raldetix.chetingtianxia.bean.AddressEntity;
import com.raldetix.chetingtianxia.bean.AllcarBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.bean.SearchInfo;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.OpenExternalMapAppUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AMapLocationListener so initLoc can register the fragment itself with the location
 * client; the blue-dot locating on the map is configured separately in initMap.
 */
public class NearbyFragment extends BaseFragment implements AMapLocationListener {

    private static final String TAG = "NearbyFragment";
    @BindView(R.id.tv_zoom)
    TextView tvZoom;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.iv_location)
    ImageView ivlocation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Set to true by setLayoutHide on the first map tap, so only that tap collapses the list;
     * nothing in this class sets it back to false.
     */
    private boolean isHide = false;
    private AMap aMap;
    /**
     * Lets only the first fix delivered with extras fetch parks and move the camera; the check in
     * onLocationChanged sets it to false even when the fallback branch runs.
     */
    private boolean isFirst = true;

    /**
     * Boxed so that null means no fix has arrived yet; tv_cancle, iv_location and the distance
     * loop in allcarNearPlace check for null before reading them.
     */
    private Double mLocationLatitude;
    private Double mLocationLongitude;
    private String mCityName;
    private String poiname;
    private String placeName;
    //声明定位客户端对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    private MyLocationStyle myLocationStyle;
    private NearbyCarparkAdapter nearbyAdapter;

    /**
     * Each request appends every marker option it adds to the map, and the list is kept across
     * requests.
     */
    private List<MarkerOptions> markerOptionsList = new ArrayList<>();
    /**
     * Latest parsed response, replaced in each onNext; adapter clicks and marker clicks index into
     * its list, so positions must follow its order.
     */
    private AllcarBean allcarBean;

    /**
     * allcar uses a local list of the same name, so this field holds only the coordinates from the
     * last allcarNearPlace response, which its marker listener reads at click time.
     */
    private List<LatLng> latList;
    private int mMarkerposition;
    private int zhuangtai = 0;
    SearchInfo info;

    /**
     * Registered in onViewCreated and unregistered in onDestroy; onDestroy unregisters it without
     * a check, so it relies on onViewCreated having run.
     */
    private NearbyReceiver nearbyReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The MapView needs onCreate, with the saved state, before getMap; onPause, onResume and
        // onDestroy below forward the rest of its lifecycle.
        mapview.onCreate(savedInstanceState);
        // Fetches the map object only when none is held yet, so an existing AMap instance is
        // reused.
        if (aMap == null) {
            aMap = mapview.getMap();
        }
        // initMap must run after aMap is set because it configures that object; initLoc then
        // starts the one-shot fix that drives the first park request.
        initMap();
        initLoc();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; each request callback fills it with setNewData, so the list rows
        // always match allcarBean at that moment.
        nearbyAdapter = new NearbyCarparkAdapter(R.layout.item_nearbycarpark, null);
        nearbyAdapter.bindToRecyclerView(recyclerview);
        // Position indexes allcarBean's list, which is valid because the adapter rows come from
        // that same list.
        nearbyAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mMarkerposition = position;
            switch (view1.getId()) {
                case R.id.ll_navigation:
                    //导航
                    String[] list = allcarBean.getList().get(position).getLongitudeAndLatitude().split(",");
                    OpenExternalMapAppUtils.openMapNavi(getActivity(), list[0], list[1], "111", "222", "test");

                    break;
                case R.id.ll_listdatalis:    //查看详情
                    UIHelperIntent.gotoNearbydatalisActivity(view1.getContext(), allcarBean.getList().get(position).getParkId(), allcarBean.getList().get(position).getDistance(), allcarBean.getList().get(position).getLongitudeAndLatitude());
                    break;
            }
        });
        //地图的点击事件
        aMap.setOnMapClickListener(latLng -> {
            if (!isHide) {
                setLayoutHide();
            }
        });
        // The receiver is bound to the Context with the "search_result" action, so a broadcast
        // with that action reaches NearbyReceiver.onReceive while the fragment is registered.
        nearbyReceiver = new NearbyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("search_result");
        getContext().registerReceiver(nearbyReceiver, intentFilter);

    }


    //附近停车场
    private void allcar(double latitude, double longitude) {
        String url = "http://parking.example:8080/api/selectParkingLotList";
        // The server takes the point as separate "lon" and "lat" parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("lon", longitude);
        map.put("lat", latitude);
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {
            @Override
            public void onNext(CommResponse baseResponse) {
                Log.e(TAG, "allcar-onNext");
                // The one-shot client is stopped once parks arrive; the tv_cancle handler starts
                // it again.
                mLocationClient.stopLocation();
                // The response data object is turned back into text and parsed again by Gson into
                // AllcarBean.
                allcarBean = new Gson().fromJson(baseResponse.getData().toString(), AllcarBean.class);
                // zhuangtai 0 means results around the device location and 1 means around a
                // searched place. The ll_open handler reads it to pick poiname or placeName for the
                // header.
                zhuangtai = 0;
                // An empty list disables ll_open, so the list cannot be expanded and the header
                // shows the no-data text instead.
                if (allcarBean.getList().size() > 0) {
                    nearbyAdapter.setNewData(allcarBean.getList());
                    // Both branches leave the list collapsed after each response; the user expands
                    // it through ll_open.
                    recyclerview.setVisibility(View.GONE);
                    tvZoom.setText(poiname + "附近停车场");
                    llOpen.setEnabled(true);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    tvZoom.setText("暂无数据");
                    llOpen.setEnabled(false);
                }

                // Adds markers without clearing the map, so markers from earlier requests stay
                // unless status or the receiver has cleared it.
                int size = allcarBean.getList().size();
                List<LatLng> latList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    String[] list = allcarBean.getList().get(i).getLongitudeAndLatitude().split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(list[1]), Double.parseDouble(list[0]));
                    latList.add(latLng);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .anchor((float) 0.5, (float) 0.5)
                            .position(latLng)
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_park));
                    markerOptionsList.add(markerOptions);
                    aMap.addMarker(markerOptions);
                }
                // Finds the tapped marker's index by exact coordinate equality; the last match
                // wins, and a marker that matches nothing, such as a place marker, falls back to
                // index 0 and opens the first lot. Returning false lets the map also apply its
                // default marker handling.
                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        int allposition = 0;
                        for (int i = 0; i < latList.size(); i++) {
                            LatLng latLng = marker.getPosition();
                            if (latList.get(i).latitude == latLng.latitude) {
                                if (latList.get(i).longitude == latLng.longitude) {
                                    allposition = i;
                                }
                            }
                        }
                        Log.e("market", allposition + "test");
                        UIHelperIntent.gotoNearbydatalisActivity(getContext(), allcarBean.getList().get(allposition).getParkId(), allcarBean.getList().get(allposition).getDistance(), allcarBean.getList().get(allposition).getLongitudeAndLatitude());
                        return false;
                    }
                });
                ViewGroup.LayoutParams params = recyclerview.getLayoutParams();
                // More than 4 parks caps the list at 280 dp; fewer wrap their rows.
                if (allcarBean.getList().size() > 4) {
                    params.height = com.raldetix.chetingtianxia.views.DensityUtils.dp2px(getContext(), 280);
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // The height change only takes effect once the params are set back on the view.
                recyclerview.setLayoutParams(params);
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
            }

            @Override
            public void onReStart() {
            }
        });
    }

    /**
     * Passes the map height to setMapOpen, which collapses the list, then records that the hide
     * has happened.
     */
    private void setLayoutHide() {
        int height = mapview.getHeight();
        setMapOpen(height);
        isHide = true;
    }


    /**
     * Collapses the list under the header.
     */
    private void setMapOpen(int y) {
        recyclerview.setVisibility(View.GONE);
    }


    /**
     * A null location is ignored. Missing extras are treated as a failed fix and show a toast
     * about location permission, without changing the stored position.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Bundle bundle = aMapLocation.getExtras();
            if (bundle != null) {
                mLocationLatitude = aMapLocation.getLatitude();
                mLocationLongitude = aMapLocation.getLongitude();
                mCityName = aMapLocation.getCity();
                //当前的位置
                poiname = aMapLocation.getPoiName();

                // A fix counts only if both coordinates are above zero; for example a 0,0 fix gets
                // no park request and the camera goes to a fixed fallback point at zoom 17.
                if (isFirst) {
                    if (mLocationLatitude > 0 && mLocationLongitude > 0) {
                        //获取当前位置附近的停车场
                        allcar(mLocationLatitude, mLocationLongitude);

                        // Zoom 17 is used for every recentre on the device location in this class.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(mLocationLatitude, mLocationLongitude), 17.0f);
                        Log.d("111", "onMyLocationChange: " + mLocationLatitude + mLocationLongitude + mCityName);
                        aMap.moveCamera(cameraUpdate);
                    } else {
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(30.285384, 120.176278), 17.0f);
                        aMap.moveCamera(cameraUpdate);
                    }
                    isFirst = false;
                }
            } else {
                ToastUtils.showMessageShort("定位失败，请检查您的定位权限");
            }
        }
    }

    /**
     * Configures the map's own blue-dot locating with its icon and a transparent accuracy circle;
     * this is separate from the AMapLocationClient started in initLoc.
     */
    private void initMap() {

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位蓝点的显示模式
        myLocationStyle.interval(2000);//设置连续定位模式下的定位间隔，单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位。

        //修改蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker));


        myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.showMyLocation(true);

    }

    /**
     * Starts a high-accuracy, one-shot fix whose result is delivered to onLocationChanged on this
     * fragment.
     */
    private void initLoc() {
        //初始化定位，并设置定位监听
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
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


    /**
     * The location client and the map are torn down only if both exist; the receiver is
     * unregistered in every case.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapview != null && mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端
            mapview.onDestroy();
        }
        getContext().unregisterReceiver(nearbyReceiver);

    }

    /**
     * MapView does not follow the fragment lifecycle by itself, so pause and resume are forwarded
     * here.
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

    /**
     * ButterKnife routes clicks on these five views here.
     */
    @OnClick({R.id.ll_open, R.id.ll_search, R.id.tv_cancle, R.id.iv_location, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_open:
                // Flips the list; for example a visible list becomes GONE and the header shows the
                // see-more text, while an opened list shows the device-area or searched-place
                // title according to zhuangtai.
                int visibility = recyclerview.getVisibility();
                recyclerview.setVisibility((visibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
                if (recyclerview.getVisibility() == View.GONE) {
                    tvZoom.setText("查看更多停车场");
                } else {
                    switch (zhuangtai) {
                        case 0:
                            //附近停车场
                            tvZoom.setText(poiname + "附近停车场");
                            break;
                        case 1:
                            //搜索地点附近停车场
                            tvZoom.setText(placeName + "附近停车场");
                            break;
                    }
                }
                break;
            case R.id.ll_search:
                // The search screen is started with flag 2 and without a request code, so its
                // result does not come back through onActivityResult here.
                Intent intent = new Intent(getActivity(), AddressSearchActivity.class);
                intent.putExtra("flag", 2);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_cancle:
                tvCancle.setVisibility(View.GONE);
                // Returns to device-location mode: the client restarts, and the camera and list go
                // back to the last stored fix, if there is one.
                mLocationClient.startLocation();
                if (mLocationLatitude != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocationLatitude, mLocationLongitude), 17.0f));
                    allcar(mLocationLatitude, mLocationLongitude);
                }
                break;
            case R.id.ll_back:
                // The back control opens the search screen through UIHelperIntent rather than
                // closing this fragment.
                UIHelperIntent.gotoSearchActivity(getActivity());
                break;
            // Unlike tv_cancle, this does not restart the location client or reload parks.
            case R.id.iv_location:
                // Recentres on the last stored fix, if there is one, without requesting a new one.
                if (mLocationLatitude != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocationLatitude, mLocationLongitude), 17.0f));
                }

                break;
        }
    }

    /**
     * Request code 101 adds a place marker without clearing the map and calls allcar rather than
     * allcarNearPlace, so zhuangtai becomes 0 and the header uses poiname.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    SearchInfo item = (SearchInfo) data.getSerializableExtra("item");
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker);
                    MarkerOptions markerOption = new MarkerOptions()
                            .anchor((float) 0.5, (float) 0.5)
                            .position(new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLon())))
                            .draggable(true)
                            .icon(bitmapDescriptor);
                    aMap.addMarker(markerOption);
                    allcar(item.getLat(), item.getLon());
                    // CameraPosition takes target, zoom, tilt and bearing in that order.
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(item.getLat(),
                            item.getLon()), 18, 22, 23)));    //设置它的可视化范围

                }
                break;
        }
    }

    /**
     * Same request as allcar, but for a searched place. Once a device fix is held, each park's
     * distance is replaced by the straight-line metres from the device location; until then the
     * server's distance from the searched place stays.
     */
    private void allcarNearPlace(double latitude, double longitude) {
        String url = "http://parking.example:8080/api/selectParkingLotList";
        Map<String, Object> map = new HashMap<>();
        map.put("lon", longitude);
        map.put("lat", latitude);
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // As in allcar, any running fix is stopped once a response arrives.
                mLocationClient.stopLocation();
                allcarBean = new Gson().fromJson(baseResponse.getData().toString(), AllcarBean.class);
                // Marks the list as place results, so the ll_open toggle shows placeName.
                zhuangtai = 1;
                if (allcarBean.getList().size() > 0) {
                    // Distances become whole metres as text; for example 1234.6 m rounds to
                    // "1235".
                    for (int i = 0; mLocationLatitude != null && i < allcarBean.getList().size(); i++) {
                        String[] list = allcarBean.getList().get(i).getLongitudeAndLatitude().split(",");
                        float distance = AMapUtils.calculateLineDistance(new LatLng(mLocationLatitude, mLocationLongitude),
                                new LatLng(Double.parseDouble(list[1]), Double.parseDouble(list[0])));
                        allcarBean.getList().get(i).setDistance(Math.round(distance) + "");
                    }
                    nearbyAdapter.setNewData(allcarBean.getList());
                    // The list stays collapsed after each response, as in allcar.
                    recyclerview.setVisibility(View.GONE);
                    tvZoom.setText(placeName + "附近停车场");
                    llOpen.setEnabled(true);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    tvZoom.setText("暂无数据");
                    llOpen.setEnabled(false);
                }

                // A new list is built for each response, so the marker listener below matches
                // against this response's lots only.
                latList = new ArrayList<>();
                int size = allcarBean.getList().size();
                for (int i = 0; i < size; i++) {
                    String[] list = allcarBean.getList().get(i).getLongitudeAndLatitude().split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(list[1]), Double.parseDouble(list[0]));
                    latList.add(latLng);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .anchor((float) 0.5, (float) 0.5)
                            .position(latLng)
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_park));
                    markerOptionsList.add(markerOptions);
                    aMap.addMarker(markerOptions);
                }
                // Same index lookup as in allcar: exact coordinate match, last match wins, 0 when
                // nothing matches.
                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        int allposition = 0;
                        for (int i = 0; i < latList.size(); i++) {
                            LatLng latLng = marker.getPosition();
                            if (latList.get(i).latitude == latLng.latitude) {
                                if (latList.get(i).longitude == latLng.longitude) {
                                    allposition = i;
                                }
                            }
                        }
                        Log.e("market", allposition + "test");
                        UIHelperIntent.gotoNearbydatalisActivity(getContext(), allcarBean.getList().get(allposition).getParkId(), allcarBean.getList().get(allposition).getDistance(), allcarBean.getList().get(allposition).getLongitudeAndLatitude());
                        return false;
                    }
                });
                ViewGroup.LayoutParams params = recyclerview.getLayoutParams();
                // Same list height rule as allcar: more than 4 parks caps it at 280 dp, otherwise
                // it wraps.
                if (allcarBean.getList().size() > 4) {
                    params.height = com.raldetix.chetingtianxia.views.DensityUtils.dp2px(getContext(), 280);
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                recyclerview.setLayoutParams(params);
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
            }

            @Override
            public void onReStart() {
            }
        });
    }

    /**
     * EventBus calls this on the main thread; only messages whose text is "changeData" are
     * handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void status(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("changeData")) {
            // The cancel control is shown even when the event carries no place, in which case
            // nothing else changes.
            tvCancle.setVisibility(View.VISIBLE);
            AddressEntity entity = messageEvent.getData();
            if (entity != null) {
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker);
                MarkerOptions markerOption = new MarkerOptions()
                        .anchor((float) 0.5, (float) 0.5)
                        .position(new LatLng(entity.getLatLonPoint().getLatitude(), entity.getLatLonPoint().getLongitude()))
                        .draggable(true)
                        .icon(bitmapDescriptor);
                // clear removes every marker on the map, including the place and park markers of
                // the previous result, before the markers for the new place are added.
                aMap.clear();
                aMap.addMarker(markerOption);
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(entity.getLatLonPoint().getLatitude(),
                        entity.getLatLonPoint().getLongitude()), 18, 22, 23)));    //设置它的可视化范围

                // placeName is set before the request so the header text in onNext and the ll_open
                // toggle show the searched place name.
                placeName = entity.getName();
                allcarNearPlace(entity.getLatLonPoint().getLatitude(), entity.getLatLonPoint().getLongitude());
            }
        }
    }

    /**
     * Handles the "search_result" broadcast the same way status handles the event, reading the
     * place from the "addressSearchEntity" parcelable extra.
     */
    class NearbyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // As in status, the cancel control is shown before the place is checked for null.
            tvCancle.setVisibility(View.VISIBLE);
            AddressEntity entity = intent.getParcelableExtra("addressSearchEntity");
            if (entity != null) {
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_maker);
                MarkerOptions markerOption = new MarkerOptions()
                        .anchor((float) 0.5, (float) 0.5)
                        .position(new LatLng(entity.getLatLonPoint().getLatitude(), entity.getLatLonPoint().getLongitude()))
                        .draggable(true)
                        .icon(bitmapDescriptor);
                // Clears every marker from earlier results before adding the new place marker, so
                // old parks and old place markers do not remain.
                aMap.clear();
                aMap.addMarker(markerOption);
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(entity.getLatLonPoint().getLatitude(),
                        entity.getLatLonPoint().getLongitude()), 18, 22, 23)));    //设置它的可视化范围

                // Set before the request so that onNext and the ll_open toggle show this place's
                // name.
                placeName = entity.getName();
                allcarNearPlace(entity.getLatLonPoint().getLatitude(), entity.getLatLonPoint().getLongitude());
            }
        }
    }
}
