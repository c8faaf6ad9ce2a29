/*
 * Binds each privilege of an opened membership to a row with its name, description and icon. The
 * unbind text is the click target, reported through the item-child click listener.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.ViphaveopenedBean;
import com.raldetix.chetingtianxia.util.GlideUtil;

import java.util.List;

public class ViphaveopenedAdapter extends BaseQuickAdapter<ViphaveopenedBean.ListBean.EquityBean, BaseViewHolder> {

    public ViphaveopenedAdapter(int layoutResId, @Nullable List<ViphaveopenedBean.ListBean.EquityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViphaveopenedBean.ListBean.EquityBean item) {
        helper.setText(R.id.tv_privilege,item.getPrivilegeName())
                .setText(R.id.tv_carad,item.getDescription())
                .addOnClickListener(R.id.tv_unboundcar);
        // Loads the icon through GlideUtil.glideLocalInit, which takes the view before the
        // picture, while StopcarManageAdapter uses glideRoundView for the same view ids.
        GlideUtil.glideLocalInit(mContext, helper.getView(R.id.iv_vipicon),item.getPicture());
    }
}
