/*
 * Receives the result of an SDK operation and does nothing on either success or error.
 */
package com.prinerix.ailover.msg.tim

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 空回调实现
 *
 * 用于不需要处理回调结果的场景
 */
class TimEmptyCallback : V2TIMCallback {
    override fun onSuccess() {
    }

    override fun onError(code: Int, error: String?) {
    }
}
