/*
 * Binds each system notification to a row with its title, summary and time, and makes the whole
 * row a click target. The picture address and icon view go to GlideUtil for loading.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.SysNotification;
import com.raldetix.chetingtianxia.util.GlideUtil;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<SysNotification.ListBean, BaseViewHolder> {

    public NotificationAdapter(int layoutResId, @Nullable List<SysNotification.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysNotification.ListBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_content,item.getNewsSummary())
                .setText(R.id.tv_time,item.getTime())
                .addOnClickListener(R.id.ll_notification);
        // The image call runs on every bind, so a recycled row is given this item's picture.
        // mContext is the context held by BaseQuickAdapter.
        GlideUtil.glideRoundView(mContext,item.getPicture(),helper.getView(R.id.iv_icon));
    }
}
