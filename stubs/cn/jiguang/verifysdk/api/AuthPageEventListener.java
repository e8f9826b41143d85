/*
 * Stand-in for JVerification (Jiguang one-tap login), which no registry serves. One-tap login is
 * not available in this build,: events of the authorization page (never shown).
 */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
