/*
 * Holds one Android ImageView, given to the only constructor and replaceable through setImageView,
 * so an instance cannot be created without a view.
 */
package com.melvetor.medical.bean;

import android.widget.ImageView;

public class IconInfo {
    private ImageView ImageView;

    public ImageView getImageView() {
        return ImageView;
    }

    public void setImageView(ImageView imageView) {
        ImageView = imageView;
    }

    public IconInfo(ImageView imageView) {
        ImageView = imageView;
    }
}
