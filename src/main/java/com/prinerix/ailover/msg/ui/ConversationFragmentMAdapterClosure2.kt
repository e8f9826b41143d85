/*
 * Factory returning a fresh, empty MultiTypeAdapter each time it is invoked.
 */
package com.prinerix.ailover.msg.ui

import com.drakeet.multitype.MultiTypeAdapter

object ConversationFragmentMAdapterClosure2 : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }
}
