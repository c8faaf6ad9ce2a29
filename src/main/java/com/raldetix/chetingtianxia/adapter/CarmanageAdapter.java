/*
 * Binds each car in the user's car list to a row that shows its plate number.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.CenterinforBean;

import java.util.List;

public class CarmanageAdapter extends BaseQuickAdapter<CenterinforBean.CarListBean, BaseViewHolder> {

    public CarmanageAdapter(int layoutResId, @Nullable List<CenterinforBean.CarListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CenterinforBean.CarListBean item) {
        // The unbind text is registered as a child click. The adapter's item-child click listener
        // gets the view and row position, which it uses to find the car.
        helper.setText(R.id.tv_carnumber, item.getPlateNumber())
                .addOnClickListener(R.id.tv_unboundcar);
    }
}
