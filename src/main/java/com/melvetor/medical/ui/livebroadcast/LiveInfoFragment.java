/*
 * Shows the viewer's overlay for a live broadcast: the host's profile and title, the chat feed,
 * likes, gifts, following the host and the viewer's co-host ("seat") request flow. initView reads
 * the detail object from the arguments, wires the keyboard listener and the live engine listeners,
 * and loads the follow and seat state. initData then fills the host labels and joins the chat room
 * whose id is liveId. Chat lines, system events from the EventBus and the viewer's own actions all
 * go through addMessage into the adapter. Seat changes always end in getRequestLiveVideoIds, which
 * picks one of three button states, and onDestroy detaches the listeners and leaves the chat room.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.interfaces.RCLiveLinkListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.live.LiveAppointDetailResult;
import com.melvetor.medical.bean.live.LiveGiftResult;
import com.melvetor.medical.bean.live.SeatStatusResult;
import com.melvetor.medical.bean.live.SeatSwitchStatusResult;
import com.melvetor.medical.event.SendLiveChatSystemMessageEvent;
import com.melvetor.medical.event.SendLiveChatUserMessageEvent;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.ui.consultation.rongyun.VideoMsg;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.InputContentDialog;
import com.melvetor.medical.widget.dialog.LiveGiftSeatDialog;
import com.melvetor.medical.widget.divergeview.DivergeView;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveInfoFragment extends BaseFragment implements RCLiveLinkListener, RCLiveEventListener {
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.iv_doctor_consult)
    ImageView ivDoctorConsult;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_current_people)
    TextView tvLiveCurrentPeople;
    @BindView(R.id.iv_gif_gift)
    ImageView ivGifGift;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.al_comment)
    AnsenLinearLayout alComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.divergeView)
    DivergeView mDivergeView;
    @BindView(R.id.al_request_seat)
    AnsenLinearLayout alRequestSeat;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_seat_request)
    TextView tvSeatRequest;

    /**
     * Kept so the keyboard listener can dismiss the open comment dialog when the keyboard hides;
     * null until the comment area is first tapped.
     */
    private InputContentDialog inputContentDialog;
    /**
     * Held so the same listener object exists for the whole fragment; onDestroy unregisters by the
     * activity window, not by this reference.
     */
    private KeyboardUtils.OnSoftInputChangedListener onSoftInputChangedListener;
    /**
     * Chat room id, engine room key and like target at once; set in initView and read by every
     * network and chat call, so initView must run before any of them.
     */
    private String liveId;
    //评论区adapter
    private MessageAdapter messageAdapter;
    /**
     * Kept so addMessage can scroll the newest line into view.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Optional host callback for the question area; checked for null before each use.
     */
    private OnQuestionLayoutVisibleListener onQuestionLayoutVisibleListener;

    /**
     * Like-animation bitmaps, indexed by the Integer passed to DivergeView.startDiverges.
     */
    private ArrayList<Bitmap> mList;
    /**
     * Next bitmap index for a like; advanced after each successful like and reset to 0 when it
     * reaches 5.
     */
    private int mIndex;
    /**
     * 来了
     */
    public static final String LIVE_COME = "来了";
    /***
     * 送出了一个赞
     */
    public static final String LIVE_PRAISE = "送出了一个赞";
    /**
     * 欢迎大家来到直播间,直播中严禁出现违规、低俗等内容,请大家共同遵守、监督。
     */
    public static final String LIVE_TIP = "欢迎大家来到直播间,直播中严禁出现违规、低俗等内容,请大家共同遵守、监督。";
    /**
     * 冒号
     */
    public static final String SEPARATOR_COLON = "：";

    /**
     * Stores the detail under the key "liveAppointDetailResult"; initView and initData both read
     * it back with that exact key, so renaming it in one place breaks the other two.
     */
    public static LiveInfoFragment newInstance(LiveAppointDetailResult liveAppointDetailResult) {
        Bundle args = new Bundle();
        args.putSerializable("liveAppointDetailResult", liveAppointDetailResult);
        LiveInfoFragment fragment = new LiveInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_info;
    }

    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    @Override
    public void initView() {
        // The cast assumes newInstance created the fragment; without that argument the next line
        // fails with a null pointer.
        LiveAppointDetailResult liveAppointDetailResult = (LiveAppointDetailResult) getArguments().getSerializable("liveAppointDetailResult");
        liveId = liveAppointDetailResult.getLiveId();
        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, liveAppointDetailResult.getAvatar());
        tvLiveTitle.setText(liveAppointDetailResult.getLiveTitle());
        linearLayoutManager = new LinearLayoutManager(activity);
        rvComment.setLayoutManager(linearLayoutManager);
        messageAdapter = new MessageAdapter(new ArrayList<>());
        rvComment.setAdapter(messageAdapter);

        // A height of zero or less means the keyboard is hidden. Then the dialog is dismissed and
        // the chat list's bottom margin goes back to dp_60. Otherwise the keyboard height is
        // added, so the newest comments stay above the keyboard. For example, if dp_60 comes to
        // 180 px and the keyboard is 800 px tall, the margin becomes 980 px.
        onSoftInputChangedListener = height -> {
            if (height <= 0) {
                if (inputContentDialog != null) {
                    inputContentDialog.dismiss();
                }
                RelativeLayout.LayoutParams commentLayoutParams = (RelativeLayout.LayoutParams) rvComment.getLayoutParams();
                commentLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_60);
                rvComment.setLayoutParams(commentLayoutParams);
            } else {
                RelativeLayout.LayoutParams commentLayoutParams = (RelativeLayout.LayoutParams) rvComment.getLayoutParams();
                commentLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_60) + height;
                rvComment.setLayoutParams(commentLayoutParams);
            }

        };
        // Registered against the activity, so the matching unregister in onDestroy must use the
        // same activity's window.
        KeyboardUtils.registerSoftInputChangedListener(activity, onSoftInputChangedListener);
        // This fragment receives both engine event streams; onDestroy sets both listeners back to
        // null.
        RCLiveEngine.getInstance().setLiveEventListener(this);
        RCLiveEngine.getInstance().getLinkManager().setLiveLinkListener(this);
        // Decides whether the seat button is shown at all before any seat state is fetched.
        getSeatSwitchStatus();
        // A logged-in user gets the current follow label, and the click listener is set only after
        // that reply arrives. A guest gets a listener at once that calls saveFavorite directly.
        if (CacheManager.isLogin()) {
            getFavoriteStatus(liveAppointDetailResult.getRelationId());
        } else {
            tvFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveFavorite(liveAppointDetailResult.getRelationId());
                }
            });
        }
        // Loads the like bitmaps and sets the animation's end point once the view has been
        // measured.
        initDivergeView();
    }

    @Override
    public void initData() {
        // Reads the same argument as initView. liveId must already be set, because joinChatRoom
        // below uses it.
        LiveAppointDetailResult data = (LiveAppointDetailResult) getArguments().getSerializable("liveAppointDetailResult");
        String label1 = "";
        String label2 = "";
        if (!TextUtils.isEmpty(data.getLabel1()))
            label1 = data.getLabel1();
        if (!TextUtils.isEmpty(data.getLabel2()))
            label2 = data.getLabel2();
        // Host name followed by label1. Both labels fall back to an empty string, so a missing
        // label never shows as "null".
        tvDoctorName.setText("主讲：" + data.getFullName() + "  " + label1);
        tvHospitalName.setText(label2);
        // The consult icon appears only when the relation type is 1. A click with an empty
        // relation id does nothing.
        ivDoctorConsult.setVisibility(data.getRelationType() == 1 ? View.VISIBLE : View.GONE);//医生才跳转
        ivDoctorConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String relationId = data.getRelationId();
                if (TextUtils.isEmpty(relationId)) return;
                Intent intent = new Intent(activity, DoctorDetailActivity.class);
                intent.putExtra("doctorId", relationId);
                activity.startActivity(intent);
            }
        });
        // Member count and welcome lines are added only after the join succeeds; a failed join
        // leaves the feed empty and the count unchanged.
        RongIMClient.getInstance().joinChatRoom(liveId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                getTotalMemberCount();
                // The fixed rules notice comes first, then the masked user name with LIVE_COME, so
                // every viewer's feed opens with these two lines in this order.
                addMessage(getMessage("系统提示", LIVE_TIP));
                addMessage(getMessage(CacheManager.getUserNameMasking(), LIVE_COME));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 初始化点赞动画
     */
    private void initDivergeView() {
        // Six bitmaps are loaded in a fixed order; each drawable must be a BitmapDrawable or the
        // cast throws.
        mList = new ArrayList<>();
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_praise_sm1, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_praise_sm2, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_praise_sm3, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_praise_sm4, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_praise_sm5, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_praise_sm6, null)).getBitmap());
        // Posted so that getMeasuredWidth returns the laid-out width rather than 0. The end point
        // is the horizontal centre of the view's top edge.
        mDivergeView.post(new Runnable() {
            @Override
            public void run() {
                mDivergeView.setEndPoint(new PointF(mDivergeView.getMeasuredWidth() / 2, 0));
                mDivergeView.setDivergeViewProvider(new DivergeView.DivergeViewProvider() {
                    @Override
                    public Bitmap getBitmap(Object o) {
                        // The provider maps the Integer passed to startDiverges straight to a list
                        // index, so the caller must pass a value below the list size.
                        if (mList == null) return null;
                        return mList.get((Integer) o);
                    }
                });
            }
        });
    }

    /**
     * Fetches the follow state for the relation id. The label is set to the followed text for 1
     * and to the follow text for 0; any other value leaves the label as it is.
     */
    private void getFavoriteStatus(String doctorId) {
        UserApi.getFavoriteStatus(10, doctorId, new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                Integer collectStatus = result.getData();
                // A null payload returns early, before the click listener is attached.
                if (collectStatus == null) return;
                switch (collectStatus) {
                    case 1:
                        tvFavorite.setText("已关注");
                        break;
                    case 0:
                        tvFavorite.setText("关注");
                        break;
                    default:
                        break;
                }
                // Attached after every successful status fetch, so a logged-in user can only
                // follow once the first status reply has arrived.
                tvFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveFavorite(doctorId);
                    }
                });
            }
        });
    }

    /**
     * Sends the same request whatever the current label shows. On success it re-reads the status,
     * so the label always reflects the server's answer rather than a local toggle.
     */
    private void saveFavorite(String doctorId) {
        UserApi.saveFavorite(10, doctorId, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                //刷新关注状态
                getFavoriteStatus(doctorId);
            }
        });
    }

    /**
     * Reads whether the host has opened seat requests. Only when the status is 1 is the button
     * shown and the viewer's own seat state loaded.
     */
    private void getSeatSwitchStatus() {
        LiveApi.getSeatSwitchStatus(liveId, new JsonCallback<BaseResult<SeatSwitchStatusResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<SeatSwitchStatusResult> result) {
                // Assumes the payload is not null; a missing data object throws here.
                int seatStatus = result.getData().getSeatStatus();//0关闭 1打开
                alRequestSeat.setVisibility(seatStatus == 1 ? View.VISIBLE : View.GONE);
                if (seatStatus == 1) {
                    getRequestLiveVideoIds();
                }
            }
        });
    }

    /**
     * Works out which of the three seat states applies and rebinds the seat button. Every seat
     * action and engine seat event calls this again, so the button label and its click action stay
     * in step with the engine.
     */
    final void getRequestLiveVideoIds() {
        RCLiveEngine.getInstance().getLinkManager().getRequestLiveVideoIds(new RCLiveResultCallback<List<String>>() {
            @Override
            public void onResult(List<String> requestIds) {
                // Being in the pending request list wins over everything else and gives the
                // cancel-request state.
                if (requestIds.contains(CacheManager.getUserId())) {
                    waitForSeat();
                } else {
                    //是否上麦
                    notOnSeat();
                    // Starts in the not-on-seat state, then switches to the on-seat state if any
                    // seat holds the current user. With seats A, me, B: A leaves notOnSeat, me
                    // calls onSeat and the loop stops. With no seats the first notOnSeat call
                    // stands.
                    for (RCLiveSeatInfo liveSeatInfo : RCLiveEngine.getInstance().getSeatManager().getSeatInfos()) {
                        if (CacheManager.isCurrentUser(liveSeatInfo.getUserId())) {
                            onSeat();
                            break;
                        } else {
                            notOnSeat();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, RCLiveError error) {

            }
        });
    }

    /**
     * 已经在麦上
     */
    private void onSeat() {
        // Each state method replaces the single click listener on the button, so only the most
        // recently chosen state reacts to taps.
        tvSeatRequest.setText("正在连麦中");
        // Asks for confirmation before leaving the seat. Success and failure both refresh the
        // state, so the button never keeps showing the on-seat label after a failed hang-up check.
        alRequestSeat.setOnClickListener(v -> {
            new CommonDialog(activity, "提示", "确定挂断此次连麦？", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                    RCLiveEngine.getInstance().leaveSeat(new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            showToast("已挂断");
                            // Re-reads the seat lists so the button moves to the not-on-seat state
                            // once the engine no longer lists this user.
                            getRequestLiveVideoIds();
                        }

                        @Override
                        public void onError(int code, RCLiveError error) {
                            showToast("挂断失败");
                            getRequestLiveVideoIds();
                        }
                    });
                }

                @Override
                public void onNegativeButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        });
    }

    /**
     * 等待上麦
     */
    private void waitForSeat() {
        // Pending state: a tap offers to withdraw the request.
        tvSeatRequest.setText("连麦申请中");
        alRequestSeat.setOnClickListener(v -> {
            new CommonDialog(activity, "提示", "是否取消连麦申请？", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                    // Only success refreshes the state; on failure the button stays in the pending
                    // state.
                    RCLiveEngine.getInstance().getLinkManager().cancelRequest(new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            showToast("取消连麦成功");
                            getRequestLiveVideoIds();
                        }

                        @Override
                        public void onError(int code, RCLiveError error) {

                        }
                    });
                }

                @Override
                public void onNegativeButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        });
    }

    /**
     * 未在麦上
     */
    private void notOnSeat() {
        // Default state: a tap asks for camera and microphone together and sends the request only
        // if both are granted.
        tvSeatRequest.setText("申请连麦");
        alRequestSeat.setOnClickListener(v -> {
            RxPermissions rxPermission = new RxPermissions(activity);
            // requestEachCombined emits one combined result, so granted is true only when both
            // permissions are granted. A refusal ends silently with no toast.
            rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(permission -> {
                if (permission.granted) {
                    // On success the refresh finds this user in the request list and moves the
                    // button to the pending state. On failure only a toast is shown and the state
                    // is not refreshed.
                    RCLiveEngine.getInstance().getLinkManager().requestLiveVideo(-1, new RCLiveCallback() {
                        @Override
                        public void onSuccess() {
                            showToast("申请连麦成功");
                            getRequestLiveVideoIds();
                        }

                        @Override
                        public void onError(int code, RCLiveError error) {
                            showToast("申请连麦失败");
                        }
                    });
                    // 用户已经同意该权限
                }
            });
        });
    }


    /**
     * 评论弹窗
     */
    private void showInputCommentDialog() {
        // A new dialog is created on each tap and stored, so the keyboard listener can dismiss the
        // one that is currently open.
        inputContentDialog = new InputContentDialog();
        inputContentDialog.setOnSendContentCallBack("欢迎留言", new InputContentDialog.OnSendContentCallBack() {
            @Override
            public void getContent(String content) {
                // Sends under the masked user name, the same name used on the locally echoed line.
                sendRongIMMessage(CacheManager.getUserNameMasking(), content);
            }

            @Override
            public void onDismiss() {

            }
        });
        inputContentDialog.show(activity.getSupportFragmentManager());

    }

    /**
     * Sends a chat-room text message carrying the user's id, masked name and avatar. The line is
     * added to the local feed only after the send succeeds, so a failed send shows a toast and
     * never appears in the list. Guests get a login prompt and nothing is sent.
     */
    private void sendRongIMMessage(String name, String content) {
        if (CacheManager.isLogin()) {
            Conversation.ConversationType type = Conversation.ConversationType.CHATROOM;
            TextMessage msg = TextMessage.obtain(content);
            // Uri.parse throws on a null string, so a logged-in user is expected to have a cached
            // avatar url.
            msg.setUserInfo(new UserInfo(CacheManager.getUserId(), CacheManager.getUserNameMasking(), Uri.parse(CacheManager.getUserHeadUrl())));
            Message sendMessage = Message.obtain(liveId, type, msg);

            RongIMClient.getInstance().sendMessage(sendMessage, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    // Echoes the viewer's own line locally. Incoming lines from others arrive
                    // separately through the user-message event.
                    addMessage(getMessage(name, content));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    showToast("发送失败");
                }
            });
        } else {
            showToast("请登陆后操作");
        }
    }

    /**
     * Asks for the room info with zero member entries; only the total count is read from the
     * reply.
     */
    private void getTotalMemberCount() {
        // Failures are ignored, so the count keeps its last shown value.
        RongIMClient.getInstance().getChatRoomInfo(liveId, 0, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC, new RongIMClient.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                tvLiveCurrentPeople.setText(String.valueOf(chatRoomInfo.getTotalMemberCount()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Runs on the main thread because it touches the adapter and RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendLiveChatUserMessageEvent sendLiveChatUserMessageEvent) {
        TextMessage liveChatUserMessage = sendLiveChatUserMessageEvent.getLiveChatUserMessage();
        String name = liveChatUserMessage.getUserInfo().getName();
        String content = liveChatUserMessage.getContent();
        addMessage(getMessage(name, content));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendLiveChatSystemMessageEvent sendLiveChatSystemMessageEvent) {
        VideoMsg liveChatSystemMessage = sendLiveChatSystemMessageEvent.getLiveChatSystemMessage();
        switch (liveChatSystemMessage.getMessageType()) {
            case 2:
                //收到礼物
                LiveGiftResult liveGiftResult = GsonUtils.fromJson(liveChatSystemMessage.getExtra(), LiveGiftResult.class);
                showGifGif(liveGiftResult);
                break;
            case 3:
                // Seat status 0 hides the seat button. Status 1 shows it and reloads the viewer's
                // seat state, as getSeatSwitchStatus does at start-up. Other values change
                // nothing.
                int seatStatus = GsonUtils.fromJson(liveChatSystemMessage.getExtra(), SeatStatusResult.class).getSeatStatus();//0关闭 1打开
                if (seatStatus == 0) {
                    alRequestSeat.setVisibility(View.GONE);
                } else if (seatStatus == 1) {
                    alRequestSeat.setVisibility(View.VISIBLE);
                    getRequestLiveVideoIds();
                }
                break;
            default:
                break;
        }
        // Runs for every system message type, gift and seat included, so each event also adds a
        // chat line and refreshes the member count.
        String userName = liveChatSystemMessage.getUserInfo().getName();
        String message = liveChatSystemMessage.getContent();
        addMessage(getMessage(userName, message));
        getTotalMemberCount();
    }

    /**
     * 播放GIF动画
     */
    private void showGifGif(LiveGiftResult liveGiftResult) {
        // Made visible before loading; only the end of the animation hides it again.
        ivGifGift.setVisibility(View.VISIBLE);
        // The memory cache is skipped, so each gift loads a new drawable and its loop count and
        // end callback apply to that instance only.
        Glide.with(activity).asGif().apply(new RequestOptions().skipMemoryCache(true)).load(liveGiftResult.getActualImage()).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof GifDrawable) {
                    // Plays twice, then the end callback fires and hides the gift view.
                    resource.setLoopCount(2);
                    // 添加动画结束的监听
                    resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {

                        @Override
                        public void onAnimationStart(Drawable drawable) {
                            super.onAnimationStart(drawable);
                        }

                        // Hides the view after the second loop, ready for the next gift.
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            super.onAnimationEnd(drawable);
                            ivGifGift.setVisibility(View.GONE);
                        }
                    });
                }
                // Returning false lets Glide place the drawable into ivGifGift itself; returning
                // true would leave the view empty.
                return false;
            }
        }).into(ivGifGift);
    }

    //消息列表适配器
    static class MessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Uses item_live_message for each line. Every item is one "name：comment" string built by
         * getMessage.
         */
        public MessageAdapter(List<String> data) {
            super(R.layout.item_live_message, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Splits at the first full-width colon only, with a limit of 2. For "Ann：a：b" the name
            // is "Ann" and the comment is "a：b". Every item comes from getMessage, so split[1]
            // always exists.
            String[] split = item.split(SEPARATOR_COLON, 2);
            String name = split[0];
            String comment = split[1];
            helper.setText(R.id.tv_user_name, name + SEPARATOR_COLON);
            helper.setText(R.id.tv_message_content, comment);
        }
    }

    /**
     * The separator is the full-width colon the adapter splits on; changing it in one place
     * without the other breaks every row.
     */
    private String getMessage(String name, String comment) {
        return name + SEPARATOR_COLON + comment;
    }

    /**
     * One click handler for the fixed controls; the favourite and seat buttons are wired
     * separately at run time.
     */
    @OnClick({R.id.iv_back, R.id.iv_praise, R.id.iv_gift, R.id.al_comment, R.id.al_scan_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.iv_praise:
                // The local praise line and animation appear only after the server accepts the
                // like.
                MediaApi.like(liveId, 3, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        addMessage(getMessage(CacheManager.getUserNameMasking(), LIVE_PRAISE));
                        // Gives indexes 0, 1, 2, 3, 4 on the first five likes; on the sixth,
                        // mIndex is 5, so it is reset to 0 before use.
                        if (mIndex == 5) {
                            mIndex = 0;
                        }
                        mDivergeView.startDiverges(mIndex);
                        mIndex++;
                    }
                });
                break;
            case R.id.iv_gift:
                // The dialog does the sending; onSend only echoes the gift into the feed and plays
                // its animation.
                LiveGiftSeatDialog liveGiftDialog = new LiveGiftSeatDialog(liveId, TAG, new LiveGiftSeatDialog.OnSendGifCallBack() {
                    @Override
                    public void onSend(LiveGiftResult liveGiftResult) {
                        addMessage(getMessage(CacheManager.getUserNameMasking(), "送出了一个" + liveGiftResult.getName()));
                        //播放送礼物动画
                        showGifGif(liveGiftResult);
                    }
                });
                liveGiftDialog.show(getChildFragmentManager());
                break;
            case R.id.al_comment:
                showInputCommentDialog();
                break;
            case R.id.al_scan_question:
                // Does nothing when no host listener has been set.
                if (onQuestionLayoutVisibleListener != null) {
                    onQuestionLayoutVisibleListener.onVisible();
                }
                break;
        }
    }

    /**
     * Appends a line and scrolls to the last position. The delayed invalidate redraws the list 100
     * ms later, after the new row is laid out.
     */
    private void addMessage(String comment) {
        messageAdapter.addData(comment);
        linearLayoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        rvComment.postDelayed(() -> {
            rvComment.invalidate();
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters by window rather than by listener object.
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        // Clears both engine listeners so engine callbacks no longer reach this destroyed fragment
        // and its views.
        RCLiveEngine.getInstance().setLiveEventListener(null);
        RCLiveEngine.getInstance().getLinkManager().setLiveLinkListener(null);
        // Leaves the chat room joined in initData; the result is ignored in both cases.
        RongIMClient.getInstance().quitChatRoom(liveId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Raw engine messages are ignored; chat lines reach this fragment through the EventBus
     * handlers.
     */
    @Override
    public void onReceiveMessage(Message message) {

    }

    /**
     * Set by the host before the question control is used; the click handler checks for null.
     */
    public void setOnQuestionLayoutVisibleListener(OnQuestionLayoutVisibleListener onQuestionLayoutVisibleListener) {
        this.onQuestionLayoutVisibleListener = onQuestionLayoutVisibleListener;
    }

    /**
     * Callback to the host when the viewer taps the question area.
     */
    public interface OnQuestionLayoutVisibleListener {
        void onVisible();
    }

    @Override
    public void onLiveVideoStarted() {

    }

    /**
     * Each of the seat results below refreshes the state, so the button label follows the engine's
     * lists.
     */
    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason reason) {
        showToast("连麦结束");
        getRequestLiveVideoIds();
    }

    /**
     * The refresh finds this user on a seat or no longer pending and rebinds the button.
     */
    @Override
    public void onLiveVideoRequestAccepted() {
        showToast("主播同意了您的连麦申请");

        getRequestLiveVideoIds();
    }

    @Override
    public void onLiveVideoRequestRejected() {
        showToast("主播拒绝了您的连麦申请");

        getRequestLiveVideoIds();
    }

    @Override
    public void onLiveVideoRequestCanceled() {

    }

    /**
     * Shows a confirm dialog. Accept joins the host's invitation, and reject sends a refusal; both
     * report the outcome in a toast and include the error as JSON on failure.
     */
    @Override
    public void onLiveVideoInvitationReceived(String userId, int type) {
        showToast("收到主播连麦邀请");
        new CommonDialog(activity, "提示", "是否接受主播连麦邀请", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();

                // The seat button is not refreshed here; it changes only when a later engine event
                // calls getRequestLiveVideoIds.
                RCLiveEngine.getInstance().getLinkManager().acceptInvitation(userId, -1, new RCLiveCallback() {
                    @Override
                    public void onSuccess() {
                        showToast("接受连麦成功");
                    }

                    @Override
                    public void onError(int code, RCLiveError error) {
                        showToast("接受连麦失败" + GsonUtils.toJson(error));
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                RCLiveEngine.getInstance().getLinkManager().rejectInvitation(userId, new RCLiveCallback() {
                    @Override
                    public void onSuccess() {
                        showToast("拒绝连麦成功");
                    }

                    @Override
                    public void onError(int code, RCLiveError error) {
                        showToast("拒绝连麦失败" + GsonUtils.toJson(error));
                    }
                });
            }
        }).show();
    }

    @Override
    public void onLiveVideoInvitationAccepted(String userId) {

    }

    @Override
    public void onLiveVideoInvitationRejected(String userId) {

    }

    @Override
    public void onLiveVideoInvitationCanceled() {

    }

    @Override
    public void onLiveVideoRequestChange() {

    }

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame buffer) {

    }

    /**
     * Uses the engine's total directly. getTotalMemberCount also writes this label, so whichever
     * reply arrives last is what is shown.
     */
    @Override
    public void onUserEnter(String userId, int userTotal) {
        tvLiveCurrentPeople.setText(String.valueOf(userTotal));
    }

    @Override
    public void onUserExit(String userId, int userTotal) {
        tvLiveCurrentPeople.setText(String.valueOf(userTotal));
    }

    @Override
    public void onUserKickOut(String userId, String extra) {

    }

    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {

    }

    @Override
    public void onNetworkStatus(long quality) {

    }

    @Override
    public void onRoomMixTypeChange(RCLiveMixType mixType, int userTotal) {

    }

    @Override
    public void onRoomInfoReady() {

    }

    /**
     * Left empty, as are the other engine callbacks this fragment does not use.
     */
    @Override
    public void onLiveVideoUpdate(List<String> userIds) {

    }
}
