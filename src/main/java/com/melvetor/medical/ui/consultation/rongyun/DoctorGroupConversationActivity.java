/*
 * Hosts a doctor group chat. initView reads the title and targetId extras, sets up an exit button
 * that starts hidden and puts a ConversationFragment in the container. initData makes two
 * independent requests: the group list, which renames the title and shows the exit button only if
 * it contains targetId, and the member list, which fills the IM kit's group and user caches with
 * each member's name and avatar. Confirming the exit dialog calls exitDoctorGroup with targetId
 * and the intent title, and the screen closes on success.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.DoctorGroupInfoResult;
import com.melvetor.medical.bean.consultation.DoctorGroupMemberResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.widget.CommonDialog;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class DoctorGroupConversationActivity extends BaseActivity {
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView tvTitle;
    @BindView(io.rong.imkit.R.id.right)
    TextView right;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Intent title, kept because exiting sends it even after the header shows the group name from
     * the server.
     */
    private String title;
    private String targetId;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_doctor_group_conversation;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        //初始化数据
        title = getIntent().getStringExtra("title");
        targetId = getIntent().getStringExtra("targetId");

        tvTitle.setText(title);
        // Stays hidden until the group list confirms that targetId is one of the listed groups, so
        // exiting is only possible after that.
        right.setVisibility(View.GONE);
        right.setText("退出群聊");
        right.setTextColor(getResources().getColor(com.melvetor.medical.view.R.color.newBlue));

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        ConversationFragment fragment = new ConversationFragment();
        // Replace rather than add, so the container holds a single conversation fragment.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        ConsultationApi.getDoctorGroupInfoList(new JsonCallback<BaseResult<List<DoctorGroupInfoResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorGroupInfoResult>> result) {
                // Every match sets the title, so with duplicate group ids the last one wins; with
                // no match the intent title stays and the exit button stays hidden.
                for (DoctorGroupInfoResult doctorGroupInfoResult : result.getData()) {
                    //设置群聊名称
                    if (doctorGroupInfoResult.getGroupId().equals(targetId)) {
                        tvTitle.setText(doctorGroupInfoResult.getGroupName());
                        right.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        ConsultationApi.getDoctorGroupMember(targetId, new JsonCallback<BaseResult<DoctorGroupMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<DoctorGroupMemberResult> listBaseResult) {
                for (DoctorGroupMemberResult.GroupMembersBean groupMember : listBaseResult.getData().getGroupMembers()) {
                    // Each member is written to the group cache, keyed by this group and user, and
                    // to the global user cache with name and avatar.
                    RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(targetId, groupMember.getUserId(), groupMember.getRealname()));
                    String avatar = groupMember.getAvatar();
                    // A missing avatar becomes an empty string, because Uri.parse throws on null.
                    if (TextUtils.isEmpty(avatar)) {
                        avatar = "";
                    }
                    Uri avatarUri = Uri.parse(avatar);
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(groupMember.getUserId(), groupMember.getRealname(), avatarUri));
                }
            }
        });
    }

    @OnClick({com.melvetor.medical.view.R.id.back, io.rong.imkit.R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case io.rong.imkit.R.id.right:
                new CommonDialog(activity, "提示", "确定退出此群聊？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();

                        // Sends the intent title, not the group name that may now be shown in the
                        // header.
                        ConsultationApi.exitDoctorGroup(targetId, title, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> listBaseResult) {
                                showToast("退出成功");
                                // Finish is called only from onSuccess, so the screen stays open
                                // when the request does not succeed.
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }
}
