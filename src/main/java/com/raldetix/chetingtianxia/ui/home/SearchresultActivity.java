/*
 * Binds the views of the activity_searchresult layout, but does nothing with them: initView and
 * handler are empty, and the click handler has an empty case for ll_open and ll_back.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.widget.ClearEditText;

public class SearchresultActivity extends BaseActivity {


    /**
     * Bound as a TextView here, even though the id is named mapview.
     */
    @BindView(R.id.mapview)
    TextView mapview;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ce_site)
    ClearEditText ceSite;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @Override
    protected int getLayout() {
        return R.layout.activity_searchresult;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }



    @Override
    protected void handler(Message msg) {

    }

    /**
     * Clicks on these two ids reach this method, and both cases leave without any effect.
     */
    @OnClick({R.id.ll_open, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_open:
                break;
            case R.id.ll_back:
                break;
        }
    }
}
