/*
 * Stand-in for OpenImage's viewer UI settings (back button icon and place, and on which pages it
 * shows). The plain viewer closes on a tap and has no back button, so they are only kept.
 */
package com.flyjingfish.openimagelib

import android.widget.FrameLayout
import com.flyjingfish.openimagelib.enums.MoreViewShowType

class ImageViewConfig {
    fun setBackIconRes(res: Int) {}
    fun setBackLayoutParams(params: FrameLayout.LayoutParams) {}
    fun setBackShowType(type: MoreViewShowType) {}
}
