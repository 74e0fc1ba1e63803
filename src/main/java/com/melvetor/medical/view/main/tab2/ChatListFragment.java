/*
 * Shows the message tab: a title bar with the back button hidden and the title set, and a
 * ChatFragment placed into the container by a child fragment transaction. A private helper pushes
 * the current user's and each consulted doctor's id, name and avatar into RongIM's user-info
 * cache. It builds the user's entry from CacheManager and the doctors' entries from a server list.
 */
package com.melvetor.medical.view.main.tab2;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.consultation.ChatDoctorResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab2.ChatFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ChatListFragment extends BaseFragment {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_write)
    LinearLayout llWrite;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        back.setVisibility(View.INVISIBLE);
        title.setText("消息");

        // Each call creates a fresh ChatFragment, and replace swaps out whatever fragment was in
        // the container, so repeated calls leave one child there.
        ChatFragment chatFragment = new ChatFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, chatFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    /**
     * 刷新融云中自己和咨询医生的用户信息缓存
     */
    private void getRongYunConsultationDoctorList() {
        String userId = CacheManager.getUserId();
        String userName = CacheManager.getUserName();
        String userHeadUrl = CacheManager.getUserHeadUrl();


        // The user's own entry is built from cached values, and Uri.parse receives the cached head
        // URL as it is.
        UserInfo myInfo = new UserInfo(userId, userName, Uri.parse(userHeadUrl));
        RongIM.getInstance().refreshUserInfoCache(myInfo);



        ConsultationApi.getChatDoctorInfoList(new JsonCallback<BaseResult<List<ChatDoctorResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ChatDoctorResult>> result) {
                List<ChatDoctorResult> chatDoctorList = result.getData();
                // A null list stops here, after the user's own entry has already been refreshed.
                if (chatDoctorList == null) return;
                for (ChatDoctorResult chatDoctor : chatDoctorList) {
                    String doctorId = chatDoctor.getDoctorId();
                    String doctorName = chatDoctor.getDoctorName();
                    // A missing avatar becomes an empty string before parsing.
                    String doctorAvatar = chatDoctor.getDoctorAvatar() == null ? "" : chatDoctor.getDoctorAvatar();


                    UserInfo doctorInfo = new UserInfo(doctorId, doctorName, Uri.parse(doctorAvatar));
                    RongIM.getInstance().refreshUserInfoCache(doctorInfo);
                }
            }
        });
    }
}
