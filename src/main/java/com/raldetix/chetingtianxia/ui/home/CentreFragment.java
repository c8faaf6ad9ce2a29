/*
 * Shows the user's profile page, with nickname, phone, car count, certification state and avatar
 * loaded from a server request; each row opens another screen through UIHelperIntent. initData
 * creates the progress dialog and starts the first load. onResume reloads each time the fragment
 * returns, unless a load is still running, which statu tracks. The loaded CenterinforBean is kept
 * and later used by the settings and certification rows, which do nothing until it exists. A
 * successful load also posts a "phone" MessageEvent.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseFragment;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.AntiShake;
import com.raldetix.chetingtianxia.util.DialogUtils;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.GlideUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述:我的
 */
public class CentreFragment extends BaseFragment {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_stopcar)
    TextView tvStopcar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_carcenter)
    TextView tvCarcenter;
    @BindView(R.id.tv_advicefeedback)
    TextView tvAdvicefeedback;
    @BindView(R.id.tv_userguide)
    TextView tvUserguide;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.cl_certification)
    ConstraintLayout clCertification;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.ll_carmanage)
    LinearLayout llCarmanage;
    @BindView(R.id.tv_carnumber)
    TextView tvCarnumber;
    @BindView(R.id.tv_gotocertification)
    TextView tvGotocertification;
    @BindView(R.id.iv_modification)
    LinearLayout ivModification;
    /**
     * Null until the first successful load.
     */
    private CenterinforBean centerinforBean;
    AlertDialog dialog;
    /**
     * True while a request is in flight; set when one starts and cleared by both onNext and
     * onError, so onResume never stacks a second request.
     */
    Boolean statu=false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_centre;
    }

    @Override
    public void initData() {
        // Must be created before inquireinformation, which shows it at once.
        dialog = DialogUtils.createProgress(getContext());
        inquireinformation();
        StatusBarUtil.setTranslucentForImageView(mActivity, getResources().getColor(R.color.tv_touming), ivBackground);

    }

    @OnClick({R.id.tv_stopcar, R.id.iv_modification, R.id.tv_wallet, R.id.tv_carcenter, R.id.tv_setting, R.id.tv_userguide, R.id.cl_certification, R.id.tv_advicefeedback, R.id.ll_carmanage})
    public void onViewClicked(View view) {
        // AntiShake.check is keyed by view id; returning early drops a repeated tap.
        if (AntiShake.check(view.getId())) {        //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_modification://个人信息
                UIHelperIntent.gotoCenterInformationActivity(getContext());
                break;
            case R.id.tv_stopcar://停车记录
                UIHelperIntent.gotoStoprecordActivity(getContext());
                break;
            case R.id.tv_wallet://我的钱包
                UIHelperIntent.gotoMywalletActivity(getContext());
                break;
            case R.id.tv_carcenter://停车管理
                UIHelperIntent.gotoStopcarManageActivity(getContext());
                break;
            case R.id.tv_setting://设置
                if (centerinforBean != null) {
                    // The settings screen receives the loaded username.
                    UIHelperIntent.gotoSettingActivity(getContext(), centerinforBean.getUsername());
                }
                break;
            case R.id.tv_advicefeedback://意见反馈
                UIHelperIntent.gotoFeedbackActivity(getContext());
                break;
            case R.id.tv_userguide://使用指南
                UIHelperIntent.gotoUserguideActivity(getContext());
                break;
            case R.id.cl_certification://认证
                if (centerinforBean == null) {
                    break;
                }
                // "0" means not yet certified: the label is set and the personal data form opens;
                // any other value opens the certification screen.
                if ("0".equals(centerinforBean.getIsAuth())) {
                    tvGotocertification.setText("去认证");
                    UIHelperIntent.gotoPersonaldataActivity(getContext());
                } else {
                    tvGotocertification.setText("已认证");
                    UIHelperIntent.gotoCertificationActivity(getContext());
                }
                break;
            case R.id.ll_carmanage://车辆管理
                UIHelperIntent.gotoCarmanageActivity(getContext(), "1");
                break;
            default:
                break;
        }
    }

    private void inquireinformation() {
        dialog.show();
        statu=true;
        String url = "http://server.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        // The request body carries only the current user id.
        map.put("userId", getUserId());
        RetrofitClient.getInstance(getContext()).initMap(url, map, new MySubscriber<String>(getContext()) {
            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                dialog.dismiss();
                statu=false;
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onNext(CommResponse baseResponse) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                statu=false;
                // The data part is turned into a string and parsed again, so it must serialise to
                // JSON that matches CenterinforBean.
                centerinforBean = new Gson().fromJson(baseResponse.getData().toString(), CenterinforBean.class);
                tvName.setText(centerinforBean.getNickname());
                tvPhone.setText(centerinforBean.getUsername());
                // The badge shows the car count, e.g. three cars show "3"; with no cars it is
                // hidden.
                if (centerinforBean.getCarList().size() > 0) {
                    tvCarnumber.setVisibility(View.VISIBLE);
                    tvCarnumber.setText("" + centerinforBean.getCarList().size());
                } else {
                    tvCarnumber.setVisibility(View.GONE);
                }
                if ("0".equals(centerinforBean.getIsAuth())) {
                    tvGotocertification.setText("去认证");
                } else {
                    tvGotocertification.setText("已认证");
                }
                // An empty avatar URL falls back to the bundled default head image.
                if (TextUtils.isEmpty(centerinforBean.getHeadPortrait())) {
                    GlideUtil.glideRoundView(getContext(), R.mipmap.ic_head, ivHead);
                } else {
                    GlideUtil.glideRoundView(getContext(), centerinforBean.getHeadPortrait(), ivHead);
                }
                /**
                 * 修改个人资料发送修改手机号事件保存下来
                 */
                EventBusUtils.post(new MessageEvent("phone"));
            }

            @Override
            public void onReStart() {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // initData starts a load before the first onResume, so this check skips a duplicate
        // request on first display if that load has not finished.
        if (!statu){
            inquireinformation();
        }
    }
}
