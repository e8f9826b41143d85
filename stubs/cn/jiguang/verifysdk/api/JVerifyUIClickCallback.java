/*
 * Stand-in for JVerification (Jiguang one-tap login), which no registry serves. One-tap login is
 * not available in this build,: a click on a custom view of the authorization page.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
