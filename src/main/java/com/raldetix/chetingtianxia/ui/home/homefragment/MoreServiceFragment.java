/*
 * Shows a rotating ad banner, cached weather, restriction and parking text, and two shortcut
 * links. initViews sets the banner delay and starts an asynchronous ad request. When the response
 * arrives, the data is parsed into advertisingBean and its picture URLs are copied in order into
 * list, then the banner is filled and started. A page click looks up its link in advertisingBean
 * by page index, so the two lists must stay aligned. The text fields are read from stored
 * preferences at start-up and again whenever a "request" MessageEvent arrives on the main thread.
 * Autoplay pauses in onPause and restarts in onResume.
 */
package com.raldetix.chetingtianxia.ui.home.homefragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.TitleBarFragment;
import com.raldetix.chetingtianxia.bean.AdvertisingBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.GlideUtil;
import com.raldetix.chetingtianxia.util.SPUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreServiceFragment extends TitleBarFragment {
    @BindView(R.id.BannerView)
    MZBannerView BannerView;
    /**
     * Picture URLs in the same order as advertisingBean's entries, so page i shows the picture of
     * entry i.
     */
    private List<String> list;
    @BindView(R.id.tv_weathersituation)
    TextView tvWeathersituation;
    @BindView(R.id.tv_todayastrict)
    TextView tvTodayastrict;
    @BindView(R.id.tv_stopcarnumber)
    TextView tvStopcarnumber;
    @BindView(R.id.tv_violation)
    TextView tvViolation;
    @BindView(R.id.tv_stopcarnews)
    TextView tvStopcarnews;
    private String lon;
    private String lat;
    /**
     * Null until the ad response is parsed.
     */
    private AdvertisingBean advertisingBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_more;
    }

    @Override
    public void initViews() {
        setRealShow(false);
        // Waits 5000 ms between automatic page turns.
        BannerView.setDelayedTime(5000);
        advertising();
        BannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // The page index picks the entry directly; for example, clicking the third picture
                // opens the link of the third entry, because both come from the same list in the
                // same order.
                String advertisingLink = advertisingBean.getList().get(i).getAdvertisingLink();
                UIHelperIntent.gotoAdvertisingActivity(getActivity(),advertisingLink);
            }
        });
        // Fills the text from cached values only and makes no network call.
        Weather();
    }

    /**
     * 跳转
     * @param view
     */
    @OnClick({R.id.tv_violation, R.id.tv_stopcarnews})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_violation:  //查询违章
                UIHelperIntent.gotoInquireActivity(getContext());
                break;
            case R.id.tv_stopcarnews:  //泊车新闻
                UIHelperIntent.gotoStopcarNewsActivity(getContext());
                break;
        }
    }

    /**
     * 广告类
     */
    private void advertising(){
        final String url = "http://api.example:8080/api/advertisementManagementSelectAll";
        // Empty parameter map, so the request carries no arguments.
        Map<String, Object> map=new HashMap<>();
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {
            @Override
            public void onError(ExceptionHandle.ResThrowable e) {

            }
            @Override
            public void onReStart() {

            }
            @Override
            public void onNext(CommResponse baseResponse) {
                // The data is turned into a string and then parsed, so its toString must produce
                // JSON that Gson can read as AdvertisingBean.
                advertisingBean = new Gson().fromJson(baseResponse.getData().toString(),AdvertisingBean.class);
                // A fresh list on each response replaces the previous pages instead of adding to
                // them.
                list = new ArrayList<>();
                for (AdvertisingBean.ListBean listBean:advertisingBean.getList()){
                    list.add(listBean.getAdvertisingPicture());
                }
                // The banner calls the creator to make a holder for each page it shows.
                BannerView.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new BannerViewHolder();
                    }
                });
                // Started only after the pages are set, so the banner has content to rotate.
                BannerView.start();
            }
        });
    }

    /**
     * 天气
     */
    private void Weather(){
        // Each value is cast to String, with "" as the default, so a missing key shows empty text;
        // a stored value that is not a String would fail the cast.
        String weather = (String) SPUtils.get("weather_1", "");
        String limitNumber = (String) SPUtils.get("limitNumber_1", "");
        String ParkingLotTotal = (String) SPUtils.get("ParkingLotTotal", "");
        tvWeathersituation.setText(weather);
        tvTodayastrict.setText(limitNumber);
        tvStopcarnumber.setText(ParkingLotTotal);
    }
    //banner选图
    class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            setRealShow(false);
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Kept in a field so onBind can reuse it without searching the layout again.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }
        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            GlideUtil.glideRoundView(getContext(), data, mImageView);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops rotation while the fragment is not in the foreground.
        BannerView.pause();//暂停轮播
    }
    @Override
    public void onResume() {
        super.onResume();
        // Also runs when the fragment first resumes, which can be before the ad response has set
        // any pages.
        BannerView.start();//开始轮播
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void status(MessageEvent messageEvent) {
        // Only the "request" message refreshes the cached text; any other message is ignored.
        switch (messageEvent.getMessage()) {
            case "request":
                Weather();
                break;
        }
    }
}
