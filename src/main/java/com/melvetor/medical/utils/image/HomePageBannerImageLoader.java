/*
 * Supplies home-page banner slides as Fresco SimpleDraweeView instances; the banner creates each
 * view through createImageView, then hands it to displayImage with the slide's path, which is
 * parsed as a String URI.
 */
package com.melvetor.medical.utils.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class HomePageBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setImageURI(Uri.parse((String) path));
    }

    @Override
    public ImageView createImageView(Context context) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        // Center-inside scales the image down so all of it fits, leaving gaps rather than
        // cropping, unlike the center-crop used by the other banner loaders.
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        return simpleDraweeView;
    }
}
