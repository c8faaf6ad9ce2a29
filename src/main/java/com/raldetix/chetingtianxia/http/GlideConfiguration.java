/*
 * Glide module that decodes images as ARGB_8888 and sizes the caches: memory at one sixth of the
 * heap limit, capped at 60 MB, and a 30 MB disk cache in the app's internal cache directory.
 * Component registration is left to the OkHttp module it extends.
 */
package com.raldetix.chetingtianxia.http;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp.OkHttpGlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide配置类
 */

public class GlideConfiguration extends OkHttpGlideModule {

    private static final int DISK_CACHE_MAX_SIZE = 30 * 1024 * 1024;
    private static final int MEMORY_CACHE_MAX_SIZE = 60 * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // For example, a 256 MB heap limit gives about 42.7 MB, which is under the cap and used as
        // is, while 512 MB gives about 85 MB, which is cut to 60 MB.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int customMemoryCacheSize = maxMemory / 6;
        if (customMemoryCacheSize > MEMORY_CACHE_MAX_SIZE) {
            customMemoryCacheSize = MEMORY_CACHE_MAX_SIZE;
        }
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .setMemoryCache(new LruResourceCache(customMemoryCacheSize))
                .setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_MAX_SIZE));
    }


    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {


        // Calling super keeps the OkHttp-backed network loader that the parent module registers.
        super.registerComponents(context, glide, registry);
    }
}
