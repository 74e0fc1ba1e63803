/*
 * Hosts the IM kit's ConversationFragment in the layout's container and logs whether the user-info
 * cache holds an entry for the conversation partner. initView seeds the cache with one fixed user,
 * swaps the fragment in, then looks up the targetId extra; initData does nothing.
 */
package com.melvetor.medical.ui.consultation.rongyun;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvetor.medical.base.BaseActivity;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class SocialWorkerConversationActivity extends BaseActivity {


    @Override
    public void initView() {
        // Seeds the user-info cache with a fixed entry before the fragment is attached, so that id
        // has a name and portrait available when the conversation draws.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo("1573232653374648322", "张三", Uri.parse("https://pics3.baidu.com/feed/b3119313b07eca809de61fee9d1dc7d6a04483a5.png@f_auto?token=a0386de3ebae3cc30555c51c3d1e489e")));
        ConversationFragment conversationFragment = new ConversationFragment();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The container id resolves through the call kit's R class, while the layout itself comes
        // from the app's R in getLayoutId.
        fragmentTransaction.replace(R.id.container, conversationFragment);
        fragmentTransaction.commit();
        String targetId = getIntent().getStringExtra("targetId");
        // Reads the local cache only; a missing entry or a null targetId extra yields null, and
        // the log then prints null.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        // 未缓存的用户信息为 null
        Log.e(TAG, "initView: "+ (userInfo != null ? userInfo.getAlias() : null) );
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_socilworker_conversation;
    }
}
