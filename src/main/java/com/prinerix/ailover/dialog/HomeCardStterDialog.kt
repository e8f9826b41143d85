/*
 * Shows a full-screen, transparent, non-cancelable dialog that runs one of three animation modes
 * chosen by an integer state: a looping five-step scale and slide sequence (1), a pulsing chat
 * prompt (2), or an endless up-and-down bounce (3). The state must be set before the view is
 * created, because applyState runs from onViewCreated and on click. In mode 1, a tap switches the
 * dialog to mode 2; in any other mode a tap dismisses it. All modes share one animator field and
 * one main-thread handler, and both are cleared on dismiss and on view destruction.
 */
package com.prinerix.ailover.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.ext.util.logInfo as log
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogHomeCardSteerBinding
import com.prinerix.ailover.ext.setOnDebouncedClick

class HomeCardStterDialog : DialogFragment() {
    private val logTag = "StterDialog"
    /**
     * Main-looper handler used only for the delayed start of mode 1, so removing all its callbacks
     * cancels a pending showCard.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Receives the state after a tap is handled: 2 after leaving mode 1, or 0 after dismissal,
     * because dismiss resets state first.
     */
    var stepListener: ((Int) -> Unit)? = null

    /**
     * Used directly as translationY, so this is in pixels, not dp.
     */
    val slideDistance = 200

    /** 默认动画时长(毫秒) */
    val defaultDuration = 1000L

    /** 短时动画时长(毫秒) */
    val shortDuration = 500L

    /** 最大缩放和最小缩放值 */
    val maxScale = 1.3f
    val minScale = 1.0f

    /**  脉冲动画 */
    var progressListener: ((Int, Float) -> Unit)? = null
    val pulseDuration = 500L
    val targetScale = 1.3f
    val baseScale = 1.0f
    val startScale = 1.0f  // 起始缩放值
    val endScale = 0.8f

    /**  上下摇摆动画 */
    val repeatDuration = 1000L
    val slideOffset = 200
    /**
     * Extends the bounce range by 0.1 on each side so the image pauses briefly at both ends.
     */
    val threshold = 0.1f

    /** 动画控制 */
    private var animator: ValueAnimator? = null

    //0 无状态  1 第一次默认动画(循环) 2 出现对话框 3 result物上下摇摆
    private var state = 0
    /**
     * Only stores the value; it starts nothing by itself, so it takes effect when the view is
     * created or on the next tap.
     */
    fun setState(state: Int) {
        this.state = state
    }

    private var binding: DialogHomeCardSteerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These window settings, including isCancelable, are applied only when the dialog already
        // has a window.
        dialog?.window?.let { window ->
            // 设置完全透明背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 取消默认对话框背景dim
            window.setDimAmount(0f)
            // 强制全屏无间距
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            // 禁止点击外部消失
            isCancelable = false
        }
        return inflater.inflate(R.layout.dialog_home_card_steer, container, false)
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel so the cancel does not trigger onAnimationEnd, which
        // would send a marker or chain another step on a destroyed view.
        handler.removeCallbacksAndMessages(null)
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogHomeCardSteerBinding.bind(view)
        binding?.apply {
            image0.let {
                // Starts at 1.3 because step 1 of the loop shrinks from maxScale.
                it.scaleX = maxScale
                it.scaleY = maxScale
            }

            constraintLayout.setOnDebouncedClick {
                // Setting state to 2 before cancel makes the cancelled step's onAnimationEnd see
                // state != 1, so it sends the end marker instead of starting the next step.
                if (state == 1) {
                    state = 2
                    animator?.cancel()
                    applyState()
                } else {
                    this@HomeCardStterDialog.dismiss()
                }
                stepListener?.invoke(state)
            }
        }
        applyState()
    }

    private fun applyState() {
        binding?.apply {
            when (state) {
                1 -> {
                    // 延迟1700ms后再开始
                    handler.postDelayed({ showCard() }, 1700)
                }

                2 -> {
                    //对话框展示
                    image1.setImageResource(R.drawable.img_2)
                    image1.layoutParams.width = 250.dp
                    // Keeps the 946:936 width-to-height ratio, so a 250dp width gives about 247dp
                    // height.
                    image1.layoutParams.height =
                        (image1.layoutParams.width * (936 / 946.0)).toInt()

                    image0.apply {
                        scaleX = 1f
                        scaleY = 1f
                        translationY = 0f
                    }

                    tvChat.visibility = View.VISIBLE
                    vChat.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps this view's layout space.
                    tvToInfo.visibility = View.INVISIBLE
                    var set = ConstraintSet()
                    set.clone(constraintLayout)
                    set.clear(image1.id, ConstraintSet.TOP)
                    set.clear(image1.id, ConstraintSet.RIGHT)
                    // Pins image1 to the bottom, 20dp above the bottom-navigation height, in place
                    // of its top and right constraints.
                    set.connect(
                        image1.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        (com.zenlenix.lib.util.getDimension2(R.dimen.app_bottom_navigation_height) + 20.dp).toInt()
                    )

                    set.clear(image0.id, ConstraintSet.TOP)
                    set.clear(image0.id, ConstraintSet.RIGHT)
                    set.connect(
                        image0.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        com.zenlenix.lib.util.getDimension2(R.dimen.app_bottom_navigation_height).toInt()
                    )

                    set.connect(
                        image0.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        150.dp.toInt()
                    )
                    set.applyTo(constraintLayout)
                    // Runs after the constraints are applied; it replaces the cancelled mode-1
                    // animator in the shared field.
                    startPulse()
                }

                3 -> {
                    //result图向上移动
                    image0.scaleX = maxScale
                    image0.scaleY = maxScale
                    image1.setImageResource(R.drawable.img_3)
                    constraintLayout.visibility = View.VISIBLE

                    var set = ConstraintSet()
                    set.clone(constraintLayout)
                    // A negative bottom margin, in pixels, for image0.
                    set.connect(
                        image0.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        -200
                    )

                    set.applyTo(constraintLayout)
                    startBounce()
                }
            }
        }
    }

    private fun startPulse() {
        // Every 500 ms half-cycle, image0 grows from 1.0 to 1.3 while the chat views shrink to 0.8
        // and vChat fades out. REVERSE then plays it back. At progress 0.5 the values are image0
        // 1.15, chat 0.9 and alpha 0.5.
        animator = ValueAnimator
            .ofFloat(0f, 1f)
            .setDuration(pulseDuration).apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->

                    val progress = (animation.animatedValue as Float?) ?: 0f
                    progressListener?.invoke(2, progress)

                    // 使用透明度动画实现平滑过渡
                    val alpha = 1f - progress

                    binding?.apply {  //chat
                        val scale = baseScale + (targetScale - baseScale) * (progress)
                        vChat.alpha = alpha
                        image0.scaleX = scale
                        image0.scaleY = scale
                    }

                    binding?.apply {  //chat
                        val newScale1 = startScale - (progress * (startScale - endScale))
                        tvChat.scaleX = newScale1
                        tvChat.scaleY = newScale1
                        vChat.scaleX = newScale1
                        vChat.scaleY = newScale1
                    }
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
    }

    private fun showCard() {
        binding?.constraintLayout?.visibility = View.VISIBLE
        // 逐步启动所有动画
        startStep(1)
    }

    private fun startStep(
        step: Int,
    ) {
        // Stops the chain once the dialog has left mode 1, even if an end callback arrives late.
        if (state != 1) {
            return
        }
        // Step 3 takes 2000 ms because it covers twice the distance. Steps 1 and 5, the scale
        // steps, take 500 ms, and steps 2 and 4 take 1000 ms.
        val duration = if (step == 3) 2 * defaultDuration else {
            if (step == 1 || step == 5) {
                shortDuration
            } else {
                defaultDuration
            }
        }

        // Step 3 animates 0 to 2 so that (value - 1) sweeps from -1 to +1.
        animator = ValueAnimator.ofFloat(
            0f,
            if (step == 3)
                2f else 1f
        ).setDuration(duration).apply {
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Android also calls this after cancel, so the state check decides between ending
                // with a marker and continuing.
                override fun onAnimationEnd(animation: Animator) {
                    "onAnimationEnd".log(logTag)
                    // 当前步骤动画结束后，启动下一步骤动画
                    if (state != 1) {
                        progressListener?.invoke(1, Int.MAX_VALUE.toFloat())
                    } else {
                        if (step == 5) {
                            progressListener?.invoke(1, Int.MAX_VALUE.toFloat())
                        }
                        // Step 5 wraps back to step 1, which gives an endless loop that emits a
                        // marker once per full cycle.
                        startStep(if (step == 5) 1 else step + 1)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    "onAnimationCancel".log(logTag)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener { animation ->
                onStepUpdate(
                    step, animation
                )
            }
            start()
        }
    }

    private fun onStepUpdate(
        step: Int,
        animation: ValueAnimator
    ) {
        val value = (animation.animatedValue as Float?) ?: 0f
        when (step) {
            1 -> { // 第一个步骤：从1.3缩小到1.0
                // With value 0.5 the scale is 1 + 0.5 × 0.3 = 1.15; it goes from 1.3 at 0 down to
                // 1.0 at 1.
                val scale = minScale + (1 - value) * (maxScale - minScale)
                binding?.apply {
                    image0.scaleX = scale
                    image0.scaleY = scale
                }

            }

            2 -> { // 第二个步骤：向上移动
                binding?.let {
                    it.image0.translationY = (-1 * value * slideDistance)
                    progressListener?.invoke(1, -value)
                }
            }

            3 -> { // 第三个步骤：向下移动
                binding?.let {
                    // Moves from -200 (where step 2 ended) through 0 to +200, and step 4 then
                    // returns from +200 to 0.
                    it.image0.translationY = ((value - 1) * slideDistance)
                    progressListener?.invoke(1, (value - 1))
                }
            }

            4 -> { // 第四个步骤：向上移动回原位
                binding?.let {
                    it.image0.translationY = ((1 - value) * slideDistance)
                    progressListener?.invoke(1, (1 - value))
                }
            }

            5 -> { // 第五个步骤：放大到1.3
                // Mirror of step 1: 1.0 up to 1.3, which ends where step 1 begins.
                val scale = minScale + value * (maxScale - minScale)
                binding?.apply {
                    image0.scaleX = scale
                    image0.scaleY = scale
                }
            }
        }
    }

    private fun startBounce() {
        // Runs 0 to 1.2 over 1100 ms, reversing forever. After the 0.1 shift the usable range is
        // -0.1 to 1.1, and only 0 to 1 moves the image.
        animator = ValueAnimator.ofFloat(0f, 1f + (threshold * 2))
            .setDuration((repeatDuration * (1 + threshold)).toLong()).apply {
                interpolator = AccelerateDecelerateInterpolator()
                var isEnd: Boolean = false
                addUpdateListener { animation ->
                    val frustum =
                        (animation.animatedValue as Float?)?.times(100)?.toInt()
                            ?.let { it / 100F } ?: 0F
                    val value = frustum - threshold
                    if (value in 0F..1F) {
                        isEnd = false
                        binding?.let {
                            it.image0.translationY = (-1 * value * slideOffset)
                            progressListener?.invoke(3, -value)
                        }
                    } else {
                        // isEnd is shared across repeats, so the marker fires once each time the
                        // value drops below 0, including on the first frame. Values above 1 leave
                        // the image at its top position.
                        if (!isEnd) {
                            if (value < 0) {
                                isEnd = true
                                progressListener?.invoke(3, Int.MAX_VALUE.toFloat())
                            }
                            return@addUpdateListener
                        }
                    }
                }
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                start()
            }
    }

    override fun dismiss() {
        // State is reset before cancel so the cancelled step's end callback does not chain a new
        // step, and clearing the handler drops a pending showCard.
        handler.removeCallbacksAndMessages(null)
        state = 0
        animator?.cancel()
        super.dismiss()
    }

}
