/*
 * Serializable holder for one grid image: the thumbnail URL that NineGridView loads into its cell
 * and the full-size URL that the click adapter passes to the preview.
 */
package com.melvetor.medical.widget.ninegrid;

import java.io.Serializable;

/**
 * 九宫格中一张图片：缩略图地址和大图地址
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
