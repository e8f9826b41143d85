/*
 * Uploads one gallery item's local file and copies the returned id and url into the view model's
 * gallery entry at index. Errno 1219 skips the gallery and records the failure in the
 * caller-supplied isAllSuccess, unPassUrlList and errorMsg holders. Any exception is printed and
 * swallowed, so invoke never throws.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.blankj.utilcode.util.GsonUtils
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.net.NetworkApiService
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class DiyAiLoverViewModelUploadPicsClosure1x1x1(
    private val item: GalleryItem,
    private val isAllSuccess: AtomicReference<Boolean?>,
    private val unPassUrlList: ArrayList<String?>,
    private val errorMsg: AtomicReference<String?>,
    private val viewModel: DiyAiLoverViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return try {
            // A null nativeUrl becomes File("") instead of failing here.
            val file = File(item.nativeUrl?:"")
            // A null mimeType throws here and is swallowed by the catch, skipping the upload.
            val mimeType = item.mimeType!!

            val map = hashMapOf<String, Any>()
            map["type"] = 2
            val response = NetworkApiService.uploadFile<Any>(
                "/v1/ai/diyUpload", file,mimeType,map,"data"
            )

            //系统检测未通过
            if (response.errno  == 1219) {
                // unPassUrlList receives "" when nativeUrl is null.
                isAllSuccess.set(false)
                unPassUrlList.add(item.nativeUrl?:"")
                errorMsg.set(response.msg)
                Unit
            }else{
                // The untyped data is serialized back to JSON and parsed as a GalleryItem to read
                // its id and url.
                val result = GsonUtils.fromJson(JsonConverter.toJson(response.data),GalleryItem::class.java)
                // null when the gallery or the item at the index is missing
                viewModel.gallery?.get(index)?.apply {
                    id = result.id
                    url = result.url
                }?.let { }
            }

        } catch (e: Exception) {
            // No shared holder is updated here, so an exception leaves isAllSuccess unchanged.
            e.printStackTrace()
            Unit
        }
    }
}
