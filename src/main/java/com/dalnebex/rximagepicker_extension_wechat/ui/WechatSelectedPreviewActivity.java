/*
 * Keeps all SelectedPreviewActivity behaviour and returns the same WeChat-style layout that
 * WechatAlbumPreviewActivity uses.
 */
package com.dalnebex.rximagepicker_extension_wechat.ui;

import com.dalnebex.rximagepicker_extension.ui.SelectedPreviewActivity;
import com.dalnebex.rximagepicker_extension_wechat.R;

/**
 * 微信风格的已选图片预览页面
 */
public class WechatSelectedPreviewActivity extends SelectedPreviewActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.wechat_activity_media_preview;
    }

}
