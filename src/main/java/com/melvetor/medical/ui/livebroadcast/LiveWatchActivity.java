/*
 * Plays a live room for a viewer. It reads liveId from the launching Intent, joins that room
 * through RCLiveEngine and attaches the engine's preview to container. Separately, a LiveApi
 * request fetches the room's details and installs two fragments into fl_live_question and
 * fl_live_info. The info fragment's callback shows the question panel and reloads its data, and
 * the question fragment's callback hides it, so the panel's visibility is state shared with the
 * back key. A SendLiveEndEvent or a failed join shows a dialog whose either button finishes the
 * screen, and onDestroy always asks the engine to leave the room.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.live.LiveAppointDetailResult;
import com.melvetor.medical.event.SendLiveEndEvent;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.QuickProvider;
import com.melvetor.medical.widget.CommonDialog;

import io.rong.callkit.R;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveWatchActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(com.melvetor.medical.view.R.id.fl_live_question)
    FrameLayout flLiveQuestion;
    @BindView(com.melvetor.medical.view.R.id.fl_live_info)
    FrameLayout flLiveInfo;
    /**
     * Room id from the "liveId" Intent extra, used for joinRoom, the detail request and the
     * question fragment; it is null if the extra is absent.
     */
    private String liveId;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_live_watch;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        // Read before the login check, so liveId is set even when the method returns early.
        liveId = getIntent().getStringExtra("liveId");
        // Without a login the user is logged out and the method returns before any engine setup or
        // joinRoom, so no preview is ever attached.
        if (!CacheManager.isLogin()) {
            AccountUtils.logout();
            return;
        }
        // Frame rate and 720x1280 resolution are applied to the shared engine before joinRoom
        // below; the null callbacks mean their results are not observed.
        RCLiveEngine.getInstance().setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_30, null);
        RCLiveEngine.getInstance().setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280, null);
        // Seat clicks are acted on only when the clicked seat belongs to the current IM user;
        // clicks on other users' seats do nothing.
        RCLiveEngine.getInstance().setSeatViewProvider(new QuickProvider() {

            @Override
            public void onSeatClick(RCLiveSeatInfo streamInfo) {
                if (TextUtils.equals(streamInfo.getUserId(), RongIMClient.getInstance().getCurrentUserId())) {
                    //点击自己挂断连麦
                    CommonDialog dialog = new CommonDialog(activity, "提示", "确定挂断此次连麦？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            // Success shows a toast, while a failed leaveSeat is ignored without
                            // any message.
                            RCLiveEngine.getInstance().leaveSeat(new RCLiveCallback() {
                                @Override
                                public void onSuccess() {
                                    showToast("已挂断");
                                }

                                @Override
                                public void onError(int i, RCLiveError rcLiveError) {

                                }
                            });
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

            }
        });
        RCLiveEngine.getInstance().joinRoom(liveId, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                // The preview is attached only once the join succeeds, so a failed join leaves
                // container empty.
                RCLiveEngine.getInstance().preview().attachParent(container, null);
                showToast("加入直播间成功");
            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {
                // Every join error, whatever its code, shows the same message, and both buttons
                // close the screen.
                CommonDialog dialog = new CommonDialog(activity, "提示", "主播暂时离开，请稍后重试！", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void initData() {
        getLiveDetail();
    }


    /**
     * Fetches the room details for liveId and hands them to initFragment; only the success path is
     * handled here, so the fragments load only if the request succeeds.
     */
    private void getLiveDetail() {
        LiveApi.getLiveDetail(liveId, new JsonCallback<BaseResult<LiveAppointDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LiveAppointDetailResult> result) {
                LiveAppointDetailResult data = result.getData();
                initFragment(data);
            }
        });
    }

    /**
     * Both listeners are set before their fragments are loaded. The info fragment's onVisible
     * shows fl_live_question and calls initData on the same question fragment instance, so the
     * questions reload each time the panel opens.
     */
    private void initFragment(LiveAppointDetailResult result) {
        LiveQuestionFragment liveQuestionFragment = LiveQuestionFragment.newInstance(true, liveId);
        liveQuestionFragment.setOnQuestionLayoutGoneListener(new LiveQuestionFragment.OnQuestionLayoutGoneListener() {
            @Override
            public void onGone() {
                flLiveQuestion.setVisibility(View.GONE);
            }
        });
        loadRootFragment(com.melvetor.medical.view.R.id.fl_live_question, liveQuestionFragment, false, false);
        LiveInfoFragment liveInfoFragment = LiveInfoFragment.newInstance(result);
        liveInfoFragment.setOnQuestionLayoutVisibleListener(new LiveInfoFragment.OnQuestionLayoutVisibleListener() {
            @Override
            public void onVisible() {
                flLiveQuestion.setVisibility(View.VISIBLE);
                liveQuestionFragment.initData();
            }
        });
        loadRootFragment(com.melvetor.medical.view.R.id.fl_live_info, liveInfoFragment, false, false);
    }

    /**
     * Runs on the main thread because it shows a dialog; either button finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendLiveEndEvent event) {
        CommonDialog dialog = new CommonDialog(activity, "提示", "本次直播已结束，请观看其他医生直播", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * leaveRoom is called even when joinRoom failed or was skipped by the login check, and its
     * outcome is ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RCLiveEngine.getInstance().leaveRoom(new RCLiveCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, RCLiveError rcLiveError) {

            }
        });
    }

    /**
     * While the question panel is visible, back only hides it; the next press goes to the default
     * handling.
     */
    @Override
    public void onBackPressedSupport() {
        if (flLiveQuestion.getVisibility() == View.VISIBLE) {
            flLiveQuestion.setVisibility(View.GONE);
        } else {
            super.onBackPressedSupport();
        }
    }
}
