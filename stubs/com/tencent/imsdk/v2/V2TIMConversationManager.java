/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationManager: pages, changes and groups the stand-in
 * SDK's in-memory conversations (see V2TIMManager). Conversation ids are "c2c_" + the other user's id.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager sdk;
    private final List<String> groups = new ArrayList<>();

    V2TIMConversationManager(V2TIMManager sdk) {
        this.sdk = sdk;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        sdk.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        sdk.conversationListeners.remove(listener);
    }

    /** Conversations newest first, count of them from position nextSeq; nextSeq of the result is the next position. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all;
        synchronized (sdk) {
            all = new ArrayList<>(sdk.conversations.values());
        }
        all.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to);
        sdk.post(() -> callback.onSuccess(result));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation c;
        synchronized (sdk) {
            c = sdk.conversations.get(V2TIMConversation.userOf(conversationID));
        }
        if (c == null) sdk.post(() -> callback.onError(6013, "no such conversation"));
        else sdk.post(() -> callback.onSuccess(c));
    }

    /** Deletes the conversation and its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String userID = V2TIMConversation.userOf(conversationID);
        boolean removed;
        synchronized (sdk) {
            removed = sdk.conversations.remove(userID) != null;
            sdk.messages.remove(userID);
        }
        long total = sdk.totalUnread();
        sdk.post(() -> {
            if (removed) {
                for (V2TIMConversationListener l : sdk.conversationListeners) {
                    l.onConversationDeleted(new ArrayList<>(Arrays.asList(conversationID)));
                    l.onTotalUnreadMessageCountChanged(total);
                }
            }
            callback.onSuccess();
        });
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        edit(conversationID, c -> c.draftText = draftText);
        sdk.post(callback::onSuccess);
    }

    public void setConversationCustomData(List<String> conversationIDList, byte[] customData, V2TIMCallback callback) {
        for (String id : conversationIDList) edit(id, c -> c.customData = customData == null ? new byte[0] : customData);
        sdk.post(callback::onSuccess);
    }

    public void createConversationGroup(String groupName, List<String> conversationIDList, V2TIMCallback callback) {
        boolean exists;
        synchronized (groups) {
            exists = groups.contains(groupName);
            if (!exists) groups.add(groupName);
        }
        if (exists) {
            sdk.post(() -> callback.onError(51010, "group already exists"));
            return;
        }
        addConversationsToGroup(groupName, conversationIDList, callback);
    }

    public void addConversationsToGroup(String groupName, List<String> conversationIDList, V2TIMCallback callback) {
        for (String id : conversationIDList) edit(id, c -> {
            if (!c.conversationGroupList.contains(groupName)) c.conversationGroupList.add(groupName);
        });
        sdk.post(callback::onSuccess);
    }

    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList, V2TIMCallback callback) {
        for (String id : conversationIDList) edit(id, c -> c.conversationGroupList.remove(groupName));
        sdk.post(callback::onSuccess);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = sdk.totalUnread();
        sdk.post(() -> callback.onSuccess(total));
    }

    private interface Edit {
        void apply(V2TIMConversation c);
    }

    /** Applies change to an existing conversation and reports it changed. */
    private void edit(String conversationID, Edit change) {
        V2TIMConversation c;
        synchronized (sdk) {
            c = sdk.conversations.get(V2TIMConversation.userOf(conversationID));
            if (c != null) change.apply(c);
        }
        if (c != null) sdk.conversationChanged(c, false, false);
    }
}
