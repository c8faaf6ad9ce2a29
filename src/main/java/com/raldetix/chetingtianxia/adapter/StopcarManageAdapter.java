/*
 * Binds each privilege of a membership entry to a banner row that shows its name, description and
 * picture. The banner container is the click target.
 */
package com.raldetix.chetingtianxia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.StopcarManageBean;
import com.raldetix.chetingtianxia.util.GlideUtil;

import java.util.List;

public class StopcarManageAdapter extends BaseQuickAdapter<StopcarManageBean.ListBean.EquityBean, BaseViewHolder> {

    public StopcarManageAdapter(int layoutResId, List<StopcarManageBean.ListBean.EquityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StopcarManageBean.ListBean.EquityBean item) {
        helper.setText(R.id.tv_privilege,item.getPrivilegeName())
                .setText(R.id.tv_carad,item.getDescription())
                .addOnClickListener(R.id.ll_banner);
        // The picture goes through GlideUtil.glideRoundView, the same call NotificationAdapter
        // uses, with the base adapter's mContext and the row's icon view.
        GlideUtil.glideRoundView(mContext,item.getPicture(),helper.getView(R.id.iv_vipicon));
    }
}
