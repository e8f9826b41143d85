/*
 * Stand-in for JVerification (Jiguang one-tap login), which no registry serves. One-tap login is
 * not available in this build,: the result of pre-login.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject extras);
}
