/*
 * Loads images into Fresco SimpleDraweeViews from a URL, a drawable resource id or a local file
 * path, and clears the view when the URL or path is empty. One overload adds resize options so
 * large images decode at a given size. createImageView builds a centre-cropped view on the
 * application context for callers that only need an ImageView.
 */
package com.melvetor.medical.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melvetor.medical.base.APP;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Fresco 图片加载
 */
public class FrescoUtil {

    /**
     * 加载网络图片；地址为空时清空图片
     */
    public static void loadImageFromNet(SimpleDraweeView simpleDraweeView, String url) {
        if (TextUtils.isEmpty(url)) {
            // Setting a null URI clears the image from any earlier load, which matters when the
            // view is reused.
            simpleDraweeView.setImageURI((Uri) null);
            return;
        }
        simpleDraweeView.setImageURI(Uri.parse(url));
    }

    /**
     * 加载网络图片，按 width x height 像素解码，减少内存占用
     */
    public static void loadImageFromNet(SimpleDraweeView simpleDraweeView, String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            simpleDraweeView.setImageURI((Uri) null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(simpleDraweeView.getController())
                .build();
        simpleDraweeView.setController(controller);
    }

    /**
     * 加载本地资源图片
     */
    public static void loadImageFromRes(SimpleDraweeView simpleDraweeView, int resId) {
        // A res scheme URI with the resource id as its path is the form Fresco resolves to a local
        // resource.
        simpleDraweeView.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build());
    }

    /**
     * 加载本地文件图片
     */
    public static void loadImageFromFile(SimpleDraweeView simpleDraweeView, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            simpleDraweeView.setImageURI((Uri) null);
            return;
        }
        // Uri.fromFile turns the path into a file scheme URI for Fresco to read.
        simpleDraweeView.setImageURI(Uri.fromFile(new File(filePath)));
    }

    /**
     * 新建一个加载了网络图片的 ImageView（如视频封面），图片居中裁剪
     */
    public static ImageView createImageView(String url) {
        // The view is built on the application context rather than an activity, with centre-crop
        // scaling set in its hierarchy.
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(APP.app,
                new GenericDraweeHierarchyBuilder(APP.app.getResources())
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .build());
        loadImageFromNet(simpleDraweeView, url);
        return simpleDraweeView;
    }
}
