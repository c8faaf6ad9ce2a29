/*
 * Fills one row per nearby car park with its name and its distance in metres. Each row has two
 * clickable areas: the row body and a navigation control.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.AllcarBean;

import java.util.List;

public class NearbyCarparkAdapter extends BaseQuickAdapter<AllcarBean.ListBean, BaseViewHolder>{

    public NearbyCarparkAdapter(int layoutResId, @Nullable List<AllcarBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AllcarBean.ListBean item) {
        // The "m" suffix is added directly, so a distance of 350 shows as 350m. Both clicks reach
        // the item-child click listener, which tells them apart by view id.
        helper.setText(R.id.tv_site,item.getName())
                .setText(R.id.tv_paytype,item.getName())
                .setText(R.id.tv_distancenumber,item.getDistance()+"m")
                .addOnClickListener(R.id.ll_listdatalis)
                .addOnClickListener(R.id.ll_navigation);
    }
}
