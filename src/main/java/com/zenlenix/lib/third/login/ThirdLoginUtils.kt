/*
 * Wraps the Umeng platform-info callback in a cold Flow of LoginResult for one platform.
 * Collecting the flow starts the request. onComplete maps the result map into a LoginResult and
 * emits it. onError shows a toast and closes the flow with the error, and onCancel closes it with
 * CancelAuthException. A success does not close the flow, so it stays open until the collector
 * cancels; the awaitClose block then deletes the platform's stored authorization.
 */
package com.zenlenix.lib.third.login

import android.app.Activity
import android.widget.Toast
import com.zenlenix.lib.R
import com.zenlenix.lib.ext.util.logError as logE
import com.tencent.tauth.Tencent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object ThirdLoginUtils {

    fun getLoginFlow(context: Activity, platform: SHARE_MEDIA): Flow<ThirdLoginResult> {
        // For QQ only, the Tencent permission flag is set before collection can begin.
        if (platform === SHARE_MEDIA.QQ) {
            Tencent.setIsPermissionGranted(true)
        }
        return callbackFlow {
            UMShareAPI.get(context).getPlatformInfo(context, platform, object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                }

                override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>?) {
                    val result = ThirdLoginResult()
                    result.openId = map?.get("openid")
                    result.accessToken = map?.get("access_token")
                    result.expiresIn = map?.get("expires_in")
                    result.unionId = map?.get("unionid")
                    result.platform = share_media
                    if (share_media === SHARE_MEDIA.WEIXIN) {
                        result.refreshToken = map?.get("refresh_token")
                    }
                    // trySend does not suspend; if the value cannot be delivered it is dropped and
                    // nothing is thrown.
                    trySend(result)
                }

                override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                   throwable.toString().logE()
                    Toast.makeText(context, R.string.authorization_failed, Toast.LENGTH_LONG).show()
                    close(throwable)
                }

                override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                    close(CancelAuthException())
                }
            })

            // Suspends until close or cancellation, then clears this platform's OAuth data so each
            // collection authorizes anew.
            awaitClose { UMShareAPI.get(context).deleteOauth(context, platform, null) }
        }
    }
}
