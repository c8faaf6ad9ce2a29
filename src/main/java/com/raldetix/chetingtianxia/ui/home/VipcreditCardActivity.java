/*
 * Runs the monthly membership screen for one parking lot. It sends two requests: one for the lot's
 * plans, keyed by the "id" extra and the local user id, and one for the user's profile. Each plan
 * becomes a banner page with a background picked by its index. The page index that the pager
 * listener stores in scrollPosition selects which plan the buy button sends to payment, together
 * with the shown plate. A car chosen with request code 1 and a "pay" event both reload the plans.
 * The click handlers and page holders read plans from vipcreditCardBean, which only the plan
 * response sets.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.bean.VipcreditCardBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.GlideUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员卡
 */
public class VipcreditCardActivity extends BaseActivity {
    private static final String TAG = "VipcreditCardActivity";
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_viptext)
    TextView tvViptext;
    @BindView(R.id.BannerView)
    MZBannerView mzbanner;
    @BindView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @BindView(R.id.tv_unboundcar)
    TextView tvUnboundcar;
    @BindView(R.id.ll_changecar)
    LinearLayout llChangecar;
    @BindView(R.id.tv_push)
    TextView tvPush;
    /**
     * Set only from a plan response. The buy button, page clicks and every holder's onBind read
     * it.
     */
    private VipcreditCardBean vipcreditCardBean;
    /**
     * Background drawable ids, one per plan in plan order. Its size is the page count given to the
     * banner.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Index of the plan the buy button pays for. It starts on the first page and the pager
     * listener updates it.
     */
    private int scrollPosition = 0;
    private CenterinforBean centerinforBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_vipcredit_card;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only starts the plan and profile requests. The banner pages are set later, in the plan
        // response callback, not in this method.
        vipcreditcard();
        inquireinformation();
        mzbanner.setIndicatorVisible(false);
        banneronlick();
        // The title comes from the "name" extra. The plan request reads the lot id separately from
        // the "id" extra.
        String name = getIntent().getStringExtra("name");
        setTitle(name);
    }

    @Override
    protected void handler(Message msg) {

    }

    /**
     * Both the car-change row and the buy button reach this method through the debounced listeners
     * installed by the view binding, and are told apart by id.
     */
    @OnClick({R.id.ll_changecar, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_push:
                if(list.size()==0){
                    ToastUtils.showMessageShort("该停车场暂无包月活动");
                }
                // An empty plate field means no car has been chosen yet. Otherwise the shown plate
                // text is what goes on to payment.
                if (TextUtils.isEmpty(tvCarnumber.getText().toString())) {
                    ToastUtils.showMessageShort("请选择车辆");
                } else {
                    if (vipcreditCardBean!=null) {
                        if(vipcreditCardBean.getList()!=null&&vipcreditCardBean.getList().size()!=0){
                            // scrollPosition can index the plan list directly because list holds
                            // one background per plan, so page i shows plan i.
                            UIHelperIntent.gotoPayActivity(this,  vipcreditCardBean.getList().get(scrollPosition).getId(), tvCarnumber.getText() + "", vipcreditCardBean.getList().get(scrollPosition).getPrice(), "1");
                        }else {
                            ToastUtils.showMessageShort("该停车场暂无包月活动");
                        }

                    }
                }
                break;
            case R.id.ll_changecar:
                UIHelperIntent.gotoSelectcarActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the result is OK and data is present.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    // For request code 1, the plate comes back in the "result" extra and replaces
                    // the shown plate.
                    String result = data.getStringExtra("result");
                    tvCarnumber.setText(result);
                    // The plans are reloaded because onBind compares each plan's car numbers with
                    // the shown plate. The purchase and renew labels therefore depend on the new
                    // plate.
                    list.clear();
                    vipcreditcard();
                    break;
            }
        }
    }

    /**
     * 包月会员列表
     */
    private void vipcreditcard() {
        String url = "http://service.example:8080/api/subplatformMemberSelectAll";
        Map<String, Object> map = new HashMap<>();
        map.put("parkingLotId", getIntent().getStringExtra("id"));
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this)
                .initMap(url,map, new MySubscriber<String>(this) {
                    @Override
                    public void onNext(CommResponse baseResponse) {
                        // Parses the string form of the response data into the plan bean,
                        // replacing any plans loaded earlier.
                        vipcreditCardBean = new Gson().fromJson(baseResponse.getData().toString(), VipcreditCardBean.class);
                        // Cleared here as well, because the "pay" event reloads without clearing
                        // first.
                        list.clear();
                        // An odd plan count cycles three backgrounds and an even count alternates
                        // two. For example, 5 plans give grey, yellow, dark blue, grey, yellow,
                        // and 4 give grey, yellow, grey, yellow. Zero plans take the even branch
                        // and leave the list empty.
                        if (vipcreditCardBean.getList().size() % 2 == 1) {
                            for (int i = 0; i < vipcreditCardBean.getList().size(); i++) {
                                if (i == 0 || i % 3 == 0) {
                                    list.add(R.mipmap.ic_banner_grey);
                                } else if (i == 1 || i % 3 == 1) {
                                    list.add(R.mipmap.ic_banner_yellow);
                                } else if (i == 2 || i % 3 == 2) {
                                    list.add(R.mipmap.ic_banner_darkblue);
                                }
                            }
                        } else {
                            for (int i = 0; i < vipcreditCardBean.getList().size(); i++) {
                                if (i == 0 || i % 2 == 0) {
                                    list.add(R.mipmap.ic_banner_grey);
                                } else if (i == 1 || i % 2 == 1) {
                                    list.add(R.mipmap.ic_banner_yellow);
                                }
                            }
                        }
                        // Each page gets a new holder. The Integer passed to onBind is the
                        // background id stored in list at that page's position.
                        mzbanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        // Keeps scrollPosition in step with the page on screen, so the buy button
                        // pays for the plan the user is looking at.
                        mzbanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                            /**
                             * 此方法在页面被选中时调用
                             */
                            @Override
                            public void onPageSelected(int i) {
                                // Fires once a page settles as selected, after any drag has
                                // finished.
                                scrollPosition = i;
                            }

                            /**
                             * 当滑动状态改变时调用
                             */
                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }

                            /**
                             * 当当前页面被滑动时调用
                             */
                            @Override
                            public void onPageScrolled(int position, float positionOffset,
                                                       int positionOffsetPixels) {
                                //position为当前Page
                                //positionOffset表示页面偏移的百分比，也就是滑动占一页的比例
                                //positionOffsetPixels表示在当前页面偏移的像素位置
                                mzbanner.pause();
                                // While a page is dragged, position is the page at the left of the
                                // visible pair. scrollPosition may therefore hold the previous
                                // page until onPageSelected runs. Dragging also pauses the
                                // banner's auto-advance.
                                scrollPosition = position;
                            }
                        });
                    }

                    @Override
                    public void onError(ExceptionHandle.ResThrowable e) {
                        // On failure only the message is shown. Earlier plans, pages and
                        // scrollPosition stay as they were.
                        ToastUtils.showMessageShort(e.message_response);
                    }

                    @Override
                    public void onReStart() {

                    }
                });
    }

    /**
     * 查询用户信息
     */
    private void inquireinformation() {
        String url = "http://service.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId",getLocalUserId());
        RetrofitClient.getInstance(this)
                .initMap(url,map, new MySubscriber<String>(this) {

                    @Override
                    public void onNext(CommResponse baseResponse) {
                        // Only the nickname and head image are shown. The whole parsed profile
                        // stays in centerinforBean.
                        centerinforBean = new Gson().fromJson(baseResponse.getData().toString(), CenterinforBean.class);
                        tvName.setText(centerinforBean.getNickname());
                        GlideUtil.glideCircleView(VipcreditCardActivity.this,centerinforBean.getHeadPortrait(),ivHead);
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
     * 给banner图设置监听
     */
    private void banneronlick() {
        mzbanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // A page click pays for the clicked index i rather than scrollPosition. It uses
                // the same empty-plate check as the buy button.
                if (TextUtils.isEmpty(tvCarnumber.getText().toString())) {
                    ToastUtils.showMessageShort("请选择车辆");
                } else {
                    UIHelperIntent.gotoPayActivity(VipcreditCardActivity.this, vipcreditCardBean.getList().get(i).getId(), tvCarnumber.getText() + "", vipcreditCardBean.getList().get(i).getPrice(), "1");
                }

            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void status(MessageEvent messageEvent) {
        // Only the "pay" message reloads the plans, which refreshes the renew labels and expiry
        // dates after a purchase. Other messages fall through unhandled.
        switch (messageEvent.getMessage()) {
            case "pay":
                vipcreditcard();
                break;
        }
    }

    /**
     * An inner, non-static class, so onBind can read vipcreditCardBean and tvCarnumber from the
     * activity. The banner creates one holder per page.
     */
    class BannerViewHolder implements MZViewHolder<Integer> {
        @BindView(R.id.cl_specialoffer)
        ConstraintLayout clSpecialoffer;
        @BindView(R.id.banner_image)
        ImageView mImageView;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_shooping)
        TextView tvShooping;
        @BindView(R.id.tv_viptime)
        TextView tvviptime;


        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Binds the fields against this page's own view, so each holder keeps references to
            // its own page.
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onBind(Context context, int i, Integer bannerImage) {
            // 数据绑定
            tvTime.setText("/" + vipcreditCardBean.getList().get(i).getName());
            tvMoney.setText(vipcreditCardBean.getList().get(i).getPrice());
            // A plan whose carNumber is exactly empty is offered as a new purchase. Otherwise, if
            // it has expiry text and a plate is chosen, both comma lists are paired by index. For
            // example, carNumber "A,B" with expire "d1,d2" and plate B shows the renew label and
            // "有效期至 d2".
            if ("".equals(vipcreditCardBean.getList().get(i).getCarNumber())){
                tvShooping.setText("立即购买");
            } else if (!TextUtils.isEmpty(vipcreditCardBean.getList().get(i).getExpire())&&!
                    TextUtils.isEmpty(tvCarnumber.getText().toString())) {
                String[] split = vipcreditCardBean.getList().get(i).getCarNumber().split(",");
                String[] split_expire = vipcreditCardBean.getList().get(i).getExpire().split(",");
                for (int c = 0; c < split.length; c++) {
                    if (split[c].equals(tvCarnumber.getText().toString())){
                        tvShooping.setText("立即续费");
                        tvviptime.setVisibility(View.VISIBLE);
                        tvviptime.setText("有效期至 "+split_expire[c]);
                    }

                }
            }
                // The offer panel and background image are set for every page, whichever branch
                // ran above.
                clSpecialoffer.setVisibility(View.VISIBLE);
               Glide.with(VipcreditCardActivity.this).load(bannerImage).into(mImageView);

        }
    }
}
