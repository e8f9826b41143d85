/*
 * Stand-in for the Alipay SDK's PayTask, which no registry serves. No payment can be made from this
 * build: pay answers at once with a failed result (status 4000), so an order is never paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** The result in the SDK's text form: resultStatus={...};memo={...};result={...}. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={4000};memo={Alipay is not available in this build};result={}";
    }
}
