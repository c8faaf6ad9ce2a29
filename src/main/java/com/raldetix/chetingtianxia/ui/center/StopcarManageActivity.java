/*
 * Drives the parking-manager membership screen: a pager of membership cards at the top and, below
 * it, a list of the perks of the card on show. stopcarManage fetches the current user's membership
 * tiers and rebuilds the card backgrounds and the perk list. It runs on start, after a plate is
 * picked and after a pay event. Tapping a card first checks that a plate is chosen, then either
 * goes straight to payment or asks the server whether switching tier needs a warning dialog. The
 * fetched bean, the tapped index and the held index are shared by these callbacks, which all read
 * the last fetched bean.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;
import cn.jake.share.frdialog.interfaces.FRDialogClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.StopcarManageAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.bean.StopcarManageBean;
import com.raldetix.chetingtianxia.bean.SwitchovervipBean;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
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
 * 停车管家中心
 */

public class StopcarManageActivity extends BaseActivity {

    /**
     * Last membership-tier response; the banner holder, the click handlers and the payment calls
     * all index into its list by card position.
     */
    private StopcarManageBean stopcarManageBean;
    private SwitchovervipBean switchovervipBean;
    @BindView(R.id.mzbanner)
    MZBannerView mzbanner;
    @BindView(R.id.vip_recyclerview)
    RecyclerView vipRecyclerview;
    private StopcarManageAdapter adapter;

    /**
     * Drawable ids for the banner cards, one per tier and in tier order; the banner renders one
     * page per entry.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Perks of the card on show; the adapter holds this same list, so it is refilled in place and
     * followed by notifyDataSetChanged.
     */
    private List<StopcarManageBean.ListBean.EquityBean> data = new ArrayList<>();
    /**
     * Index of the last tier whose car-number field is non-empty, or -1 if there is none; reset on
     * each fetch and read by the card click handler.
     */
    int heldPosition = -1;
    /**
     * Index of the last tapped card, kept so that switchovervip and the warning dialog pay for the
     * same tier.
     */
    private int position;
    @BindView(R.id.tv_carnumber)
    TextView tvCarnumber;

    private FRDialog dialog;

    /**
     * Both targets only open another screen; the plate chosen there comes back through
     * onActivityResult.
     */
    @OnClick({R.id.ll_selectcar, R.id.vip_haveopened})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selectcar:
                //选择车辆
                UIHelperIntent.gotoSelectcarActivity(StopcarManageActivity.this);
                break;
            case R.id.vip_haveopened:
                //已开通会员权益
                UIHelperIntent.gotoViphaveopenedActivity(StopcarManageActivity.this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理选择车辆结果（在界面上显示）
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without an intent are ignored, and the current plate stays.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Request code 1 carries the picked plate under the result extra; the plate is
                // shown, both lists are emptied, and the tiers are fetched again so the cards
                // reflect that plate.
                case 1:
                    String result = data.getStringExtra("result");
                    tvCarnumber.setText(result);
                    this.data.clear();
                    list.clear();
                    stopcarManage();

                    break;
            }
        }
    }

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_selectcar)
    LinearLayout llSelectcar;
    @BindView(R.id.vip_haveopened)
    TextView vipHaveopened;

    @Override
    protected int getLayout() {
        return R.layout.activity_stopcar_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("停车管家中心");
        setRightTitleText("服务协议");
        setRightTitleTextColor(getResources().getColor(R.color.tv_black));

        //设置VIP数据
        vipRecyclerview.setLayoutManager(new LinearLayoutManager(StopcarManageActivity.this));
        // The adapter is given the data field itself, which is why later updates change that list
        // in place rather than replace it.
        adapter = new StopcarManageAdapter(R.layout.item_vip_stopcarmanage, data);
        adapter.bindToRecyclerView(vipRecyclerview);

        //不显示指示器
        mzbanner.setIndicatorVisible(false);
        //banner点击事件
        banneronlick();

        stopcarManage();

        // A child click in a perk row opens that perk's link; position indexes the current perk
        // list, not the tier list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String link = data.get(position).getLink();
                UIHelperIntent.gotoAdvertisingActivity(StopcarManageActivity.this,link);
            }
        });

    }

    @Override
    protected void handler(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; the right title-bar container then opens the service
        // agreement with argument "0".
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_base_right_titlebar_container:
                //服务协议
                UIHelperIntent.gotoServiceagreementActivity(StopcarManageActivity.this, "0");
                break;
        }
    }

    //停车管家中心
    private void stopcarManage() {
        String url = "http://api.example:8080/api/memberCategorySelectAll";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        // The success callback parses the data payload as JSON into the bean, then rebuilds the
        // card backgrounds, the opened-membership entry, the pager pages and the perk list, in
        // that order.
        RetrofitClient.getInstance(StopcarManageActivity.this).initMap(url, map, new MySubscriber<String>(StopcarManageActivity.this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                stopcarManageBean = new Gson().fromJson(baseResponse.getData().toString(), StopcarManageBean.class);
                list.clear();
                //根据当前数据判断banner数据
                if (stopcarManageBean.getList().size() % 2 == 1) {
                    for (int i = 0; i < stopcarManageBean.getList().size(); i++) {
                        if (i == 0 || i % 3 == 0) {
                            list.add(R.mipmap.ic_banner_grey);
                        } else if (i == 1 || i % 3 == 1) {
                            list.add(R.mipmap.ic_banner_yellow);
                        } else if (i == 2 || i % 3 == 2) {
                            list.add(R.mipmap.ic_banner_darkblue);
                        }
                    }
                } else {
                    for (int i = 0; i < stopcarManageBean.getList().size(); i++) {
                        if (i == 0 || i % 2 == 0) {
                            list.add(R.mipmap.ic_banner_grey);
                        } else if (i == 1 || i % 2 == 1) {
                            list.add(R.mipmap.ic_banner_yellow);
                        }
                    }
                }

                // The loop keeps going after a match, so heldPosition ends at the last tier with a
                // car number: with car numbers on tiers 0 and 2 of three, it becomes 2. The
                // opened-membership link is shown only if some tier has a car number.
                boolean statu = false;
                heldPosition = -1;
                for (int i = 0; i < stopcarManageBean.getList().size(); i++) {
                    if (!TextUtils.isEmpty(stopcarManageBean.getList().get(i).getCarNumber())) {
                        statu = true;
                        heldPosition = i;
                    }
                }
                if (statu) {
                    vipHaveopened.setVisibility(View.VISIBLE);
                } else {
                    vipHaveopened.setVisibility(View.GONE);
                }

                // Pages come from the colour list, whose length equals the tier count, so page i
                // maps to tier i in the holder's onBind.
                mzbanner.setPages(list
                        , new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                mzbanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selecting a page replaces the perk list with that tier's perks.
                        data.clear();
                        data.addAll(stopcarManageBean.getList().get(position).getEquity());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Auto-play is paused as soon as the user starts dragging the pager.
                        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                            mzbanner.pause();
                        }
                    }
                });
                // The first tier's perks are loaded here so the list is filled before any page
                // change happens.
                data.clear();
                data.addAll(stopcarManageBean.getList().get(0).getEquity());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                // On failure only a toast with the server message appears; the lists stay as they
                // were, or empty if the caller cleared them first.
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {
            }
        });
    }

    /**
     * Asks the server whether the chosen plate may move to the tier at position; status "0" opens
     * the warning dialog, and any other status goes straight to payment with type "4".
     */
    private void switchovervip() {
        String url = "http://api.example:8080/api/judgeMemberSwitchover";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getLocalUserId());
        map.put("plateNumber", tvCarnumber.getText().toString());
        map.put("memberId", stopcarManageBean.getList().get(position).getId());
        RetrofitClient.getInstance(StopcarManageActivity.this).initMap(url, map, new MySubscriber<String>(StopcarManageActivity.this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                switchovervipBean = new Gson().fromJson(baseResponse.getData().toString(), SwitchovervipBean.class);
                if ("0".equals(switchovervipBean.getStatus())) {
                    showCommonDialog();
                } else {
                    UIHelperIntent.gotoPayActivity(StopcarManageActivity.this, stopcarManageBean.getList().get(position).getId(), tvCarnumber.getText() + "",
                            stopcarManageBean.getList().get(position).getPrice(), "4");
                }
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

    //提示Dialog
    private void showCommonDialog() {
        // The dialog is kept in a field so the pay-event handler can dismiss it later.
        dialog = new FRDialog.CommonBuilder(StopcarManageActivity.this).setContentView(R.layout.dialog_common)
                .setText(R.id.dcu_tv_cancel, "再考虑一下")
                .setText(R.id.dcu_tv_confirm, "确定购买")
                .setText(R.id.dcu_tv_title, "提示")
                .setText(R.id.dcu_tv_content, "当前车辆已有会员，切换会员会导致原会员失效")
                .setDefaultAnim()
                .show();
        dialog.setOnClickListener(R.id.dcu_tv_cancel, new FRDialogClickListener() {
            @Override
            public boolean onDialogClick(View v) {
                dialog.dismiss();
                return true;
            }
        });
        // Confirm opens payment for the tapped tier without closing the dialog; the "pay" event
        // closes it afterwards.
        dialog.setOnClickListener(R.id.dcu_tv_confirm, new FRDialogClickListener() {
            @Override
            public boolean onDialogClick(View v) {
                UIHelperIntent.gotoPayActivity(StopcarManageActivity.this, stopcarManageBean.getList().get(position).getId(),
                        tvCarnumber.getText() + "", stopcarManageBean.getList().get(position).getPrice(), "4");
                return false;
            }
        });
    }

    /**
     * One holder per banner page; createView binds the fields, and onBind fills them from the tier
     * at that page position, with data being the background drawable id.
     */
    class BannerViewHolder implements MZViewHolder<Integer> {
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
        @BindView(R.id.cl_specialoffer)
        ConstraintLayout clSpecialoffer;

        @Override
        public View createView(Context context) {
            // 返回page的布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            tvTime.setText("/" + stopcarManageBean.getList().get(position).getMemberType());
            tvMoney.setText(stopcarManageBean.getList().get(position).getPrice());
            // Car numbers and expiry dates are parallel comma-separated lists: with car numbers
            // "A1,B2" and selected plate B2, i is 1, so the second expiry entry is shown with a
            // renew label. Nothing here changes unless both an expiry and a selected plate exist.
            if (!TextUtils.isEmpty(stopcarManageBean.getList().get(position).getExpire()) && !TextUtils.isEmpty(tvCarnumber.getText().toString())) {
                String[] str = stopcarManageBean.getList().get(position).getCarNumber().split(",");
                String[] strDate = stopcarManageBean.getList().get(position).getExpire().split(",");
                for (int i = 0; i < str.length; i++) {
                    if (str[i].equals(tvCarnumber.getText().toString())) {
                        tvviptime.setVisibility(View.VISIBLE);
                        tvShooping.setText("立即续费");
                        tvviptime.setText("有效期至 " + strDate[i]);
                    }
                }
            }
            clSpecialoffer.setVisibility(View.VISIBLE);
            // Glide loads the background drawable id into the card image.
            Glide.with(StopcarManageActivity.this)
                    .load(data)
                    .into(mImageView);
        }
    }

    /**
     * position is set before any branch so that switchovervip and the dialog see the tapped card.
     */
    private void banneronlick() {
        mzbanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                position = i;
                // Without a chosen plate only a prompt is shown and nothing is bought.
                if (TextUtils.isEmpty(tvCarnumber.getText().toString())) {
                    ToastUtils.showMessageShort("请选择车辆");
                } else {
                    // With no held tier, payment starts directly; tapping the held tier also pays,
                    // as a renewal; tapping any other tier first asks the server about switching.
                    if (heldPosition == -1) {
                        //无VIP
                        UIHelperIntent.gotoPayActivity(StopcarManageActivity.this, stopcarManageBean.getList().get(i).getId(), tvCarnumber.getText() + "",
                                stopcarManageBean.getList().get(i).getPrice(), "4");
                    } else {
                        //查询请求是否切换VIP
                        if (heldPosition == i) {
                            //已开通会员  续费就跳去支付

                            UIHelperIntent.gotoPayActivity(StopcarManageActivity.this, stopcarManageBean.getList().get(i).getId(), tvCarnumber.getText() + "",
                                    stopcarManageBean.getList().get(i).getPrice(), "4");

                        } else {
                            //已开通我的权益其他会员  切换
                            switchovervip();
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread for bus events; a "pay" message fetches the tiers again after a
     * payment and closes a warning dialog that is still open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void status(MessageEvent messageEvent) {
        switch (messageEvent.getMessage()) {
            case "pay":
                //支付成功刷新
                this.data.clear();
                list.clear();
                stopcarManage();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
