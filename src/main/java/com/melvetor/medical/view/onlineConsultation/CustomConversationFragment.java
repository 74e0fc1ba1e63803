/*
 * Subclasses the Rong IM conversation fragment without changing it: onCreate only passes the saved
 * state to the parent.
 */
package com.melvetor.medical.view.onlineConsultation;

import android.os.Bundle;

import io.rong.imkit.conversation.ConversationFragment;

public class CustomConversationFragment extends ConversationFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
