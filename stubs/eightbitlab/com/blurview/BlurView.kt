/*
 * Stand-in for BlurView (eightbitlab.com.blurview), which no registry serves: a FrameLayout that
 * keeps the setupWith(root, algorithm).setBlurRadius(...) chain but draws its children over an
 * unblurred backdrop.
 */
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/** How the backdrop would be blurred. */
interface BlurAlgorithm

class RenderScriptBlur(@Suppress("UNUSED_PARAMETER") context: Context) : BlurAlgorithm

class RenderEffectBlur : BlurAlgorithm

class BlurView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView = this

    fun setBlurRadius(radius: Float): BlurView = this
}
