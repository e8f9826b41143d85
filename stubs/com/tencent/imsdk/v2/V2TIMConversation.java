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

    /** The text left in the input box of the conversation; null when there is none. */
    public String getDraftText() {
        return draftText;
    }

    /** The newest message of the conversation that counts as its last one; null when there is none. */
    public V2TIMMessage getLastMessage() {
        V2TIMManager sdk = V2TIMManager.getInstance();
        synchronized (sdk) {
            List<V2TIMMessage> list = sdk.messages.get(userID);
            if (list == null) return null;
            for (int i = list.size() - 1; i >= 0; i--) {
                if (!list.get(i).isExcludedFromLastMessage()) return list.get(i);
            }
        }
        return null;
    }

    static String userOf(String conversationID) {
        return conversationID.startsWith(C2C_PREFIX) ? conversationID.substring(C2C_PREFIX.length()) : conversationID;
    }
}
