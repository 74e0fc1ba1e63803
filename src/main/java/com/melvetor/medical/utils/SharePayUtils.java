/*
 * Shares a web link to a chosen platform through the com.umeng.socialize API and reports the
 * outcome with toasts. shareWeb stops early with a not-installed message for WeChat targets when
 * PlatformUtils.checkWeChatInstalled returns false. Otherwise it builds a UMWeb card with a title,
 * a description and a drawable thumbnail. It then starts a ShareAction whose listener toasts on
 * success, cancel or error.
 */
package com.melvetor.medical.utils;

import android.app.Activity;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePayUtils {

    /**
     * 分享链接
     * @param url 链接地址
     * @param title 链接标题
     * @param descriptionUrl 链接描述
     * @param draw 缩略图资源
     * @param platform 分享平台
     */
    public static void shareWeb(Activity context, String url, String title,String descriptionUrl,int draw, SHARE_MEDIA platform){

        // The check applies only to WEIXIN and WEIXIN_CIRCLE; other platforms go straight to
        // sharing.
        if (!PlatformUtils.checkWeChatInstalled(context) &&(platform==SHARE_MEDIA.WEIXIN ||platform==SHARE_MEDIA.WEIXIN_CIRCLE)){
            ToastUtils.showShort(context.getResources().getString(R.string.third_platform_not_install));
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(descriptionUrl);
        // draw is a drawable resource id, loaded as the card's thumbnail.
        web.setThumb(new UMImage(context, draw));  //缩略图

        // share() starts the share and returns at once; the listener methods are called later.
        new ShareAction(context)
                .setPlatform(platform)//传入平台
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    /**
                     * @descrption 分享开始的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    /**
                     * @descrption 分享成功的回调
                     * @param share_media 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享成功");
                    }

                    /**
                     * @descrption 分享失败的回调
                     * @param share_media 平台类型
                     * @param throwable 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        String message = throwable.getMessage();
                        // Errors whose message contains "2008" get the same not-installed text as
                        // the early check; any other message is shown as it is.
                        if (message != null && message.contains("2008")) {
                            ToastUtils.showShort(context.getResources().getString(R.string.third_platform_not_install));
                        } else {
                            ToastUtils.showShort(message);
                        }

                    }

                    /**
                     * @descrption 分享取消的回调
                     * @param share_media 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享取消");
                    }
                }).share();
    }
}
