/*
 * Shows each recharge offer as one clickable row whose label joins the top-up amount and the bonus
 * amount.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.RechargeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean.ListBean, BaseViewHolder>{

    public RechargeAdapter(int layoutResId, @Nullable List<RechargeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean.ListBean item) {
        // With rechargePrice 100 and donationPrice 20 the label reads 充100送20, and a null part
        // prints as the word null.
        helper.setText(R.id.tv_money,"充"+item.getRechargePrice()+"送"+item.getDonationPrice())
                .addOnClickListener(R.id.ll_recharge);
    }

}
