/*
 * Builds a new white drawable, 13 dp wide and high with a 13 dp corner radius, converting each dp
 * value to pixels through dp2px on every call.
 */
package com.prinerix.ailover.msg.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.noober.background.drawable.DrawableCreator

object ConversationFragmentTvOpenSmartDrawerClosure2 : () -> Drawable {
    override fun invoke(): Drawable {
        return DrawableCreator.Builder()
            .setSizeHeight(dpToPx(13))
            .setSizeWidth(dpToPx(13))
            .setSolidColor(Color.WHITE)
            .setCornersRadius(dpToPx(13))
            .build()
    }
}
