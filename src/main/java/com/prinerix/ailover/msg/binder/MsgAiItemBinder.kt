/*
 * Binds AI-side chat messages to a list row, configuring avatar, bubble width, text-to-audio
 * control, attached photo, the regenerate button and the assessment label. onBindViewHolder sets
 * the avatar and width limits from aiInfo, while ViewHolder.bind derives the rest from the
 * message's custom bean. The lastAgainMsg field is shared by all rows, so only the row whose
 * message equals it shows the regenerate button or can collapse. The text2AudioAnimator on each
 * holder is cancelled at rebind and recycle so a reused row never keeps spinning.
 */
package com.prinerix.ailover.msg.binder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.ext.util.dp2px as numberDp2px
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.getString2 as resToString
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.setOnDebouncedClick as setDebounceClick
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.NativeStates
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.voice.MsgIdRegistry
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.prinerix.ailover.msg.widget.SpeakerView
import viewext.gone
import viewext.visible
import app.config.ConfigProvider

/**
 * Ai聊天消息Binder
 */
class MsgAiItemBinder(
    msgList: () -> ArrayList<ChatMsgBean>,
    listener: MsgActionListener,
    val aiInfo: SimpleAiInfoBean?,
    val lastAgainMsg: ObservableField<ChatMsgBean>
) : BaseMsgItemBinder<MsgAiItemBinder.ViewHolder>(msgList, listener) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_ai_msg_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ChatMsgBean) {
        super.onBindViewHolder(holder, item)
        holder.avatar?.apply {
            // Without aiInfo there is no avatar, so text and title may grow to 240 dp instead of
            // 200 dp.
            visibility = if (aiInfo == null) View.GONE else View.VISIBLE
            ImageLoaderUtil.loadImage(this, aiInfo?.headPic?.toImageUrl())
        }
        if (aiInfo == null) {
            holder.contentText?.maxWidth = dp2px(240)
            holder.titleText?.maxWidth = dp2px(240)
        } else {
            holder.contentText?.maxWidth = dp2px(200)
            holder.titleText?.maxWidth = dp2px(200)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Stops the loading spinner before reuse, because an infinite animator would otherwise
        // keep rotating a view now showing another message.
        holder.text2AudioLoading?.clearAnimation()
        holder.text2AudioAnimator?.cancel()
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(itemView: View) : BaseMsgViewHolder(itemView) {
        val constraintLayout: ViewGroup? =
            itemView.findViewById(R.id.constraintLayout)
        val layoutText2Audio: ViewGroup? = itemView.findViewById(R.id.layoutText2Audio)
        val text2AudioSpeaker: SpeakerView? = itemView.findViewById(R.id.vText2AudioSpeaker)
        val text2AudioLoading: View? = itemView.findViewById(R.id.vText2AudioLoading)
        val simulateText: TextView? = itemView.findViewById(R.id.tvSimulate)
        val repeatText: TextView? = itemView.findViewById(R.id.tvRepeat)
        val avatar: ImageView? = itemView.findViewById(R.id.ivAvatar)
        val titleText: TextView? =
            itemView.findViewById(R.id.tvTitle)
        val photo: ImageView? = itemView.findViewById(R.id.ivPhoto)
        /**
         * Kept on the holder so bind, updateText2Audio and onViewRecycled can cancel the running
         * rotation.
         */
        var text2AudioAnimator: ObjectAnimator? = null


        /**
         * Resets to the speaker icon, then decides between playing, stopped and loading from the
         * audio URL and the id registry.
         */
        fun updateText2Audio(nativeStates: NativeStates?, msgId: String?) {
            text2AudioAnimator?.cancel()
            text2AudioSpeaker?.visibility = View.VISIBLE
            text2AudioLoading?.visibility = View.GONE
            if (nativeStates != null && !nativeStates.text2AudioUrl.isNullOrEmpty()) {
                // The speaker animates only when this message's URL is the one currently loaded
                // and the player is playing; any other URL shows it stopped.
                if (nativeStates.text2AudioUrl == mVoiceManager.currentUrl && mVoiceManager.mVoicePlayer.isPlaying()) {
                    // start and stop are posted so they run after the view has been laid out.
                    text2AudioSpeaker?.post {
                        text2AudioSpeaker?.start()
                    }
                } else {
                    text2AudioSpeaker?.post {
                        text2AudioSpeaker?.stop()
                    }
                }
            } else {
                text2AudioSpeaker?.post {
                    text2AudioSpeaker?.stop()
                }
                // No URL yet: a message id found in MsgIdRegistry swaps the speaker for a loader
                // rotating once per 2000 ms, restarting endlessly.
                if (msgId != null && MsgIdRegistry.containsMsgId(msgId)) {
                    text2AudioSpeaker?.visibility = View.GONE
                    text2AudioLoading?.visibility = View.VISIBLE
                    text2AudioAnimator = ObjectAnimator.ofFloat(text2AudioLoading, "rotation", 0f, 360f).apply {
                        duration = 2000
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                    }
                    text2AudioAnimator?.start()
                }
            }
        }

        override fun bind(
            msg: ChatMsgBean,
            actionListener: MsgActionListener?,
            msgList: () -> ArrayList<ChatMsgBean>,
            fromSelf: Boolean
        ) {
            super.bind(msg, actionListener, msgList, fromSelf)
            val customMsg = msg.customMsgBean ?: return
            // A row counts as regenerating only if the message is flagged and is also the shared
            // lastAgainMsg; a flagged message that is not the latest shows normally.
            val repeating = msg.repeating && lastAgainMsg.get() == msg
            constraintLayout?.apply {
                // The regenerating row is collapsed to 1 dp rather than removed, and the early
                // return below skips all other setup for it.
                layoutParams.height = if (repeating) numberDp2px(1) else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (repeating) {
                return
            }
            // Clears any spinner left from a previous binding before the text-to-audio state is
            // rebuilt.
            text2AudioLoading?.clearAnimation()
            text2AudioAnimator?.cancel()
            // The audio control appears only for text messages when a listener exists and the user
            // config explicitly has isHideTextToAudio false; a null config hides it.
            if (customMsg.isTextMsg && listener != null && ConfigProvider.getUserBaseConfig()?.isHideTextToAudio == false) {
                layoutText2Audio?.visibility = View.VISIBLE
                updateText2Audio(
                    customMsg.nativeStates,
                    customMsg.msgId
                )
                layoutText2Audio?.setDebounceClick {
                    // The URL is read when clicked, not at bind time: without one onReport is
                    // called, with one onSelect(msg, true).
                    if (customMsg.nativeStates?.text2AudioUrl.isNullOrEmpty()) {
                        actionListener?.onReport(msg)
                    } else {
                        actionListener?.onSelect(msg, true)
                    }
                }
            } else {
                layoutText2Audio?.visibility = View.GONE
            }
            // Photo and title are hidden first so a recycled row does not keep the previous
            // message's image or title.
            photo?.visibility = View.GONE
            titleText?.visibility = View.GONE
            if (customMsg.isTextMsg && photo != null) {
                // Only text messages with a non-empty image URL start a load; the callback
                // receives this holder, the message and the resolved URL.
                if (!msg.customMsgContent?.imageUrl.isNullOrEmpty()) {
                    val imageUrl = msg.customMsgContent?.imageUrl?.toImageUrl()
                        ?: ""
                    ImageLoaderUtil.loadBitmapInto(
                        photo,
                        imageUrl,
                        MsgAiItemBinderViewHolderBind3(this, msg, imageUrl)
                    )
                }
            }
            // the voice state dot stays visible until the voice message has been read
            voiceState?.visibility =
                if (customMsg.isVoiceMsg && customMsg.nativeStates?.audioReadState != 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Long-press goes to the binder's listener rather than the bind argument, and returns
            // true to consume the event.
            contentLayout?.setOnLongClickListener {
                listener?.onRecall(msg)
                true
            }
            repeatText?.apply {
                // Only the row matching lastAgainMsg gets the regenerate button; the label
                // switches when its regenerateMsg is already regenerating.
                if (lastAgainMsg.get() == msg) {
                    val regenerating = msg.customMsgBean?.nativeStates?.regenerateMsg?.isRegenerate == true
                    val flagText = if (!regenerating) R.string.msg_rebuild.resToString() else R.string.msg_front.resToString()
                    text = flagText
                    setPadding(dp2px(6), 0, dp2px(6), 0)
                    val drawable = ContextCompat.getDrawable(context, R.drawable.btn_talk_repeat)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawablesRelative(drawable, null, null, null)
                    compoundDrawablePadding = dp2px(4)
                    val bg = DrawableCreator.Builder()
                        .setCornersRadius(numberDp2px(14).toFloat())
                        .setGradientColor(
                            ContextCompat.getColor(context, R.color.c525252_40),
                            ContextCompat.getColor(context, R.color.c494949_40)
                        )
                        .setGradientAngle(0)
                        .build()
                    background = bg
                    // A 1200 ms debounce keeps quick repeated taps from firing the regenerate
                    // action twice.
                    setDebounceClick(
                        intervalTime = 1200L,
                        block = MsgAiItemBinderViewHolderBind52(actionListener, msg)
                    )
                    visible()
                } else {
                    gone()
                }
            }

            simulateText?.apply {
                // A simulate result wins if its score is nonzero; score 0 or no result falls
                // through to the strategy text, and with neither the label is hidden.
                if (msg.customMsgContent?.simulateResult != null && msg.customMsgContent?.simulateResult?.score != 0) {
                    val builder = DrawableCreator.Builder()
                        .setCornersRadius(numberDp2px(14).toFloat())
                    text = msg.customMsgContent?.simulateResult?.assessText
                    // Sign picks the style, e.g. score 3 gives white text on the color_898AFF_t80
                    // fill, score -2 gives color2 text on white_t80.
                    if (msg.customMsgContent!!.simulateResult!!.score > 0) {
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        builder.setSolidColor(ContextCompat.getColor(context, R.color.color_898AFF_t80))
                    } else {
                        setTextColor(ContextCompat.getColor(context, R.color.color2))
                        builder.setSolidColor(ContextCompat.getColor(context, R.color.white_t80))
                    }
                    val bg = builder.build()
                    background = bg
                    visible()
                } else if (!msg.customMsgContent?.strategyResult?.assessText.isNullOrEmpty()) {
                    text = msg.customMsgContent?.strategyResult?.assessText
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    val bg = DrawableCreator.Builder()
                        .setCornersRadius(numberDp2px(14).toFloat())
                        .setGradientColor(
                            ContextCompat.getColor(context, R.color.c525252_40),
                            ContextCompat.getColor(context, R.color.c494949_40)
                        )
                        .setGradientAngle(0)
                        .build()
                    background = bg
                    visible()
                } else {
                    gone()
                }
            }
        }

    }
}
