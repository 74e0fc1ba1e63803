/*
 * Lets one Glide-backed loader serve both the banner's loader (any Object path) and NineGridView's
 * loader (String url). Glide.with(context) ties each request to that context's lifecycle.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.widget.ImageView;

import com.melvetor.medical.widget.ninegrid.NineGridView;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 用 Glide 加载图片：轮播图和九宫格共用
 */
public class GlideImageLoader extends ImageLoader implements NineGridView.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
