/*
 * Checks the messages tab from start to end. A text sent through the messaging client is listed
 * once the client connects as its recipient. Tapping that row opens the chat with the sender.
 */
package com.melvetor.medical.view.main.tab2;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class OldChatListTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The messages tab lists the conversation a doctor started; a tap opens the private chat. */
    @Test
    public void conversationList() throws Exception {
        TestSupport.backend();
        // The order of these three calls matters. The message is sent while connected as doc1317,
        // and the second connect makes u1317 the viewer, so the list shows doc1317 as the other
        // party.
        RongIMClient.getInstance().connect("doc1317", null);
        RongIMClient.getInstance().sendMessage(Message.obtain("u1317", Conversation.ConversationType.PRIVATE, TextMessage.obtain("复查结果正常")), null, null, null);
        RongIMClient.getInstance().connect("u1317", null);
        Activity a = host(ChatListFragment::new);
        shows(a, "复查结果正常");
        // The conversation list is found as the first ListView in the hosting activity's view
        // tree, so row 0 is the only conversation seeded here.
        ListView list = Screen.first(a.getWindow().getDecorView(), ListView.class);
        com.melvetor.medical.TestClicks.tapRow(list, 0);
        Intent chat = next(a);
        assertEquals("doc1317", chat.getStringExtra("targetId"));
        // The tap also sets the shared static entrance type, and this reads it back as 2.
        assertEquals(2, RetrofitHelper.EntranceType);
    }
}
