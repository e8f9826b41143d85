/*
 * Stand-in for OpenImage's TouchCloseLayout (the viewer's root that a downward drag closes): a plain
 * FrameLayout, without the drag-to-close gesture.
 */
package com.flyjingfish.openimagelib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TouchCloseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
