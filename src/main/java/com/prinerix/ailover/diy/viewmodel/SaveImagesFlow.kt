/*
 * Turns image URLs into a flow of save results, starting each URL's download on the IO dispatcher
 * in list order.
 */
package com.prinerix.ailover.diy.viewmodel

import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.util.PicSaveUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

/**
 * 创建批量图片保存的Flow
 */
fun saveImagesFlow(list: ArrayList<String>): Flow<Boolean> = callbackFlow {
    list.forEach { imageUrl ->
        withContext(Dispatchers.IO){
            PicSaveUtils.downloadImage(
                imageUrl.toImageUrl(),
                SaveResultCallback(this@callbackFlow)
            )
        }

    }
    // Keeps the flow open after the loop so late callback results can still arrive.
    awaitClose {
    }
}
