/*
 * Lists the user's cars by plate number for choosing one. It uses the same car bean as
 * CarmanageAdapter but registers the row container as the click target, reported with its
 * position.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.CenterinforBean;

import java.util.List;

public class SelectcarAdapter extends BaseQuickAdapter<CenterinforBean.CarListBean, BaseViewHolder> {

    public SelectcarAdapter(int layoutResId, @Nullable List<CenterinforBean.CarListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CenterinforBean.CarListBean item) {
        helper.setText(R.id.tv_carnumber,item.getPlateNumber())
                .addOnClickListener(R.id.ll_selectcar);
    }
}
