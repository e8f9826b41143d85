/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (the real SDK's cloud service is not served). It
 * keeps the signed-in user, and each user's conversations and their messages, in memory on this machine and
 * reports events to the registered listeners on the main thread. While a user is signed in it
 * fetches, once a second, the messages that the app's backend has addressed to the user
 * (GET <backend>/v1/im/pullMsg?userId=&after=<last seq>; the backend URL is the system property
 * ailover.backend) and delivers each as a new message from its sender. Without a backend, messages
 * only come from the app itself.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager(instance);
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager(instance);

    private final Handler main = new Handler(Looper.getMainLooper());
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    /** The signed-in user's conversations by the other party's user id; guarded by this. */
    Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    /** The signed-in user's messages of each conversation, oldest first; guarded by this. */
    Map<String, List<V2TIMMessage>> messages = new LinkedHashMap<>();
    /** Each user's conversations, messages and last sequence fetched, kept across sign-ins as the IM service keeps them; guarded by this. */
    private final Map<String, Map<String, V2TIMConversation>> userConversations = new HashMap<>();
    private final Map<String, Map<String, List<V2TIMMessage>>> userMessages = new HashMap<>();
    private final Map<String, Long> lastSeq = new ConcurrentHashMap<>();
    private volatile String loginUser;
    private Thread poller;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    /** Any non-empty user id signs in; the signature is not checked. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            post(() -> callback.onError(6017, "invalid userID"));
            return;
        }
        synchronized (this) {
            conversations = userConversations.computeIfAbsent(userID, u -> new LinkedHashMap<>());
            messages = userMessages.computeIfAbsent(userID, u -> new LinkedHashMap<>());
            loginUser = userID;
            startPolling();
        }
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
            callback.onSuccess();
        });
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            if (poller != null) poller.interrupt();
            poller = null;
        }
        post(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    void post(Runnable r) {
        main.post(r);
    }

    /** The conversation with userID, created (and announced) if it did not exist. Call holding this. */
    V2TIMConversation conversation(String userID, List<V2TIMConversation> created) {
        V2TIMConversation c = conversations.get(userID);
        if (c == null) {
            c = new V2TIMConversation(userID);
            conversations.put(userID, c);
            messages.put(userID, new ArrayList<>());
            created.add(c);
        }
        return c;
    }

    /** Stores message in userID's conversation and reports the conversation as new or changed. */
    void store(String userID, V2TIMMessage message, boolean unread) {
        List<V2TIMConversation> created = new ArrayList<>();
        V2TIMConversation c;
        synchronized (this) {
            message.setUserID(userID);
            c = conversation(userID, created);
            messages.get(userID).add(message);
            if (!message.isExcludedFromLastMessage()) c.orderKey = System.nanoTime();
            if (unread) c.unreadCount++;
        }
        conversationChanged(c, !created.isEmpty(), unread);
    }

    void conversationChanged(V2TIMConversation c, boolean isNew, boolean unreadChanged) {
        List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(c));
        long total = totalUnread();
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                if (isNew) l.onNewConversation(list);
                else l.onConversationChanged(list);
                if (unreadChanged) l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    synchronized long totalUnread() {
        long total = 0;
        for (V2TIMConversation c : conversations.values()) total += c.unreadCount;
        return total;
    }

    private void startPolling() {
        String backend = System.getProperty("ailover.backend");
        if (backend == null || poller != null) return;
        poller = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted() && loginUser != null) {
                try {
                    pull(backend);
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception ignored) {
                    // backend unreachable or answer unreadable: try again on the next round
                }
            }
        }, "V2TIM-standin-pull");
        poller.setDaemon(true);
        poller.start();
    }

    /** Fetches the user's messages after their last sequence and delivers each to the advanced-message listeners. */
    private void pull(String backend) throws Exception {
        String user = loginUser;
        if (user == null) return;
        URL url = new URL(backend + "/v1/im/pullMsg?userId=" + URLEncoder.encode(user, "UTF-8") + "&after=" + lastSeq.getOrDefault(user, 0L));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        JSONObject answer = new JSONObject(body);
        if (answer.optInt("errno", -1) != 0 || !user.equals(loginUser)) return; // signed out meanwhile: not the next session's
        JSONObject data = answer.optJSONObject("data");
        JSONArray msgs = data == null ? null : data.optJSONArray("msgs");
        if (msgs == null) return;
        for (int i = 0; i < msgs.length(); i++) {
            JSONObject m = msgs.getJSONObject(i);
            lastSeq.merge(user, m.getLong("seq"), Math::max);
            V2TIMMessage message = new V2TIMMessage().received(
                    m.getString("msgID"), m.getString("from"), m.optLong("timestamp", System.currentTimeMillis() / 1000));
            message.getCustomElem().setData(m.getString("data").getBytes(StandardCharsets.UTF_8));
            store(message.getUserID(), message, true);
            post(() -> {
                for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(message);
            });
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
