/*
 * Uploads one gallery image to /v1/ai/diyUpload with type 2. On success it copies the returned id
 * and url onto the matching entry of galleryNativeList and marks it audited. Failures are not
 * thrown: the item's local path is added to unPassUrlList and a message is stored in errorMsg,
 * both shared with the caller, and only the last message set is kept.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter.toJson as gsonString
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.net.NetworkApiService
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class EditDiyInfoViewModelGalleryModifyClosure1x1x1(
    private val galleryItem: GalleryItem,
    private val unPassUrlList: ArrayList<String>,
    private val errorMsg: AtomicReference<String?>,
    private val galleryNativeList: List<GalleryItem?>?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        try {
            val requestBody = HashMap<String, Any>()
            requestBody["type"] = 2

            // A null nativeUrl becomes an empty path here. A null mimeType throws at the !! below,
            // and the catch block records it as a failed upload.
            val response = NetworkApiService.uploadFile<Any>(
                "/v1/ai/diyUpload",
                File(galleryItem.nativeUrl ?: ""),
                galleryItem.mimeType!!,
                requestBody,
                "data"
            )

            // 1219: the upload was rejected, remember its url and the message
            if (response.errno == 1219) {
                unPassUrlList.add(galleryItem.nativeUrl ?: "")
                errorMsg.set(response.msg)
                return Unit
            }
            val bean: GalleryItem = GsonUtils.fromJson(gsonString(response.data), GalleryItem::class.java)
            // Returns null when the list or its entry at index is null. An index outside the list
            // throws and is recorded as a failed upload.
            return galleryNativeList?.get(index)?.run {
                id = bean.id
                url = bean.url
                isAudit = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            unPassUrlList.add(galleryItem.nativeUrl ?: "")
            errorMsg.set(ToastUtils2.getString(R.string.pic_upload_failed_retry))
            return Unit
        }
    }
}
