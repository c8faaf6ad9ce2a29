/*
 * Lists platform messages: the title goes into the plate-number field, then come the HTML-rendered
 * content and the time. The row container is the click target.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.TerraceNotification;

import java.util.List;

public class StopcarrecordAdapter extends BaseQuickAdapter<TerraceNotification.ListBean, BaseViewHolder> {

    public StopcarrecordAdapter(int layoutResId, @Nullable List<TerraceNotification.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TerraceNotification.ListBean item) {
        // Html.fromHtml turns markup in the content into styled text, so <b>A</b> appears as a
        // bold A and not as literal tags.
        helper.setText(R.id.tv_carnumber,item.getTitle())
                .setText(R.id.tv_datalis, Html.fromHtml(item.getContent()))
                .setText(R.id.tv_date,item.getTime())
                .addOnClickListener(R.id.ll_platformdatalis);
    }
}
