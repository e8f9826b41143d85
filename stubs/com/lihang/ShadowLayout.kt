/*
 * Stand-in for ShadowLayout (com.lihang), a FrameLayout that draws a configurable shadow and which
 * no registry serves. Callers only place it and use plain View members, so this is a FrameLayout
 * without the shadow.
 */
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
