/*
 * Shows a list of items handed in by the screen that opens it. After the layout is inflated, the
 * list gets a vertical linear layout and an adapter with no initial data. The serialized
 * InquireBean under the "beans" extra is then read, and its data list is appended to the adapter.
 * Nothing here makes a network call or handles messages.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.adapter.ViolationDatalisAdapter;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.InquireBean;

public class ViolationDatalisActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ViolationDatalisAdapter adapter;
    private InquireBean inquireBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_violation_datalis;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ViolationDatalisAdapter(R.layout.item_violationdatalis, null);
        adapter.bindToRecyclerView(recyclerview);
        // Has to run after bindToRecyclerView, because it adds rows straight into the adapter
        // created just above.
        Lllegalsituation();
    }

    @Override
    protected void handler(Message msg) {

    }

    private void Lllegalsituation(){
        inquireBean = (InquireBean) getIntent().getSerializableExtra("beans");
        adapter.addData(inquireBean.getDataList());

    }
}
