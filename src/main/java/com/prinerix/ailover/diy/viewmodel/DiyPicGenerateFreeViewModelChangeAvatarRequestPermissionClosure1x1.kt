/*
 * Wraps an optional OnRequestPermissionListener as a (List<String>, Boolean) function; each call
 * forwards the list as an array along with the flag, and a null listener does nothing.
 */
package com.prinerix.ailover.diy.viewmodel

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

internal class DiyPicGenerateFreeViewModelChangeAvatarRequestPermissionClosure1x1(
    private val call: OnRequestPermissionListener?,
) : Function2<List<String>, Boolean, Unit> {
    override fun invoke(
        list: List<String>,
        result: Boolean,
    ) {
        call?.onCall(list.toTypedArray(), result)
    }
}
