/*
 * Lists user guide entries by title only. A tap on the row's detail container reaches the
 * item-child click listener together with the entry's position.
 */
package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.UserguideBean;

import java.util.List;

public class UserguideAdapter extends BaseQuickAdapter<UserguideBean.ListBean, BaseViewHolder> {

    public UserguideAdapter(int layoutResId, @Nullable List<UserguideBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserguideBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getTitle())
                .addOnClickListener(R.id.ll_datalis);
    }
}
