/*
 * Keeps all AlbumPreviewActivity behaviour and only swaps in the WeChat-style preview layout
 * through the getLayoutRes hook.
 */
package com.dalnebex.rximagepicker_extension_wechat.ui;

import com.dalnebex.rximagepicker_extension.ui.AlbumPreviewActivity;
import com.dalnebex.rximagepicker_extension_wechat.R;

/**
 * 微信风格的相册图片预览页面
 */
public class WechatAlbumPreviewActivity extends AlbumPreviewActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.wechat_activity_media_preview;
    }
}
