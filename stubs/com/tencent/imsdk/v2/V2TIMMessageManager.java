/*
 * Stand-in for the Tencent IM SDK's V2TIMMessageManager: creates custom messages and keeps them in
 * the stand-in SDK's in-memory conversations (see V2TIMManager).
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager sdk;

    V2TIMMessageManager(V2TIMManager sdk) {
        this.sdk = sdk;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.getCustomElem().setData(data);
        return message;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        sdk.msgListeners.add(listener);
    }

    /** Stores message in the conversation with userID without sending it; sender decides whose it is. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        if (sender != null && !sender.equals(sdk.getLoginUser())) message.setIsMessageSender(false);
        sdk.store(userID, message, false);
        sdk.post(() -> callback.onSuccess(message));
        return message.getMsgID();
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (sdk) {
            for (V2TIMMessage m : messages) {
                List<V2TIMMessage> list = m.getUserID() == null ? null : sdk.messages.get(m.getUserID());
                if (list != null) removeById(list, m.getMsgID());
            }
        }
        sdk.post(callback::onSuccess);
    }

    /** Replaces the stored message that has message's id by message. */
    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        boolean found;
        synchronized (sdk) {
            List<V2TIMMessage> list = message.getUserID() == null ? null : sdk.messages.get(message.getUserID());
            int index = list == null ? -1 : removeById(list, message.getMsgID());
            found = index >= 0;
            if (found) list.add(index, message);
        }
        sdk.post(() -> callback.onComplete(found ? 0 : 6013, found ? "" : "message not found", message));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversation c;
        synchronized (sdk) {
            c = sdk.conversations.get(userID);
            if (c != null) c.unreadCount = 0;
        }
        if (c != null) sdk.conversationChanged(c, false, true);
        sdk.post(callback::onSuccess);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        List<V2TIMConversation> all;
        synchronized (sdk) {
            all = new java.util.ArrayList<>(sdk.conversations.values());
            for (V2TIMConversation c : all) c.unreadCount = 0;
        }
        for (V2TIMConversation c : all) sdk.conversationChanged(c, false, true);
        sdk.post(callback::onSuccess);
    }

    /** Up to count messages of userID's conversation older than lastMsg (newest first); null lastMsg starts at the newest. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new java.util.ArrayList<>();
        synchronized (sdk) {
            List<V2TIMMessage> all = sdk.messages.get(userID);
            if (all != null) {
                int end = lastMsg == null ? all.size() : all.indexOf(lastMsg);
                if (end < 0) end = all.size();
                for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
            }
        }
        sdk.post(() -> callback.onSuccess(page));
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        V2TIMConversation c;
        synchronized (sdk) {
            List<V2TIMMessage> list = sdk.messages.get(userID);
            if (list != null) list.clear();
            c = sdk.conversations.get(userID);
            if (c != null) c.unreadCount = 0;
        }
        if (c != null) sdk.conversationChanged(c, false, true);
        sdk.post(callback::onSuccess);
    }

    private static int removeById(List<V2TIMMessage> list, String msgID) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMsgID().equals(msgID)) {
                list.remove(i);
                return i;
            }
        }
        return -1;
    }
}
