/*
 * Stand-in for the Tencent IM SDK's V2TIMMessage: one custom message of a one-to-one conversation,
 * kept in memory by the stand-in SDK.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.UUID;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;

    private String msgID = UUID.randomUUID().toString();
    private String userID;
    private boolean self = true;
    private int status = V2TIM_MSG_STATUS_SENDING;
    private long timestamp = System.currentTimeMillis() / 1000;
    private boolean excludedFromLastMessage;
    private final V2TIMCustomElem customElem = new V2TIMCustomElem();

    public String getMsgID() {
        return msgID;
    }

    /** The other party of the conversation the message belongs to. */
    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excluded) {
        this.excludedFromLastMessage = excluded;
    }

    /** Reached through TimHelp.imMessage: false marks the message as received. */
    public void setIsMessageSender(boolean sender) {
        this.self = sender;
    }

    V2TIMMessage received(String msgID, String userID, long timestamp) {
        this.msgID = msgID;
        this.userID = userID;
        this.self = false;
        this.status = V2TIM_MSG_STATUS_SEND_SUCC;
        this.timestamp = timestamp;
        return this;
    }

    void stored(String userID, int status) {
        this.userID = userID;
        this.status = status;
    }
}
