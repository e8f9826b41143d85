package com.prinerix.ailover.ext

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import sc.i_2
import java.io.File

class CompressCallback(
    private val listener: OnKeyValueResultCallbackListener
) : i_2 {
    override fun onStart() {
    }

    override fun a(source: String?, e: Throwable?) {
        listener.onCallback(source, null);
    }

    override fun b(source: String?, compressFile: File?) {
        listener.onCallback(source, compressFile?.absolutePath);
    }
}
