/*
 * Opens Umeng share panels for a web link or an image. An instance from getInstance holds one link
 * and an optional result listener. Its share() shows a panel with an extra copy-link button and
 * then starts a second share action for the chosen platform. The static shareWebUrl and shareImage
 * methods attach the media and callback to the panel directly. Every outcome shows a toast, and
 * buildWeb builds the link media for both link paths.
 */
package com.melvetor.medical.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.melvetor.medical.widget.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 分享：网页链接或图片，通过友盟分享面板选择平台
 */
public class ShareUtils {

    private final Activity mActivity;
    private final String title;
    private final String url;
    private final String content;
    /**
     * Read when each share callback fires, so it may be set after share() as long as that is
     * before the result.
     */
    private ShareResultInterface shareResultInterface;

    private ShareUtils(Activity activity, String title, String url, String content) {
        this.mActivity = activity;
        this.title = title;
        this.url = url;
        this.content = content;
    }

    /**
     * 每次返回新的实例；结果监听需在返回的实例上设置
     */
    public static ShareUtils getInstance(Activity activity, String title, String url, String content) {
        return new ShareUtils(activity, title, url, content);
    }

    public void setShareResultInterface(ShareResultInterface shareResultInterface) {
        this.shareResultInterface = shareResultInterface;
    }

    /**
     * 打开分享面板分享链接，另有"复制链接"按钮
     */
    public void share() {
        // The panel lists five platforms plus a custom button whose keyword is matched in the
        // click callback.
        new ShareAction(mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .addButton("复制链接", "umeng_sharebutton_custom", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // A null platform means a custom button was tapped, not a share target.
                        if (share_media == null) {
                            if ("umeng_sharebutton_custom".equals(snsPlatform.mKeyword)) {
                                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The title becomes the clip label and the URL the copied text.
                                cm.setPrimaryClip(ClipData.newPlainText(title, url));
                                ToastUtils.showToast(mActivity, "链接已复制成功！");
                            }
                        } else {
                            // The panel only picks a platform here; this second action does the
                            // share, with no thumbnail.
                            new ShareAction(mActivity).setPlatform(share_media)
                                    .withMedia(buildWeb(mActivity, url, title, content, null))
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media1) {
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media1) {
                                            ToastUtils.showToast(mActivity, "分享成功！");
                                            // The listener is optional; the toast shows either
                                            // way.
                                            if (shareResultInterface != null) {
                                                shareResultInterface.shareSucceed();
                                            }
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media1, Throwable throwable) {
                                            ToastUtils.showToast(mActivity, "分享失败！");
                                            // Failure is reported the same way as success: toast
                                            // first, then the optional listener.
                                            if (shareResultInterface != null) {
                                                shareResultInterface.shareError();
                                            }
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media1) {
                                            ToastUtils.showToast(mActivity, "分享取消！");
                                            // Cancel follows the same order.
                                            if (shareResultInterface != null) {
                                                shareResultInterface.shareCancel();
                                            }
                                        }
                                    }).share();
                        }
                    }
                }).open();
    }

    /**
     * 分享某条内容（id 为该内容的 id），分享的是 getInstance 传入的链接
     */
    public void share(String id) {
        // The id is not used: this shares the URL given to getInstance.
        share();
    }

    /**
     * 打开分享面板分享网页链接
     *
     * @param thumbUrl 缩略图地址，可为空
     */
    public static void shareWebUrl(Activity activity, String url, String title, String description, String thumbUrl) {
        // The media goes on the panel action itself, so picking a platform shares straight away,
        // and the only feedback is a toast.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .withMedia(buildWeb(activity, url, title, description, thumbUrl))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showToast(activity, "分享成功！");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showToast(activity, "分享失败！");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showToast(activity, "分享取消！");
                    }
                }).open();
    }

    /**
     * 打开分享面板分享图片，分享结束（成功、失败或取消）后回调 onFinish
     *
     * @param onShareFinishListener 可为 null
     */
    public static void shareImage(Activity activity, Bitmap bitmap, OnShareFinishListener onShareFinishListener) {
        // The bitmap is wrapped as image media.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .withMedia(new UMImage(activity, bitmap))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showToast(activity, "分享成功！");
                        finish();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showToast(activity, "分享失败！");
                        finish();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showToast(activity, "分享取消！");
                        finish();
                    }

                    // Runs after any of the three outcomes.
                    private void finish() {
                        if (onShareFinishListener != null) {
                            onShareFinishListener.onFinish();
                        }
                    }
                }).open();
    }

    /**
     * Builds the link card shared by both link paths.
     */
    private static UMWeb buildWeb(Activity activity, String url, String title, String description, String thumbUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // A null or empty thumbUrl leaves the card without a thumbnail.
        if (!TextUtils.isEmpty(thumbUrl)) {
            web.setThumb(new UMImage(activity, thumbUrl));
        }
        return web;
    }

    /**
     * Set on an instance, it reports the result of share() after the toast.
     */
    public interface ShareResultInterface {

        void shareSucceed();

        void shareError();

        void shareCancel();
    }

    /**
     * 分享结束
     */
    public interface OnShareFinishListener {
        /**
         * Called once per share, whatever its outcome.
         */
        void onFinish();
    }
}
