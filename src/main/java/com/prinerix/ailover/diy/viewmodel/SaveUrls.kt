/*
 * Starts one download per URL and sends each result through a callbackFlow to PicSaveCollector.
 */
package com.prinerix.ailover.diy.viewmodel

import com.prinerix.ailover.util.PicSaveUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlin.jvm.internal.Ref

/**
 * Saves each image URL to the album and reports every result to [PicSaveCollector].
 */
suspend fun saveUrls(urlList: ArrayList<String>) {
    val savedCount = Ref.IntRef()
    val anySaved = Ref.BooleanRef()
    callbackFlow {
        var left = urlList.size
        urlList.forEach { url ->
            PicSaveUtils.downloadImage(url) {
                // trySend is used because the download callback cannot suspend.
                trySend(it)
                if (--left == 0) close()
            }
        }
        if (left == 0) close()
        // awaitClose keeps the flow open for later callbacks, so collect suspends until the last
        // URL has reported and the channel closes, or until it is cancelled.
        awaitClose { }
    }
        .collect(PicSaveCollector(savedCount, anySaved, urlList))
}
