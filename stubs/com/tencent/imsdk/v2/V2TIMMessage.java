/*
 * Stand-in for the Tencent IM SDK's V2TIMMessage: one custom message of a one-to-one conversation,
 * kept in memory by the stand-in SDK.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.UUID;

public class V2TIMMessage implements Serializable {
    private String msgID = UUID.randomUUID().toString();
    private String userID;
    private boolean self = true;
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
        this.timestamp = timestamp;
        return this;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }
}
