/*
 * Supplies banner slides as Fresco SimpleDraweeView instances scaled with center-crop; the banner
 * gets each slide's view from createImageView, then passes that view to displayImage along with
 * the slide's path, which must be a String URI.
 */
package com.melvetor.medical.utils.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class GoodsBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setImageURI(Uri.parse((String) path));
    }

    @Override
    public ImageView createImageView(Context context) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        // Center-crop fills the whole slide and trims whichever sides overflow.
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        return simpleDraweeView;
    }
}
