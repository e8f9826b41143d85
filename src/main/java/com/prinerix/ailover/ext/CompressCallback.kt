/*
 * Passes Luban's per-file results to PictureSelector's key-value callback: on success the
 * compressed file's absolute path goes under the source key, and on error null goes under it.
 */
package com.prinerix.ailover.ext

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CompressCallback(
    private val listener: OnKeyValueResultCallbackListener
) : OnNewCompressListener {
    override fun onStart() {
    }

    override fun onError(source: String?, e: Throwable?) {
        listener.onCallback(source, null);
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        listener.onCallback(source, compressFile?.absolutePath);
    }
}
