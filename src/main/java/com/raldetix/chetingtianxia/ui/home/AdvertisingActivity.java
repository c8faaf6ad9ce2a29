/*
 * Shows a web page whose address comes from the "advertisingLink" intent extra, loaded with
 * AgentWeb inside the web_container layout. initView sets the title, reads the link and builds the
 * browser in one pass.
 */
package com.raldetix.chetingtianxia.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;

public class AdvertisingActivity extends BaseActivity {
    @BindView(R.id.web_container)
    LinearLayout webContainer;

    private AgentWeb mAgentWeb;
    private String advertisingLink;

    @Override
    protected int getLayout() {
        return R.layout.activity_advertising;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("车停天下");
        advertisingLink = getIntent().getStringExtra("advertisingLink");
        initwebview();
    }

    private void initwebview() {
        // The -1, -1 values are MATCH_PARENT for width and height, so the page fills the
        // container; the chain ends by loading advertisingLink.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(advertisingLink);
    }

    @Override
    protected void handler(Message msg) {

    }
}
