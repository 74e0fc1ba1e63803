/*
 * Carries one io.rong TextMessage. The constructor and setter keep the given reference as it is,
 * so a null message passes through unchanged.
 */
package com.melvetor.medical.event;

import io.rong.message.TextMessage;

public class SendLiveChatUserMessageEvent {

    public SendLiveChatUserMessageEvent(TextMessage liveChatUserMessage) {
        this.liveChatUserMessage = liveChatUserMessage;
    }

    TextMessage liveChatUserMessage;

    public TextMessage getLiveChatUserMessage() {
        return liveChatUserMessage;
    }

    public void setLiveChatUserMessage(TextMessage liveChatUserMessage) {
        this.liveChatUserMessage = liveChatUserMessage;
    }
}
