/*
 * Implements V2TIMCallback with empty handlers, so both error and success results are ignored.
 */
package chat.callback

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 腾讯 IM 回调空实现
 */
open class ImCallbackAdapter : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {}

    override fun onSuccess() {}
}
