/*
 * Shows the memberships a user holds as a swipeable banner, with a list below it of the benefits
 * of the membership currently shown. initView prepares the list adapter over the data list, then
 * requests the held memberships for the local user id. The response fills viphaveopenedBean,
 * builds one background image id per membership, hands these ids to the banner, and registers a
 * page listener that swaps the benefit list on each page change. Banner pages read their text from
 * viphaveopenedBean by position, so the bean's list and the image list stay the same length.
 * Autoplay follows the activity's pause and resume, and a result from another screen sets the car
 * number text.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.ViphaveopenedAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.ViphaveopenedBean;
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

public class ViphaveopenedActivity extends BaseActivity {


    @BindView(R.id.mzbanner)
    MZBannerView mzbanner;
    @BindView(R.id.vip_recyclerview)
    RecyclerView vipRecyclerview;
    @BindView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @BindView(R.id.ll_selectcar)
    LinearLayout llSelectcar;
    private ViphaveopenedAdapter viphaveopenedAdapter;
    /**
     * This is the list the adapter was built with; it is cleared and refilled with one
     * membership's benefits, and each change is followed by notifyDataSetChanged.
     */
    private List<ViphaveopenedBean.ListBean.EquityBean> data = new ArrayList<>();
    private ViphaveopenedBean viphaveopenedBean;
    /**
     * Banner background drawable ids, one per membership, in the same order as the bean's list.
     */
    private List<Integer> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_viphaveopened;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的会员");
        vipRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        viphaveopenedAdapter = new ViphaveopenedAdapter(R.layout.item_vip_stopcarmanage, data);
        viphaveopenedAdapter.bindToRecyclerView(vipRecyclerview);
        mzbanner.setIndicatorVisible(false);
        stopcarManage();
        banneronlick();
        viphaveopenedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    @Override
    protected void handler(Message msg) {

    }

    @OnClick(R.id.ll_selectcar)
    public void onViewClicked() {
        UIHelperIntent.gotoSelectcarActivity(this);
    }


    //       停车管理会员
    private void stopcarManage() {

        final String url = "http://api.example:8080/api/memberCategorySelectUserHold";
        Map<String, Object> map = new HashMap<>();
        // The only request parameter is the locally stored user id.
        map.put("userId", getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map,
                new MySubscriber<String>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResThrowable e) {
                        ToastUtils.showMessageShort(e.message_response);
                    }

                    @Override
                    public void onNext(final CommResponse baseResponse) {
                        viphaveopenedBean = new Gson().fromJson(baseResponse.getData().toString(), ViphaveopenedBean.class);
                        // A missing list stops here, before any banner page or benefit is set, so
                        // both stay empty.
                        if (viphaveopenedBean.getList() == null) {
                            // No membership held: nothing to show.
                            return;
                        }
                        //轮播图
                        list = new ArrayList<>();
                        // Picks backgrounds by count. An odd count cycles grey, yellow, dark blue
                        // by index mod 3, so 5 memberships give grey, yellow, dark blue, grey,
                        // yellow. An even count alternates grey and yellow, so 4 give grey,
                        // yellow, grey, yellow.
                        if (viphaveopenedBean.getList().size() % 2 == 1) {
                            for (int i = 0; i < viphaveopenedBean.getList().size(); i++) {
                                if (i == 0 || i % 3 == 0) {
                                    list.add(R.mipmap.ic_banner_grey);
                                } else if (i == 1 || i % 3 == 1) {
                                    list.add(R.mipmap.ic_banner_yellow);
                                } else if (i == 2 || i % 3 == 2) {
                                    list.add(R.mipmap.ic_banner_darkblue);
                                }
                            }
                        } else {
                            for (int i = 0; i < viphaveopenedBean.getList().size(); i++) {
                                if (i == 0 || i % 2 == 0) {
                                    list.add(R.mipmap.ic_banner_grey);
                                } else if (i == 1 || i % 2 == 1) {
                                    list.add(R.mipmap.ic_banner_yellow);
                                }
                            }
                        }

                        // Each page gets its own BannerViewHolder, which reads its text from
                        // viphaveopenedBean and its image id from list.
                        mzbanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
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
                                // Replaces the benefits with those of the membership on the
                                // selected page; for example, moving to page 1 shows the second
                                // membership's equity list.
                                data.clear();
                                data.addAll(viphaveopenedBean.getList().get(position).getEquity());
                                viphaveopenedAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                                // Stops autoplay as soon as the user starts dragging; onResume
                                // starts it again.
                                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                                    mzbanner.pause();
                                }
                            }
                        });


                        if (viphaveopenedBean.getList() == null || viphaveopenedBean.getList().size() == 0) {
                        } else {
                            // Fills the benefits of the first membership right away, so the list
                            // has content without waiting for a page change; an empty list leaves
                            // it empty.
                            data.addAll(viphaveopenedBean.getList().get(0).getEquity());
                            viphaveopenedAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onReStart() {
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the banner from scrolling while the activity is paused.
        mzbanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts autoplay each time the activity resumes, including after a drag paused it.
        mzbanner.start();
    }

    private void banneronlick() {
        mzbanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // Tapping any banner page closes the activity.
                finish();
            }
        });
    }


    /**
     * Builds one banner page: createView inflates and binds the layout, and onBind fills it for a
     * position.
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
        @BindView(R.id.cl_specialoffer)
        ConstraintLayout clSpecialoffer;
        @BindView(R.id.tv_viptime)
        TextView tvviptime;


        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            tvTime.setText("/" + viphaveopenedBean.getList().get(position).getMemberType());
            tvMoney.setText(viphaveopenedBean.getList().get(position).getPrice());
            tvviptime.setText(viphaveopenedBean.getList().get(position).getExpire());
            // The expiry text and the offer block are both made visible on every bind.
            tvviptime.setVisibility(View.VISIBLE);
            clSpecialoffer.setVisibility(View.VISIBLE);
            Glide.with(context).load(data).into(mImageView);
            tvShooping.setText("立即续费");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries an Intent is used; request code 1 copies the "result"
        // string extra into the car number text.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                //我的车
                case 1:
                    String result = data.getStringExtra("result");
                    tvCarnumber.setText(result);
                    break;
            }
        }
    }

}
