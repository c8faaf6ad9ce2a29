/*
 * Binds each SearchInfo to one row of the given layout, showing its name and area text.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.SearchInfo;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchInfo, BaseViewHolder> {

    public SearchAdapter(int layoutResId, @Nullable List<SearchInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfo item) {
        // Taps on ll_item arrive through the adapter's item-child click listener, not the item
        // click one.
        helper.setText(R.id.tv_name, item.getGaodengsearchName())
                .setText(R.id.tv_address, item.getGaodesearchArea())
                .addOnClickListener(R.id.ll_item);
    }
}
