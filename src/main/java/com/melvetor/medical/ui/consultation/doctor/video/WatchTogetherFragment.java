/*
 * Shows a watch-together panel for a video, either as a create-room prompt or as a group chat room
 * with a strip of members. A click on create asks the server to make a group for videoId.
 * showGroupLayout then stores the returned group id as targetId, embeds a RongIM group
 * ConversationFragment, and fetches member and doctor lists to fill RongIM's user caches. targetId
 * is shared by the invite link, the exit request and the member adapter. setIds must run before
 * create or invite, and the close and exit paths call the dismiss callback, so
 * setOnDismissCallBack must run first.
 */
package com.melvetor.medical.ui.consultation.doctor.video;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.consultation.DoctorGroupMemberResult;
import com.melvetor.medical.bean.live.CreateWatchTogetherGroupResult;
import com.melvetor.medical.bean.live.WatchTogetherGroupMemberResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 一起看
 */
public class WatchTogetherFragment extends BaseFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_create_room)
    LinearLayout llCreateRoom;
    @BindView(R.id.btn_create_room)
    CommonCornerButton btn_create_room;
    @BindView(R.id.rv_group_member)
    RecyclerView rv_group_member;
    @BindView(R.id.ll_add_member)
    LinearLayout ll_add_member;
    /**
     * The host sets this to hide the panel, and it is invoked on close and after a successful
     * exit.
     */
    private OnDismissCallBack onDismissCallBack;
    /**
     * Sent when a group is created and included in the invite link; it is set only through setIds.
     */
    private String videoId;
    /**
     * Used only in the invite link.
     */
    private String doctorId;
    /**
     * The chat group id, null until showGroupLayout runs; the invite and exit paths read it as it
     * stands.
     */
    private String targetId;

    /**
     * The arguments Bundle stays empty, and the ids reach the fragment through setIds instead.
     */
    public static WatchTogetherFragment newInstance() {
        Bundle args = new Bundle();
        WatchTogetherFragment fragment = new WatchTogetherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the create or invite buttons are used, since both read these ids.
     */
    public void setIds(String videoId, String doctorId) {
        this.videoId = videoId;
        this.doctorId = doctorId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watch_together;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public void setOnDismissCallBack(OnDismissCallBack onDismissCallBack) {
        this.onDismissCallBack = onDismissCallBack;
    }

    /**
     * One handler serves four views; tv_exit_group is bound only for this click and has no field.
     */
    @OnClick({R.id.btn_create_room, R.id.iv_close,R.id.ll_add_member, R.id.tv_exit_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The server creates a group for videoId, and on success the prompt is hidden and the
            // group layout is opened with the returned id.
            case R.id.btn_create_room:
                //创建群组
                MediaApi.createWatchTogetherGroup(videoId, new JsonCallback<BaseResult<CreateWatchTogetherGroupResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<CreateWatchTogetherGroupResult> result) {
                        // Reads the group id directly from result.getData().
                        String groupId = result.getData().getGroupId();
                        llCreateRoom.setVisibility(View.GONE);
                        showGroupLayout(groupId);
                    }
                });
                break;
            // Close only notifies the host, which decides how to remove the panel.
            case R.id.iv_close:
                //关闭
                onDismissCallBack.onDismiss();
                break;
            // Shares a web link built from WEB_URL_DOCTOR_WATCH plus a query string; for example,
            // targetId g1, videoId v2 and doctorId d3 add roomId=g1&videoId=v2&doctorId=d3, with
            // the current user name at the start of the share text.
            case R.id.ll_add_member:
                //邀请其他人
                ShareUtils.shareWebUrl(activity,RetrofitService.WEB_URL_DOCTOR_WATCH + "roomId=" + targetId + "&videoId=" + videoId + "&doctorId=" + doctorId, "一起看", CacheManager.getUserName() + "邀请你，来跟我一起边看边聊吧","");
                break;
            // Exit first asks for confirmation, and only the positive button sends the exit
            // request.
            case R.id.tv_exit_group:
                //退出群聊
                new CommonDialog(activity, "提示", "确定退出此房间吗？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        // The dialog closes before the request starts, so the toast and dismiss
                        // arrive later, only on success.
                        dialog.dismiss();
                        //退出群组
                        MediaApi.exitWatchTogetherGroup(targetId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("退出成功");
                                onDismissCallBack.onDismiss();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * 展示创建
     */
    public void showCreateLayout() {
        // Shows the prompt without hiding llGroup.
        llCreateRoom.setVisibility(View.VISIBLE);
    }

    /**
     * 展示群组
     */
    public void showGroupLayout(String targetId) {
        // Stored first so that the invite, exit and adapter all use this group's id.
        this.targetId = targetId;
        llGroup.setVisibility(View.VISIBLE);
        // A child transaction scopes the chat fragment to this fragment, and replace swaps out any
        // earlier conversation in fl_group instead of stacking a second one.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // A new ConversationFragment is opened on this id as a GROUP conversation, with null as
        // its third argument.
        ConversationFragment fragment = new ConversationFragment();
        //开启群聊
        fragment.initConversation(targetId, Conversation.ConversationType.GROUP, null);
        //加到指定的容器
        ft.replace(R.id.fl_group, fragment);
        // The commit is scheduled rather than run at once, and the member requests below start
        // without waiting for it.
        ft.commit();

        //群组成员
        MediaApi.getWatchTogetherGroupMember(targetId, new JsonCallback<BaseResult<WatchTogetherGroupMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<WatchTogetherGroupMemberResult> result) {
                // A horizontal strip is set up, and each response installs a fresh adapter over
                // the returned list.
                rv_group_member.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                List<WatchTogetherGroupMemberResult.GroupMembersBean> list = result.getData().getGroupMembers();
                rv_group_member.setAdapter(new Adapter(targetId, list));
                for (WatchTogetherGroupMemberResult.GroupMembersBean bean : list) {
                    // Loads each member's name into RongIM's group and user caches, so chat
                    // messages can show names and avatars for these ids.
                    GroupUserInfo groupUserInfo = new GroupUserInfo(targetId, bean.getUserId(), bean.getRealname());
                    RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                    String avatar = bean.getAvatar();
                    // An empty string replaces a null or empty avatar, because Uri.parse throws on
                    // null.
                    if (TextUtils.isEmpty(avatar)) {
                        avatar = "";
                    }
                    Uri uri = Uri.parse(avatar);
                    UserInfo userInfo = new UserInfo(bean.getUserId(), bean.getRealname(), uri);
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
            }
        });

        //医生信息
        ConsultationApi.getDoctorGroupMember(targetId, new JsonCallback<BaseResult<DoctorGroupMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<DoctorGroupMemberResult> result) {
                // Doctor members go into the same RongIM caches but not into the strip; the two
                // member requests are independent and may complete in either order.
                List<DoctorGroupMemberResult.GroupMembersBean> list = result.getData().getGroupMembers();
                for (DoctorGroupMemberResult.GroupMembersBean bean : list) {
                    GroupUserInfo groupUserInfo = new GroupUserInfo(targetId, bean.getUserId(), bean.getRealname());
                    RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                    String avatar = bean.getAvatar();
                    if (TextUtils.isEmpty(avatar)) {
                        avatar = "";
                    }
                    Uri uri = Uri.parse(avatar);
                    UserInfo userInfo = new UserInfo(bean.getUserId(), bean.getRealname(), uri);
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
            }
        });
    }

    /**
     * Shows one row per member using item_watch_together_user.
     */
    class Adapter extends BaseQuickAdapter<WatchTogetherGroupMemberResult.GroupMembersBean, BaseViewHolder> {
        String targetId;

        public Adapter(String targetId, List<WatchTogetherGroupMemberResult.GroupMembersBean> data) {
            super(R.layout.item_watch_together_user, data);
            this.targetId = targetId;
        }

        @Override
        protected void convert(BaseViewHolder helper, WatchTogetherGroupMemberResult.GroupMembersBean item) {
            // Shows the owner badge only when roomOwner is exactly 1 and hides it for any other
            // value.
            helper.setVisible(R.id.iv_owner, item.getRoomOwner() == 1);
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_user_avatar), item.getAvatar());
            helper.setText(R.id.tv_user_name, item.getRealname());
            helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Package-private, so only hosts in this package can implement it.
     */
    interface OnDismissCallBack {
        void onDismiss();
    }
}
