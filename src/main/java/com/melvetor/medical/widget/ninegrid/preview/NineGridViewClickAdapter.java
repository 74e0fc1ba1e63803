/*
 * Holds the image list for a NineGridView and, when a cell is clicked, collects every image's
 * full-size URL in list order and opens an external preview at the tapped index. The context
 * passed to the constructor is not kept.
 */
package com.melvetor.medical.widget.ninegrid.preview;

import android.content.Context;

import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.widget.ninegrid.ImageInfo;
import com.melvetor.medical.widget.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格的数据，点图片时打开大图预览（可左右翻看全部大图）
 */
public class NineGridViewClickAdapter {

    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        List<String> bigImageUrls = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            bigImageUrls.add(info.getBigImageUrl());
        }
        PictureSelectorConfig.openExternalPicPreview(context, index, bigImageUrls);
    }
}
