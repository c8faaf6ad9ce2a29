/*
 * Lists parking news items with title, abstract and time, and makes the item container the click
 * target. The item's picture and the icon view go to GlideUtil.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.StopcarnewsBean;
import com.raldetix.chetingtianxia.util.GlideUtil;

import java.util.List;

public class StopcarNewsAdapter extends BaseQuickAdapter<StopcarnewsBean.ListBean, BaseViewHolder> {

    public StopcarNewsAdapter(int layoutResId, @Nullable List<StopcarnewsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StopcarnewsBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getAbstracts())
                .setText(R.id.tv_time, item.getTime())
                .addOnClickListener(R.id.ll_item);
        // The image is requested after the texts on every bind, so a reused row gets this item's
        // picture and does not keep the one from an earlier article.
        GlideUtil.glideRoundView(mContext,item.getPicture(),helper.getView(R.id.iv_icon));
    }
}
