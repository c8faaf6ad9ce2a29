/*
 * Screen that inflates the coupon layout and binds fifteen text views, in three groups of an
 * amount, a condition and three flag texts. No data is loaded or written to these views here,
 * since initView and handler are empty. The texts shown are therefore whatever the layout itself
 * declares.
 */
package com.raldetix.chetingtianxia.ui.center.wallet;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;

/**
 * 卡券
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.tv_walletmoney)
    TextView tvWalletmoney;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_flag_1)
    TextView tvFlag1;
    @BindView(R.id.tv_flag_2)
    TextView tvFlag2;
    @BindView(R.id.tv_flag_3)
    TextView tvFlag3;
    @BindView(R.id.tv_walletmoney_2)
    TextView tvWalletmoney2;
    @BindView(R.id.tv_condition_2)
    TextView tvCondition2;
    @BindView(R.id.tv_flag_4)
    TextView tvFlag4;
    @BindView(R.id.tv_flag_5)
    TextView tvFlag5;
    @BindView(R.id.tv_flag_6)
    TextView tvFlag6;
    @BindView(R.id.tv_walletmoney_3)
    TextView tvWalletmoney3;
    /**
     * The third group's condition view uses the id tv_condition_4, not tv_condition_3.
     */
    @BindView(R.id.tv_condition_4)
    TextView tvCondition4;
    @BindView(R.id.tv_flag_7)
    TextView tvFlag7;
    @BindView(R.id.tv_flag_8)
    TextView tvFlag8;
    @BindView(R.id.tv_flag_9)
    TextView tvFlag9;

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void handler(Message msg) {

    }

}
