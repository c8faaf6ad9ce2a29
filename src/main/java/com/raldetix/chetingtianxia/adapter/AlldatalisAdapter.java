package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.AlldatalisBean;

import java.util.List;

/**
 * Rows of the account history list: remark, time and signed amount.
 */
public class AlldatalisAdapter extends BaseQuickAdapter<AlldatalisBean.ListBean, BaseViewHolder>{
    public AlldatalisAdapter(int layoutResId, @Nullable List<AlldatalisBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AlldatalisBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getRemark())
                .setText(R.id.tv_time,item.getTime());

        // IncomePay "1" marks income and gets a "+" in black (set each time, as a reused row may
        // have been red). Any other value, including null, shows as a red outgoing amount.
        if ("1".equals(item.getIncomePay())){
            helper.setText(R.id.tv_money,"+"+item.getAmount())
                    .setTextColor(R.id.tv_money,getRecyclerView().getResources().getColor(R.color.tv_black));
        }else {
            helper.setText(R.id.tv_money,"-"+item.getAmount())
                    .setTextColor(R.id.tv_money,getRecyclerView().getResources().getColor(R.color.tv_red));
        }
    }
}
