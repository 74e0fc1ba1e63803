package com.melvetor.medical.utils;

import android.app.Activity;
import android.content.Context;

import com.melvetor.medical.view.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Both pickers return through the activity's onActivityResult with request code
 * PictureConfig.CHOOSE_REQUEST, so the code alone does not tell single from multi selection.
 */
public class PictureSelectorConfig {
    //多图选择
    public static void initMultiConfig(Activity context,int num) {
        // Images only, three per row, with a camera button and compression. num caps how many can
        // be picked, and cropping is off.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())//.ofImage() 图片  .ofAudio() 音频  .ofVideo() 视频
                .maxSelectNum(num)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.SINGLE or PictureConfig.MULTIPLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)//是否裁剪
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 Activity：onActivityResult(int requestCode, int resultCode, Intent data)
    }

    //单图选择
    public static void initSingleConfig(Activity context, boolean isCrop) {
        // One image. It is cropped only when isCrop is true. Crop toolbar, frame and grid are
        // hidden, and the box is fixed, but rotating and zooming are allowed.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())//.ofImage() 图片  .ofAudio() 音频  .ofVideo() 视频
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.SINGLE or PictureConfig.MULTIPLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(isCrop)//是否裁剪
                .compress(true)// 是否压缩 true or false
                .glideOverride(130, 130)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 Activity：onActivityResult(int requestCode, int resultCode, Intent data)
    }
    /**
     * context must be an Activity or the cast throws ClassCastException. position indexes into
     * path, so it must lie in 0..path.size()-1.
     */
    public static void openExternalPicPreview(Context context,int position,List<String> path){

        List<LocalMedia> localMediaList=new ArrayList<>();
        // Preview order follows the order of path.
        for (String s:path){
            LocalMedia localMedia=new LocalMedia();
            localMedia.setPath(s);
            localMediaList.add(localMedia);
        }
        PictureSelector.create((Activity) context)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(position,localMediaList);
    }
}
