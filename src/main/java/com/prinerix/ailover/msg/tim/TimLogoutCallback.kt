/*
 * Logs the outcome of a logout request, including the code and message on error; it changes no
 * state and notifies no listener.
 */
package com.prinerix.ailover.msg.tim

import com.tencent.imsdk.v2.V2TIMCallback
import com.prinerix.ailover.util.Logger

/**
 * IM SDK 登出回调
 *
 * 处理登出操作的成功/失败逻辑
 */
class TimLogoutCallback : V2TIMCallback {
    override fun onSuccess() {
        Logger.debug("TimDelegate", "logout success", true)
    }

    override fun onError(code: Int, error: String?) {
        Logger.error("TimDelegate", "logout error code:$code,msg:$error", true)
    }
}
