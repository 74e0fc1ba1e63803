/*
 * Carries one VideoMsg object. The constructor and setter store the reference unchanged with no
 * null check, so getLiveChatSystemMessage returns exactly what was passed.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.ui.consultation.rongyun.VideoMsg;

public class SendLiveChatSystemMessageEvent {

    public SendLiveChatSystemMessageEvent(VideoMsg liveChatSystemMessage) {
        this.liveChatSystemMessage = liveChatSystemMessage;
    }

    VideoMsg liveChatSystemMessage;

    public VideoMsg getLiveChatSystemMessage() {
        return liveChatSystemMessage;
    }

    public void setLiveChatSystemMessage(VideoMsg liveChatSystemMessage) {
        this.liveChatSystemMessage = liveChatSystemMessage;
    }
}
