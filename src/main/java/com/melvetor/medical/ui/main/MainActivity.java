/*
 * Runs the app's main screen. On creation it loads either the standard or the elderly home
 * fragment as the root, based on the cached version type, and attaches a floating button whose tap
 * fetches the SOS status and opens one of two SOS screens. For logged-in users, initData starts
 * the commemoration-day, privacy-agreement, install-link and update checks, then calls getData.
 * getData uploads location and steps and looks up a watch-together room, and it runs again on
 * every onRestart. Commemoration-day notices are shown one per tap in a gift overlay, with a GIF
 * that plays once and a blessing video set up through the video base class's hooks.
 */
package com.melvetor.medical.ui.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;

import com.melvetor.medical.bean.AgreementNoticeResult;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.family.CommemorationDayResult;
import com.melvetor.medical.bean.family.SOSOpenStatusResult;
import com.melvetor.medical.bean.live.WatchTogetherGroupResult;
import com.melvetor.medical.enumeration.VersionTypeEnum;
import com.melvetor.medical.event.SwitchTabEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.main.community.StandardCommunityFragment;
import com.melvetor.medical.ui.main.family.StandardFamilyFragment;
import com.melvetor.medical.ui.main.health.StandardHealthFragment;
import com.melvetor.medical.ui.main.main.ElderlyMainFragment;
import com.melvetor.medical.ui.main.main.StandardMainFragment;
import com.melvetor.medical.ui.main.mine.StandardMineFragment;
import com.melvetor.medical.ui.main.service.StandardServiceFragment;
import com.melvetor.medical.ui.sos.OpenSOSActivity;
import com.melvetor.medical.ui.sos.SOSActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GDLocationManager;
import com.melvetor.medical.utils.NotificationUtil;
import com.melvetor.medical.utils.StepUtil;
import com.melvetor.medical.video.GSYBaseActivityDetail;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.MainBottomBar;
import com.melvetor.medical.widget.dialog.UpdatePrivacyAgreementDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.ScopeHelper;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.taobao.update.datasource.UpdateDataSource;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The video base class drives the embedded player through getGSYVideoPlayer and
 * getGSYVideoOptionBuilder, and supplies the isPlay and orientationUtils state used when the last
 * gift is dismissed.
 */
public class MainActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    @BindView(R.id.mainBottomBar)
    MainBottomBar mainBottomBar;
    @BindView(R.id.iv_gif_gift)
    ImageView ivGifGift;
    @BindView(R.id.tv_gift_words)
    TextView tvGiftWords;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.standardGSYVideoPlayer)
    StandardGSYVideoPlayer standardGSYVideoPlayer;
    @BindView(R.id.tv_receive_gift)
    TextView tvReceiveGift;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    /**
     * Index of the commemoration-day entry shown in the gift overlay. It starts at 0 and the shown
     * code only ever increments it, by one per tap on the receive button.
     */
    private int position;
    /**
     * Five tab fragments, indexed by the bottom bar's tab index. They are filled either fresh or
     * from restored instances in initFragment.
     */
    private SupportFragment[] fragments = new SupportFragment[5];
    private int currentVersion; // 当前版本号
    private String newVersion; // 取到的当前最新版本号
    private String APkUrl;

    @Override
    public void initView() {
        setImmersionBar();
        // Existing instances are looked up first, so an activity restored by the fragment manager
        // does not get a second root fragment stacked on the restored one. If the version type
        // matches neither branch, no root is loaded here.
        StandardMainFragment standardMainFragment = findFragment(StandardMainFragment.class);
        ElderlyMainFragment elderlyMainFragment = findFragment(ElderlyMainFragment.class);
        if (CacheManager.getVersionType() == VersionTypeEnum.STANDARD_VERSION && standardMainFragment == null){
            loadRootFragment(io.rong.imkit.R.id.layout, StandardMainFragment.newInstance());
        }else if(CacheManager.getVersionType() == VersionTypeEnum.ELDERLY_VERSION && elderlyMainFragment == null){
            loadRootFragment(io.rong.imkit.R.id.layout,ElderlyMainFragment.newInstance());
        }

        // The floating view is anchored right or top, with its first assist offset set to the
        // status bar height plus dp_160 and the other three set to 0. Its right border margin is
        // dp_15.
        ScopeHelper scopeHelper = ScopeHelper.builder().setGravity(FxGravity.RIGHT_OR_TOP)
                .setEnableAssistDirection(BarUtils.getStatusBarHeight() + getResources().getDimension(R.dimen.dp_160),0f,0f,0f)
                .setRightBorderMargin(getResources().getDimension(com.lihang.R.dimen.dp_15))
                .setLayout(R.layout.item_family_floating)
                .setEnableTouch(true)
                .setOnClickListener(view -> FamilyApi.getSOSOpenStatus(new JsonCallback<BaseResult<SOSOpenStatusResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<SOSOpenStatusResult> result) {
                        SOSOpenStatusResult data = result.getData();
                        // A callStatus of 1 opens the SOS screen. Null data or any other status
                        // opens the screen for turning SOS on.
                        if (data != null && data.getCallStatus() == 1) {
                            startActivity(new Intent(activity, SOSActivity.class));
                        } else {
                            startActivity(new Intent(activity, OpenSOSActivity.class));
                        }
                    }
                }))
                .build();
        // The floating view is shown inside flLayout only, not over the whole window.
        scopeHelper.toControl(flLayout).show();

    }

    @Override
    public void initData() {
        // Only logged-in users trigger these calls. getData checks login itself, and
        // clearCacheData always runs.
        if (CacheManager.isLogin()) {
            // All four calls start asynchronous work, and none waits for another, so their results
            // can arrive in any order.
            getCommemorationDayNoticeList();
            getAgreementStatus();
            getInstallParams();
            UpdateDataSource.getInstance().startUpdate(false);
        }
        getData();
        clearCacheData();
    }

    /**
     * Asks the Umeng link SDK for the parameters the app was installed with. A non-empty install
     * URI is passed to handleUMLinkURI, and its invitationCode parameter is sent to the server.
     * The server reply and both SDK errors are ignored.
     */
    private void getInstallParams() {
        MobclickLink.getInstallParams(activity, false, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> paramsMap, Uri uri) {
                // An empty URI means the install carried no link, so both the second parse and the
                // server call are skipped.
                if (uri.toString().isEmpty()){
                    return;
                }
                MobclickLink.handleUMLinkURI(activity, uri,new UMLinkListener() {
                    @Override
                    public void onLink(String originalUrl, HashMap<String, String> paramsMap) {
                        // HashMap.get returns null when the link has no invitationCode key, and
                        // that null is what gets sent.
                        UserApi.updateInviteCode(paramsMap.get("invitationCode"),new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {

                            }
                        });
                    }

                    @Override
                    public void onInstall(HashMap<String, String> paramsMap, Uri uri) {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }

            @Override
            public void onLink(String originalUrl, HashMap<String, String> paramsMap) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this activity after it was stopped refreshes the location, the
        // watch-together room and the step count. The login-only checks in initData are not rerun.
        getData();
    }

    private void getCommemorationDayNoticeList() {
        FamilyApi.getCommemorationDayNoticeList(new JsonCallback<BaseResult<List<CommemorationDayResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CommemorationDayResult>> result) {
                List<CommemorationDayResult> data = result.getData();
                // A null or empty list leaves the gift overlay hidden and the player untouched.
                if (data == null || data.size() == 0) {
                    return;
                }
                // The title and back button are hidden because the player sits inside the gift
                // overlay rather than on its own screen.
                standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
                standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
                showGiftLayout(data);
            }
        });
    }

    /**
     * function：显示礼物布局
     */
    private void showGiftLayout(List<CommemorationDayResult> list) {
        rlGift.setVisibility(View.VISIBLE);
        // Reads the entry at position, which moves forward only through the receive-button handler
        // below.
        CommemorationDayResult result = list.get(position);
        String blessingWords = result.getBlessingWords();
        String blessingVideo = result.getBlessingVideo();
        String blessingGift = result.getBlessingGift();
        String createName = result.getCreateName();
        showGif(blessingGift);
        // Builds a line such as "来自A的祝福：B" for creator "A" and words "B". A null field is printed
        // as "null" by string concatenation.
        tvGiftWords.setText("来自" + createName + "的祝福：" + blessingWords);


        // The base-class video setup runs before this gift's builder is built onto the player.
        initVideoBuilderMode();
        GSYVideoOptionBuilder gsyVideoOptionBuilder = getGSYVideoOptionBuilder();
        // The thumbnail URL is the video URL with a fixed suffix appended. The same builder then
        // receives the video URL and is applied to the player from getGSYVideoPlayer.
        gsyVideoOptionBuilder.setThumbImageView(FrescoUtil.createImageView(blessingVideo + "?vframe/jpg/offset/1")).setUrl(blessingVideo).build(getGSYVideoPlayer());
        // Each call replaces the listener with one bound to the current position. With three
        // entries, taps show index 1, then index 2. The third tap finds position == size - 1,
        // leaves the overlay hidden, and releases the player if it is playing and the orientation
        // listener if one exists.
        tvReceiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a non-last entry the overlay is hidden here and made visible again at once by
                // the recursive showGiftLayout call.
                rlGift.setVisibility(View.GONE);
                if (position == list.size() - 1) {
                    if (isPlay) {
                        getGSYVideoPlayer().getCurrentPlayer().release();
                    }
                    if (orientationUtils != null) {
                        orientationUtils.releaseListener();
                    }
                } else {
                    position++;
                    showGiftLayout(list);
                }
            }
        });
    }

    /**
     * function：记录当前版本号
     */
    private void clearCacheData() {
        if (CacheManager.getVersionCode() != AppUtils.getAppVersionCode()) {
        }
        // The installed version code is stored on every initData, so from here on the cached value
        // matches the running build.
        CacheManager.setVersionCode(AppUtils.getAppVersionCode());
    }

    /**
     * Does nothing when logged out. A location fix is uploaded as the user's place for the family
     * (province, city and district); a failed fix takes no action.
     */
    private void getData() {
        if (CacheManager.isLogin()) {
            //定位
            GDLocationManager.getInstance().getCurrentLocation(new GDLocationManager.DGLocationListener() {
                @Override
                public void result() {
                    // The fix is read back from CacheManager rather than passed into the callback.
                    Location l = CacheManager.getLocation();
                    // The place string joins province, city and district with no separator, so
                    // "P", "C" and "D" become "PCD".
                    FamilyApi.uploadLocation(l.getLatitude(), l.getLongitude(), l.getProvince() + l.getCity() + l.getDistrict());
                }

                @Override
                public void error() {
                }
            });
            //上传步数 和查看是否有互相观看的房间
            getWatchTogetherGroup();
            uploadStepNumber();
        }
    }

    private void showGif(String url) {
        ivGifGift.setVisibility(View.VISIBLE);
        // Glide's memory cache is skipped, so a GIF is not reused from memory when the same URL is
        // shown again.
        Glide.with(activity).asGif()
                .apply(new RequestOptions().skipMemoryCache(true))
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                            final GifDrawable gifDrawable = resource;
                            // A loop count of 1 plays the GIF once. The end callback then hides
                            // the image view, so the GIF disappears after a single pass.
                            gifDrawable.setLoopCount(1);
                            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    ivGifGift.setVisibility(View.GONE);
                                }
                            });
                        }
                        // Returning false lets Glide set the drawable into ivGifGift itself, which
                        // starts the animation.
                        return false;
                    }
                })
                .into(ivGifGift);
    }


    /**
     * function：判断用户隐私协议状态
     */
    private void getAgreementStatus() {
        UserApi.getAgreementStatus(new JsonCallback<BaseResult<AgreementNoticeResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<AgreementNoticeResult> result) {
                AgreementNoticeResult data = result.getData();
                // An agreeStatus of 1 means the current agreement is already accepted, so no
                // dialog is shown. Null data is treated the same way.
                if (data == null || data.getAgreeStatus() == 1) {
                    return;
                }
                UpdatePrivacyAgreementDialog dialog = new UpdatePrivacyAgreementDialog(activity, data.getTitle(), data.getContent(), new UpdatePrivacyAgreementDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(UpdatePrivacyAgreementDialog dialog) {
                        // The dialog closes only after the server confirms. If the request fails,
                        // the dialog stays open.
                        UserApi.agree(new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick(UpdatePrivacyAgreementDialog dialog) {
                        dialog.dismiss();
                        // Declining closes the dialog and finishes this activity.
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * function：查看是否有互相观看的房间
     */
    private void getWatchTogetherGroup() {
        MediaApi.getWatchTogetherGroup(new JsonCallback<BaseResult<WatchTogetherGroupResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<WatchTogetherGroupResult> result) {
                WatchTogetherGroupResult data = result.getData();
                // With null data the previously cached room id is left unchanged.
                if (data == null) {
                    return;
                }
                CacheManager.setWatchTogetherRoomId(data.getWatchingRoomId());
            }
        });
    }

    private void uploadStepNumber() {
        // Today's step count comes from StepUtil at call time, and the server reply is ignored.
        FamilyApi.uploadStepNumber(StepUtil.getTodayStep(activity), new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {

            }
        });
    }

    /**
     * function：通知设置
     */
    private void isNotifyEnabled() {
        // The prompt appears only when notifications are disabled. Confirming opens the system
        // notification settings through NotificationUtil.
        if (!NotificationUtil.isNotifyEnabled(this)) {
            new AlertDialog.Builder(this)
                    .setMessage("去打开通知权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NotificationUtil.startNotificationSettingActivity(activity, "");
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Returns a two-slot array with the device id at index 0 and the MAC address at index 1. With
     * a null context, or if either lookup throws, the affected slots stay null.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                String device_id = DeviceConfig.getDeviceId(context);
                deviceInfo[0] = device_id;
                String mac = DeviceConfig.getMac(context);
                deviceInfo[1] = mac;

            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }


    /**
     * On first creation it builds all five tabs and loads them as multiple roots, with index 2
     * shown first. When the community fragment already exists, the five restored instances are
     * looked up instead of being recreated.
     */
    private void initFragment() {
        StandardCommunityFragment standardCommunityFragment = findFragment(StandardCommunityFragment.class);
        if (standardCommunityFragment == null) {
            fragments[0] = new StandardCommunityFragment();
            fragments[1] = new StandardHealthFragment();
            fragments[2] = new StandardFamilyFragment();
            fragments[3] = new StandardServiceFragment();
            fragments[4] = new StandardMineFragment();
            loadMultipleRootFragment(io.rong.imkit.R.id.layout, 2, new ISupportFragment[]{fragments[0], fragments[1],
                    fragments[2],
                    fragments[3],
                    fragments[4]}
            );
        } else {
            fragments[0] = findFragment(StandardCommunityFragment.class);
            fragments[1] = findFragment(StandardHealthFragment.class);
            fragments[2] = findFragment(StandardFamilyFragment.class);
            fragments[3] = findFragment(StandardServiceFragment.class);
            fragments[4] = findFragment(StandardMineFragment.class);
        }

        mainBottomBar.setTabSelectListener((tabIndex, lastIndex) -> {
            // A tab change shows the fragment at the new index and hides the one at the previous
            // index. Both indices must lie in 0 to 4.
            showHideFragment(fragments[tabIndex], fragments[lastIndex]);
            return true;
        });
    }

    /**
     * EventBus delivers this on the main thread, so the bottom bar can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SwitchTabEvent event) {
        mainBottomBar.setTabIndex(event.tabIndex);
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return standardGSYVideoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The URL starts out null. showGiftLayout sets each gift's video URL on a builder taken
        // from this method before building it onto the player.
        return new GSYVideoOptionBuilder()
                .setUrl(null)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * 是否启动旋转横屏，true表示启动
     *
     * @return true
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Tells the base class to rotate to landscape automatically.
        return true;
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout. The ids bound in MainActivity_ViewBinding must
        // exist in it.
        return R.layout.activity_main;
    }
}
