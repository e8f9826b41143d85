/*
 * Stand-in for the Tencent IM SDK's V2TIMConversation: a one-to-one conversation ("c2c_" + userID)
 * kept in memory by the stand-in SDK, with its unread count, draft, custom data and groups.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    private static final String C2C_PREFIX = "c2c_";

    private final String userID;
    int unreadCount;
    long orderKey;
    String draftText;
    byte[] customData = new byte[0];
    final List<String> conversationGroupList = new ArrayList<>();

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    static String userOf(String conversationID) {
        return conversationID.startsWith(C2C_PREFIX) ? conversationID.substring(C2C_PREFIX.length()) : conversationID;
    }
}
