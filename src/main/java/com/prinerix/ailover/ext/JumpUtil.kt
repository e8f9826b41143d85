/*
 * Navigation helpers: openCustomerService sends the signed-in user's identity from DiyConfigHolder
 * to the cloud service SDK and clears the unread count on success. navigateToTab switches tabs on
 * a MainActivity that is already in front, or otherwise starts one with the tab index and extras.
 * openMainActivity can restart the task with MainActivity as its root.
 */
package com.prinerix.ailover.ext

import android.content.Context
import android.content.Intent
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.sdk.xmwebviewsdk.interf.HttpResponseCallBack
import com.sdk.xmwebviewsdk.utils.CommonUtils
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.util.Logger
import app.config.DiyConfigHolder
import java.util.HashMap

object JumpUtil {

    // 打开客服消息
    fun openCustomerService(context: Context) {
        // Without a signed-in user nothing opens, which also keeps the later user!! from meeting
        // null.
        if (DiyConfigHolder.userInfo.user == null) return
        val hashMapParas = HashMap<String, String>().apply {
            // The nickname joins the user's nickname, gender, and app name with package id, for
            // example nick-女-<app name><package id>.
            val s = if (DiyConfigHolder.isUserMale) "男" else "女"
            set("visitorId", DiyConfigHolder.uid)
            set(
                "nickName",
                "${DiyConfigHolder.userInfo.user!!.nickname}" + "-" + s + "-${ToastUtils2.getString(R.string.app_name)}${
                    PackageUtils.packageId
                }"
            )
            set("businessParam", "android")
        }
        CommonUtils.startCloudServe(
            context,
            0,
            "YOUR_APP_ID",
            "YOUR_APP_KEY",
            hashMapParas,
            object : HttpResponseCallBack<String> {
                override fun onSuccess(result: String?) {
                    // Success resets the shared unread customer service count to zero.
                    appViewModel.customServiceUnreadMsgCount.value = 0
                    Logger.debug("toCustomServicePage", "onSuccess $result")
                }

                override fun onFailUre(errorMsg: String?) {
                    Logger.error("toCustomServicePage", "onFailUre $errorMsg", true)
                }
            })
    }


    /**
     * 跳转到主页面指定标签页的统一方法
     *
     * @param tabIndex 标签页索引（使用 RequestCodes 中的常量）
     * @param hashMapParas 额外参数
     */
    fun navigateToTab(tabIndex: Int, hashMapParas: HashMap<String, String> = HashMap()) {
        val currentActivity = AiApp.currentActivity()
        currentActivity?.let { activity ->
            if (activity is com.prinerix.ailover.activity.MainActivity) {
                // Switching tab in place does not use hashMapParas.
                activity.selectTab(tabIndex)
            } else {
                val intent = Intent(activity, com.prinerix.ailover.activity.MainActivity::class.java).apply {
                    // With SINGLE_TOP, CLEAR_TOP finishes the activities above an existing
                    // MainActivity and hands it this intent instead of creating another one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("tab", tabIndex)
                    // The tab key is skipped so it cannot overwrite the index set above, and null
                    // or empty values are dropped; for example {tab=chat, id=} adds no extras.
                    hashMapParas.entries.forEach { (key, value) ->
                        if (key != "tab") {
                            if (value.isNullOrEmpty()) return@forEach
                            putExtra(key, value)
                        }
                    }
                }
                activity.startActivity(intent)
            }
        }
    }


    fun openMainActivity(context: Context, isNewTask: Boolean = true) {
        val intent = Intent(context, com.prinerix.ailover.activity.MainActivity::class.java)
        if (isNewTask) {
            // CLEAR_TASK with NEW_TASK discards the task's existing activities, so MainActivity
            // becomes its only one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
    }

    // 空实现，不做任何处理
    fun noOp(ignoreUrl: String? = null) {
    }
}
