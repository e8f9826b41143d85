/*
 * Stand-in for GroMore's mediation test tool, which no registry serves. With no ad network in this
 * build there is nothing to test, so launching it does nothing.
 */
package com.bytedance.mtesttools.api;

import android.content.Context;

public final class TTMediationTestTool {
    private TTMediationTestTool() {
    }

    public static void launchTestTools(Context context, Object imageCallback) {
    }
}
