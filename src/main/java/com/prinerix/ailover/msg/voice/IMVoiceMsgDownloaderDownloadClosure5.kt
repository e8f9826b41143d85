/*
 * Adapts ApiBiz.getBytes to a flatMap function. The receiver is stored as Any and cast to ApiBiz
 * on every call.
 */
package com.prinerix.ailover.msg.voice

import com.zenlenix.lib.network.model.BaseRequest
import com.prinerix.ailover.net.ApiBiz
import io.reactivex.Observable

/** Bound reference to `ApiBiz.getBytes`. */
internal class IMVoiceMsgDownloaderDownloadClosure5(
    private val receiver: Any
) : (BaseRequest<*>) -> Observable<ByteArray> {
    override fun invoke(request: BaseRequest<*>): Observable<ByteArray> {
        return (receiver as ApiBiz).getBytes(request)
    }
}
