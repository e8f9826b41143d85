/*
 * Shares a web link through the UMeng social SDK. share2 reads a string map: type picks the target
 * platform, while link, title, imgUrl and desc fill a UMWeb card, each falling back to a built-in
 * value when absent. For QQ and QZONE targets the Tencent permission flag is set first. Results
 * come back through a private listener that logs errors and shows a toast on success, failure or
 * cancel.
 */
package app.share

import android.app.Activity
import com.zenlenix.lib.ext.util.logInfo as log
import com.zenlenix.lib.util.ToastUtils2
import com.tencent.tauth.Tencent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * <p>第三方分享类
 */
object ThirdShareUtils {

    const val TAG = "ThirdShareUtils"

    const val TYPE_WEIXIN = "1"
    const val TYPE_WEIXIN_CIRCLE = "2"
    const val TYPE_QZONE = "3"
    const val TYPE_QQ = "4"
    const val TYPE_OTHER = "10"

    fun share2(context: Activity, params: HashMap<String, String>) {
        // An unknown or missing type falls back to WEIXIN, as TYPE_OTHER does; for example, type
        // "3" gives QZONE.
        val share_media: SHARE_MEDIA = when (params["type"]) {
            TYPE_WEIXIN -> SHARE_MEDIA.WEIXIN
            TYPE_WEIXIN_CIRCLE -> SHARE_MEDIA.WEIXIN_CIRCLE
            TYPE_QZONE -> SHARE_MEDIA.QZONE
            TYPE_QQ -> SHARE_MEDIA.QQ
            TYPE_OTHER -> SHARE_MEDIA.WEIXIN
            else -> SHARE_MEDIA.WEIXIN
        }

        // Set only for QQ and QZONE, before the ShareAction is built.
        if (share_media in arrayOf(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)) {
            Tencent.setIsPermissionGranted(true)
        }

        val listener = ShareListener()

        val umWeb =
            UMWeb(params["link"] ?: "https://m.app.example/dist/invite/invitee.html").apply {
                title = params["title"] ?: "受不了，我的AI恋人太撩人，Ta竟然..."
                // A null or empty imgUrl uses the app's ic_launcher mipmap, looked up by name, as
                // the thumbnail.
                if (params["imgUrl"].isNullOrEmpty()) {
                    val resId: Int = context.resources.getIdentifier(
                        "ic_launcher", "mipmap",
                        context.packageName
                    )
                    thumb = UMImage(context, resId)
                } else {
                    thumb = UMImage(
                        context,
                        params["imgUrl"]
                    )
                }
                // A null or empty desc becomes a single space rather than staying empty.
                description =
                    if (params["desc"].isNullOrEmpty()) {
                        " "
                    } else {
                        params["desc"]
                    }
            }

        ShareAction(context).setPlatform(share_media).withMedia(umWeb).setCallback(listener).share()
    }

    private class ShareListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtils2.showToast("分享成功")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            t.toString().log(TAG, true)
            val message: String? = t.message
            // Error text containing 2008 gets its own toast; a null, empty or other message shows
            // the generic failure toast.
            if (!message.isNullOrEmpty() && message.contains("2008")) {
                ToastUtils2.showToast("未安装应用")
            } else {
                ToastUtils2.showToast("分享失败")
            }
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtils2.showToast("已取消分享 ")
        }

    }
}
