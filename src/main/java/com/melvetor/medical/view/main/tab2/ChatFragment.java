/*
 * Extends the Rong conversation list so that tapping a conversation opens a group or private chat
 * from this fragment's activity. On creation it sets the doctor service type to 6 on the
 * RegisterInformationBean singleton and installs a list behaviour listener through RongIM's static
 * setter. Only conversation clicks are handled here: portrait clicks, portrait long clicks and
 * conversation long clicks return false and are left to the library.
 */
package com.melvetor.medical.view.main.tab2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.bean.RegisterInformationBean;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表
 */
public class ChatFragment extends ConversationListFragment {
    /**
     * 传入聊天界面的数据
     */
    private RegisterInformationBean instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = RegisterInformationBean.getInstance();
        // 会话列表没有特殊情况，医生服务类型都是6
        instance.setDoctorServiceType(6);
        // The listener is installed on each onCreate, and the anonymous class keeps a reference to
        // this fragment, whose getActivity() is used to start chats.
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                // Returning false leaves the event to the list's default behaviour.
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, final View view, UIConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, final View view, UIConversation uiConversation) {
                // 标记入口来自会话列表
                RetrofitHelper.EntranceType = 2;
                // The type name picks the path: "group" opens a group conversation and requests
                // member info for the same target id, "private" opens a one-to-one chat, and any
                // other type opens nothing.
                String targetId = uiConversation.getConversationTargetId();//获取其id
                String title = uiConversation.getUIConversationTitle();
                String conversationType = uiConversation.getConversationType().getName();
                if (conversationType.equals("group")) {//群组
                    Conversation.ConversationType conversationType1 = Conversation.ConversationType.GROUP;
                    RongIM.getInstance().startConversation(getActivity(), conversationType1, targetId, title, null);
                    // 获取群成员信息
                    Api.getGroupMemberInfo(targetId);
                } else if (conversationType.equals("private")) {//私聊
                    RongIM.getInstance().startPrivateChat(getActivity(), targetId, title);
                }
                // True marks the click as consumed, so the library does not open its own screen as
                // well; this holds for every type, including ones that match neither branch.
                return true;
            }
        });
    }
}
