package com.dalnebex.rximagepicker_extension.engine.impl;

import com.bumptech.glide.module.LibraryGlideModule;

/**
 * 本 library 的 Glide 配置类,直接继承 {@link LibraryGlideModule}
 */
public final class GlideLibraryModule extends LibraryGlideModule {
}
