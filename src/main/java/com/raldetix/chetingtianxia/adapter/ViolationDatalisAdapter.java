/*
 * Shows each traffic violation record with its place, description, fine, penalty points, issuing
 * office and time. No click listener is registered, so its rows are display only.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.InquireBean;

import java.util.List;

public class ViolationDatalisAdapter extends BaseQuickAdapter<InquireBean.DataListBean, BaseViewHolder> {

    public ViolationDatalisAdapter(int layoutResId, @Nullable List<InquireBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquireBean.DataListBean item) {
        // Units are added by plain concatenation, so price 200 and score 3 show as "200 元" and "3
        // 分". A null value prints as "null 元".
        helper.setText(R.id.tv_site,item.getAddress())
                .setText(R.id.tv_tag,item.getContent())
                .setText(R.id.tv_penalty,item.getPrice()+" 元")
                .setText(R.id.tv_score,item.getScore()+" 分")
                .setText(R.id.tv_policeoffice,item.getAgency())
                .setText(R.id.tv_time,item.getTime());
    }
}
