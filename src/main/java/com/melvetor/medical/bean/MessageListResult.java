/*
 * One system message: id, title, content, send time, read status and an Extras object that holds a
 * type string.
 */
package com.melvetor.medical.bean;

/**
 * 系统消息
 */
public class MessageListResult {

    private String messageId;
    private String messageName;
    private String messageContent;
    /**
     * A primitive long, so a missing send time reads as 0.
     */
    private long messageSendTime;
    /**
     * 0未读 1已读
     */
    private int messageReadStatus;
    /**
     * Has no default, so it is null when absent; check it before calling getType.
     */
    private Extras extras;

    public String getMessageId() {
        return messageId;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getMessageSendTime() {
        return messageSendTime;
    }

    public int getMessageReadStatus() {
        return messageReadStatus;
    }

    /**
     * The read status is the one mutable field, so a message can be set to 1, read, locally.
     */
    public void setMessageReadStatus(int messageReadStatus) {
        this.messageReadStatus = messageReadStatus;
    }

    public Extras getExtras() {
        return extras;
    }

    public static class Extras {

        private String type;

        public String getType() {
            return type;
        }
    }
}
