/*
 * Holds two image helpers. One draws a drawable resource in greyscale into an ImageView. The other
 * opens PlusImageActivity with a list of image URLs, starting at a given index.
 */
package com.melvetor.medical.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

import com.melvetor.medical.view.family.PlusImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片处理
 */
public class ImageUtils {
    /**
     * 图片灰度处理
     */
    public static void convertToBlackWhite(ImageView imageView, Activity context, int res) {
        Bitmap oldBitmap = BitmapFactory.decodeResource(context.getResources(), res);
        // Copies the image onto a new ARGB_8888 bitmap of the same size. Drawing through a paint
        // whose colour matrix has saturation 0 turns every pixel grey.
        Bitmap bmp = Bitmap.createBitmap(oldBitmap.getWidth(), oldBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        Paint paint = new Paint();

        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        canvas.drawBitmap(oldBitmap, 0, 0, paint);
        imageView.setImageBitmap(bmp);
    }

    /**
     *查看大图
     * @param pos 第一张显示图片坐标
     */
    public static void viewPlusImage(Activity context, int pos,List<String> imgUrls) {
        Intent intent = new Intent(context, PlusImageActivity.class);
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) imgUrls);
        intent.putExtra("position", pos);
        // The result comes back to the caller's onActivityResult with request code 10.
        context.startActivityForResult(intent, 10);
    }
}
