/*
 * Builds banner slides as Fresco SimpleDraweeView instances with rounded corners and center-crop
 * scaling; createImageView prepares each view, and displayImage then loads the slide's path into
 * it, which is expected to be a String URI.
 */
package com.melvetor.medical.utils.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.melvetor.medical.view.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class HealthBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setImageURI(Uri.parse((String) path));
    }

    @Override
    public ImageView createImageView(Context context) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        // The corner radius comes from the dp_8 dimension resource, which getDimension converts to
        // pixels for the current screen density.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(context.getResources().getDimension(R.dimen.dp_8));
        roundingParams.setCornersRadius(context.getResources().getDimension(R.dimen.dp_8));
        simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
        // Center-crop fills the rounded frame completely and trims any overflow.
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        return simpleDraweeView;
    }
}
