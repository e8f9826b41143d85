/*
 * Panel shown while a voice message is recorded, driven by assigning `status`: each value picks
 * tip text, a selected state for the record icon, an SVGA animation pair decoded from assets and
 * whether a seconds counter runs. playSvga stops the three ripple views, then asynchronously
 * decodes two files, the first for the bottom view and the second shared by the left and right
 * views. The counter is a coroutine Job kept in timerJob; status 1 starts it, and statuses 4, 5, 6
 * and 7 and detaching from the window cancel it.
 */
package com.prinerix.ailover.msg.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 语音录制 录制时界面
 *
 */
class VoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this view as root attaches the layout's children, which the lazy
        // findViewById lookups below resolve on first use.
        LayoutInflater.from(context).inflate(R.layout.layout_im_voice_record_panel, this)

    }

    private val svgaParser: SVGAParser by lazy {
        SVGAParser(context)
    }
    /**
     * Second parser instance, so the two decodes started together in playSvga each go through
     * their own object.
     */
    private val svgaParser1: SVGAParser by lazy {
        SVGAParser(context)
    }

    /**
     * Every branch of the status setter assigns this same color1 resource, so ripples and timer
     * text keep one tint whatever the status.
     */
    var color = resolveColor(R.color.color1)

    private val vRecord: ImageView by lazy {
        findViewById(R.id.vRecord)
    }
    private val vStatusTips: TextView by lazy {
        findViewById(R.id.vStatusTips)
    }

    /**
     * 左侧声浪
     */
    private val vRippleLeft: SVGAImageView by lazy {
        findViewById(R.id.vRippleLeft)
    }

    /**
     * 右侧声浪
     */
    private val vRippleRight: SVGAImageView by lazy {
        findViewById(R.id.vRippleRight)
    }

    /**
     * 底部按钮动效
     */
    private val vRippleBottom: SVGAImageView by lazy {
        findViewById(R.id.vRippleBottom)
    }
    private val vTimes: TextView by lazy {
        findViewById(R.id.vTimes)
    }

    /**
     * @see VoiceRecordPanelStatus
     */
    @SuppressLint("SetTextI18n")
    var status: Int = -1
        set(value) {
            field = value
            // 2: about to cancel, 7: timed out
            vRecord.isSelected =
                value == 2 || value == 7
            // 4, 5 and 6 hide the panel and stop the counter without clearing its text; 3 shows
            // the panel but starts no counter; 1 starts the counter without touching visibility.
            when (value) {
                4 -> {
                    visibility = View.GONE
                    timerJob?.cancel()
                }

                5 -> {
                    visibility = View.GONE
                    timerJob?.cancel()
                }

                6 -> {
                    visibility = View.GONE
                    timerJob?.cancel()
                }

                3 -> {
                    color = resolveColor(R.color.color1)
                    visibility = View.VISIBLE
                    vStatusTips.setText(R.string.im_voice_pannel_tips_normal)
                    playSvga("voice_playing_auto_pickup.svga", "im_voice_msg_record_start.svga")
                }

                1 -> {
                    color = resolveColor(R.color.color1)
                    // Counting restarts from 0, so the timer text reads 0'' right after this
                    // status is set.
                    startTimer()
                    vStatusTips.setText(R.string.im_voice_pannel_tips_normal)
                    playSvga("voice_playing_auto_pickup.svga", "im_voice_msg_record_start.svga")
                }

                2 -> {
                    color = resolveColor(R.color.color1)
                    vStatusTips.setText(R.string.im_voice_pannel_tips_pre_cancel)
                    playSvga(
                        "im_voice_msg_record_btn_red.svga", "im_voice_msg_record_pre_cancel.svga"
                    )
                }

                7 -> {
                    color = resolveColor(R.color.color1)
                    timerJob?.cancel()
                    vStatusTips.setText(R.string.im_voice_pannel_tips_timeout)
                    playSvga(
                        "im_voice_msg_record_btn_red.svga", "im_voice_msg_record_pre_cancel.svga"
                    )
                }

                else -> {
                    color = resolveColor(R.color.color1)
                }
            }
            // Tint is applied after the when for every status, hidden ones included.
            vRippleLeft.setColorFilter(color)
            vRippleRight.setColorFilter(color)
            vRippleBottom.setColorFilter(color)
            vTimes.setTextColor(color)

        }

    fun resolveColor(colorRes: Int) = ContextCompat.getColor(context, colorRes)

    fun playSvga(svgaName: String, svgaAltName: String) {
        // Clearing all three views first keeps the previous status's animation from playing while
        // the new files decode; the views only get new drawables in the callbacks below.
        vRippleBottom.stopAnimation(true)
        vRippleLeft.stopAnimation(true)
        vRippleRight.stopAnimation(true)
        svgaParser.decodeFromAssets(svgaName, object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                vRippleBottom.visibility = View.VISIBLE
                val dra = SVGADrawable(svgaVideoEntity)
                vRippleBottom.setImageDrawable(dra)
                vRippleBottom.startAnimation()

            }

            // A failed decode leaves the bottom view in the stopped state set above.
            override fun onError() {
            }
        })

        svgaParser1.decodeFromAssets(svgaAltName, object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                vRippleLeft.visibility = View.VISIBLE
                val dra = SVGADrawable(svgaVideoEntity)
                vRippleLeft.setImageDrawable(dra)
                vRippleLeft.startAnimation()

                vRippleRight.visibility = View.VISIBLE
                // One decoded entity feeds both sides, but each view gets its own SVGADrawable.
                val drb = SVGADrawable(svgaVideoEntity)
                vRippleRight.setImageDrawable(drb)
                vRippleRight.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    private var timerJob: Job? = null

    /**
     * Emits 0 up to time - 1, one value per second, and runs block on the main thread; with time
     * 31 the block sees 0 through 30 over about 30 seconds, then the flow completes. The returned
     * Job is the only handle that can stop it, since a fresh MainScope is created per call.
     */
    fun startCountdown(time: Int, block: (t: Int) -> Unit): Job {
        return flow {
            for (i in 0 until time) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main).onEach {
            block(it)
        }.launchIn(MainScope())
    }

    fun startTimer() {
        timerJob = startCountdown(31) {
            // Shows seconds elapsed with a double-prime suffix, e.g. 5 becomes 5''.
            vTimes.text = "${it}''"
        }
    }


    /**
     * Stopping the animations and the counter here keeps the coroutine from updating a view that
     * is no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vRippleBottom.stopAnimation(true)
        vRippleLeft.stopAnimation(true)
        vRippleRight.stopAnimation(true)
        timerJob?.cancel()
    }

    companion object {
        const val TAG = "VoiceView"
    }
}
