package com.raldetix.chetingtianxia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.bean.UnderwayBean;

import java.util.List;

public class UnderwayAdapter extends BaseQuickAdapter<UnderwayBean.ListBean, BaseViewHolder>{

    public UnderwayAdapter(int layoutResId, @Nullable List<UnderwayBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnderwayBean.ListBean item) {
        helper.setText(R.id.tv_site,item.getParkingLotName())
                .setText(R.id.tv_enter_time,item.getInTime())
                .setText(R.id.tv_out_time,item.getOutTime())
                .setText(R.id.tv_timemoney,"计费时长："+item.getParkingDuration())
                // A reused row may still show another status: start again from the layout's look.
                .setText(R.id.tv_payfees,"进行中")
                .setTextColor(R.id.tv_payfees,getRecyclerView().getResources().getColor(R.color.tv_black))
                .setText(R.id.tv_pay,"去支付")
                .setTextColor(R.id.tv_pay,getRecyclerView().getResources().getColor(R.color.tv_darkblue))
                .setBackgroundRes(R.id.tv_pay,0);

        // Status "1" keeps that look. "2" shows the amount owed in red with pay and
        // detail clicks. "3" marks the order done. Other values change nothing more, and a null status
        // throws NullPointerException in the switch.
        switch (item.getStatus()){
            case "1":
                break;
            case "2":
                // Example: payCharge "12.5" shows as "待补缴（12.5元  )".
                helper.setText(R.id.tv_payfees,"待补缴（"+item.getPayCharge()+"元  )")
                .setTextColor(R.id.tv_payfees,getRecyclerView().getResources().getColor(R.color.tv_red))
                .addOnClickListener(R.id.ll_stopcardatalis)
                .addOnClickListener(R.id.tv_pay);
                break;
            case "3":
                // tv_pay is restyled as a finished label and gets no click listener.
                helper.setText(R.id.tv_pay,"已完成")
                        .setText(R.id.tv_payfees,"已支付"+item.getPayCharge()+"元")
                        .setTextColor(R.id.tv_payfees,getRecyclerView().getResources().getColor(R.color.tv_black))
                        .setTextColor(R.id.tv_pay,getRecyclerView().getResources().getColor(R.color.tv_center))
                        .setBackgroundRes(R.id.tv_pay, R.drawable.bg_round_fcfcfc_fff)
                        .addOnClickListener(R.id.ll_stopcardatalis);
                break;
        }
    }
}
