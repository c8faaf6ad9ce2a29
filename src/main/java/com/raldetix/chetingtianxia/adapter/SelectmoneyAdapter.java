/*
 * Shows each appointment charge option from a car park's details as a row of description text. The
 * row container is the click target for choosing an option.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.NearbydatalisBean;

import java.util.List;

public class SelectmoneyAdapter extends BaseQuickAdapter<NearbydatalisBean.AppointmentChargeListBean, BaseViewHolder> {
    public SelectmoneyAdapter(int layoutResId, @Nullable List<NearbydatalisBean.AppointmentChargeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbydatalisBean.AppointmentChargeListBean item) {
        // Only the description is shown, so any price must already be written in that text.
        helper.setText(R.id.tv_carmoney,item.getChargeDesc())
                .addOnClickListener(R.id.ll_selectmoney);
    }
}
