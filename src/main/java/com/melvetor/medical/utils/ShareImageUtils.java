/*
 * Opens the Umeng share board for WeChat, Moments, QQ, Qzone and Weibo, plus a custom copy-link
 * button. getInstance stores the activity and bitmap in static fields and returns a new instance.
 * share opens the board. Picking a platform shares the stored bitmap with fixed text, shows a
 * toast for success, error or cancel, and then calls the optional ShareResultInterface. The custom
 * button copies fixed text to the clipboard.
 */
package com.melvetor.medical.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.graphics.Bitmap;

import com.melvetor.medical.widget.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareImageUtils {

    /**
     * These static fields are shared by every instance and keep the activity reachable until the
     * next getInstance replaces it.
     */
    private static Activity mActivity;
    private static ShareImageUtils shareUtils;
    private static android.graphics.Bitmap bitmap;
    /**
     * Per instance and optional: when it is null, only the toasts report the outcome.
     */
    private ShareResultInterface shareResultInterface;

    /**
     * Each call overwrites the static activity and bitmap, so instances made earlier also share
     * with the newest values.
     */
    public static ShareImageUtils getInstance(Activity activity, Bitmap bitmap1) {
        mActivity = activity;
        bitmap = bitmap1;
        shareUtils = new ShareImageUtils();
        return shareUtils;
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Umeng passes a null SHARE_MEDIA for buttons added with addButton; the button is
            // identified by its keyword, the second addButton argument.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                    //这里是自定义菜单的点击事件
                    ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);
                    cm.setText("12345");
                    ToastUtils.showToast(mActivity, "链接已复制成功！");
                }
            } else {

                // The bitmap is read when the user taps a platform, not when share() ran, so a
                // getInstance in between changes what is sent.
                UMImage thumb = new UMImage(mActivity, bitmap);
                new ShareAction(mActivity).setPlatform(share_media).withText("多平台分享")
                        .withMedia(thumb).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media1) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media1) {

                        ToastUtils.showToast(mActivity, "分享成功！");

                        // The toast always appears; the interface call is skipped when no listener
                        // was set, and the same holds in onError and onCancel.
                        if( shareResultInterface==null){
                            return;
                        }

                        shareResultInterface.shareSucceed();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media1, Throwable throwable) {
                        ToastUtils.showToast(mActivity, "分享失败！");
                        if( shareResultInterface==null){
                            return;
                        }

                        shareResultInterface.shareError();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media1) {
                        ToastUtils.showToast(mActivity, "分享取消！");
                        if( shareResultInterface==null){
                            return;
                        }

                        shareResultInterface.shareCancel();
                    }
                }).share();
            }
        }
    };


    /**
     * Uses the activity stored by the latest getInstance; the result is delivered later through
     * shareBoardlistener.
     */
    public void share() {

        new ShareAction(mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .addButton("复制链接", "umeng_sharebutton_custom", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(shareBoardlistener).open();
    }


    /**
     * The field is read when Umeng reports the outcome, so setting it any time before then still
     * takes effect.
     */
    public void setShareResultInterface(ShareResultInterface shareResultInterface){
          this.shareResultInterface = shareResultInterface;
    }


    /**
     * One of these three methods runs per finished share attempt; the start of a share is not
     * reported.
     */
    public interface ShareResultInterface{

        void shareSucceed();

        void shareError();

        void shareCancel();
    }


}
