/*
 * Stand-in for JVerification (Jiguang one-tap login), which no registry serves. One-tap login is
 * not available in this build, so init reports failure, the environment check says no, and
 * pre-login and login answer with a failure code; callers then fall back to phone login.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    /** Code the stand-in answers with: not available. */
    public static final int NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE_MSG = "one-tap login is not available";

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeoutMillis, PreLoginListener listener) {
        listener.onResult(NOT_AVAILABLE, NOT_AVAILABLE_MSG, null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        listener.onResult(NOT_AVAILABLE, NOT_AVAILABLE_MSG, null, null);
    }

    public static void clearPreLoginCache() {
    }
}
