/*
 * Binds one chat message into a RecyclerView row, switching the row between text, call, voice,
 * image and an unsupported-message layout according to the flags on the message's custom payload.
 * bind is the entry point: it shows or hides the shared optional views, replaces the click handler
 * on the content container, then decides whether to show the timestamp by comparing with the
 * previous entry of the list returned by onGetMsgList. Because holders are recycled, the branches
 * reassign visibility, icons and click handlers instead of relying on earlier state. Voice
 * animation follows the shared voice manager, and private images are gated on the VIP flag in
 * DiyConfigHolder.
 */
package com.prinerix.ailover.msg.binder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.DiyConfigHolder
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.zenlenix.lib.ext.util.showToast
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnSingleClick
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.CustomMsgContent
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.util.MsgUtils
import com.prinerix.ailover.msg.util.timestampIs3Minute
import com.prinerix.ailover.msg.util.timestampToTime
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.prinerix.ailover.msg.widget.SpeakerView
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.util.PictureSelectorStyles
import com.prinerix.ailover.web.WebViewActivity
import com.prinerix.ailover.util.GlideEngine

open class BaseMsgViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    val rootView: View = itemView
    /**
     * Every view lookup is nullable because a row layout may lack any of them; callers go through
     * safe calls, except showTime, which dereferences timeText directly.
     */
    val contentText: TextView? = itemView.findViewById(R.id.tvContent)
    val timeText: TextView? = itemView.findViewById(R.id.tvTime)
    val voiceSpeaker: SpeakerView? = itemView.findViewById(R.id.vVoiceSpeaker)
    val voiceState: View? = itemView.findViewById(R.id.vVoiceState)
    val textLayout: ViewGroup? = itemView.findViewById(R.id.layoutText)
    val contentLayout: ViewGroup? = itemView.findViewById(R.id.layoutContent)
    val picImage: ImageView? = itemView.findViewById(R.id.ivPic)

    /**
     * streamText means the text is still arriving, which turns off bracket highlighting;
     * onGetMsgList is only invoked at the very end, for the timestamp decision.
     */
    open fun bind(
        msg: ChatMsgBean,
        actionListener: MsgActionListener?,
        onGetMsgList: () -> ArrayList<ChatMsgBean>,
        streamText: Boolean,
    ) {
        // Without a custom payload nothing is rebound, not even the time, so the row keeps
        // whatever the previous binding left.
        val customMsg = msg.customMsgBean ?: return
        if (customMsg.isTextMsg) {
            showTextAndCallUI(msg.customMsgContent, streamText)
            contentText?.let {
                // Notice spans are applied after showTextAndCallUI has already set the text, so
                // they work on the final content.
                MsgUtils.setNoticeText(it, msg.customMsgContent!!.textList)
            }
        }else if (customMsg.isCallMsg) {
            showTextAndCallUI(msg.customMsgContent, streamText)
        } else if (customMsg.isVoiceMsg) {
            textLayout?.visibility = View.VISIBLE
            voiceSpeaker?.visibility = View.VISIBLE
            // A missing content or length is treated as a one-second clip.
            val audioLen = msg.customMsgContent?.audioLen ?: 1
            // bubble width follows the clip length, clamped to 1..30
            val v = when {
                audioLen < 1 -> 1
                audioLen > 30 -> 30
                else -> audioLen
            }
            contentText?.gravity = if (msg.imMsg.isSelf) Gravity.RIGHT else Gravity.LEFT
            var params = contentText?.layoutParams
            // Width grows 3dp per second on an 18dp base: a 10-second clip gives 48dp, anything at
            // or above 30 seconds caps at 108dp, and 0 or negative gives 21dp.
            params?.width = dpToPx(18 + v * 3)
            contentText?.requestLayout()
            // The label shows the raw length with a seconds mark, except values below 1, which
            // display as 1.
            contentText?.text = "${if (audioLen < 1) 1 else audioLen}\""
            picImage?.visibility = View.GONE
            // Tapping only acts when the clip has an audio URL; it hides voiceState and reports
            // the message to onSelect with false.
            contentLayout?.setOnSingleClick {
                msg.customMsgContent!!.audioUrl?.let {
                    voiceState?.visibility= View.GONE
                    actionListener?.onSelect(msg,false)
                }


            }

            // Restores the speaker animation, because a recycled row may now show a clip that is
            // or is not playing.
            updateVoicePlayState(msg.customMsgContent)
        } else if (customMsg.isImageMsg) {
            textLayout?.visibility = View.GONE
            showPic(msg)
        } else {
            contentText?.text = ToastUtils2.getString(R.string.the_message_is_not_supported)
            textLayout?.visibility = View.VISIBLE
            voiceSpeaker?.visibility = View.GONE
            picImage?.visibility = View.GONE
            // The empty handler replaces any click behaviour left over from a previous binding of
            // this holder.
            contentLayout?.setOnSingleClick {}

            contentText?.gravity = Gravity.LEFT
            val params = contentText?.layoutParams
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            contentText?.requestLayout()
        }
        // Call rows get a leading icon, and their click handler overrides the empty one set in
        // showTextAndCallUI so a tap goes to onShare.
        if (customMsg.isCallMsg){
            contentText?.apply {
                val drawable = ContextCompat.getDrawable(context, R.drawable.icon_talk_call)?.also {
                    // setCompoundDrawables draws using the drawable's existing bounds, so they
                    // must be set first or the icon would not appear.
                    it.setBounds(0,0,it.minimumWidth,it.minimumHeight)
                }
                setCompoundDrawables(drawable,null,null,null)
            }
            contentLayout?.setOnSingleClick {
                actionListener?.onShare(msg)
            }
        }else{
            // Clears the call icon a recycled holder may still carry.
            contentText?.setCompoundDrawables(null,null,null,null)
        }
        showTime(msg, onGetMsgList.invoke())
    }

    /**
     * Wraps the single path in a LocalMedia entry with a fixed JPEG mime type and opens the
     * preview at index 0.
     */
    fun previewImage(path: String?,view: ImageView) {
        if (path == null) return
        val selectList = ArrayList<LocalMedia>()
        val media = LocalMedia()
        media.path = path
        media.realPath = path
        media.mimeType = "image/jpeg"
        selectList.add(media)
        PictureSelector.create(view.context).openPreview()
            .setSelectorUIStyle(PictureSelectorStyles.createBasicStyle(view.context))
            .setImageEngine(GlideEngine.createGlideEngine())
            .isAutoVideoPlay(false)
            .startActivityPreview(0, false, selectList)
    }

    /**
     * Normal images resolve their URL through getFullUrl; private images (imgType 1) are shown
     * only to VIP users and use a locked placeholder otherwise.
     */
    fun showPic(bean: ChatMsgBean) {
        picImage?.apply {
            visibility = View.VISIBLE
            var realPath:String?=null
            bean.customMsgContent?.imgUrl?.let {
               realPath=  ImageLoaderUtil.getFullUrl(it)
            }

            // imgType 1 is a private photo, only shown to VIP users
            val imgType= bean.customMsgContent?.imgType==1
            if (imgType){
                val vip = DiyConfigHolder.userInfo.vip
                if (vip!=null&&vip.isVip){
                    // For VIP users the private path is rebuilt as appUrl followed by the raw
                    // imgUrl, replacing the getFullUrl result.
                    realPath=StringBuilder().append(ApiConfig.appUrl).append(bean.customMsgContent?.imgUrl).toString()
                    ImageLoaderUtil.loadSelfAdaptionImage(this, realPath ?: "", dpToPx(150))
                }else{
                    setImageResource(R.drawable.img_others_photo_lockin)
                    // The placeholder forces a fixed 100x100dp size on the image view.
                    layoutParams.width = dpToPx(100)
                    layoutParams.height = dpToPx(100)
                    requestLayout()
                }
            }else{
                ImageLoaderUtil.loadSelfAdaptionImage(this, realPath?:"", dpToPx(150))
            }
           // VIP status is checked again at tap time, so a change after binding takes effect;
           // non-VIP users get a toast and the buy page instead of a preview.
           contentLayout?.setOnSingleClick {
                val imgType= bean.customMsgContent?.imgType==1
                if (imgType){
                    val vip = DiyConfigHolder.userInfo.vip
                    if (vip==null||!vip.isVip){
                        ToastUtils2.showToast(ToastUtils2.getString(R.string.be_vip_unlocked_privileges))
                        WebViewActivity.launch(AiApp.currentActivity()!!,ApiPaths.buyVipUrl())
                        return@setOnSingleClick
                    }
                }

                previewImage(realPath,this)
            }


        }
    }

    /**
     * A null content leaves every view untouched.
     */
    fun showTextAndCallUI(content: CustomMsgContent?, streamText: Boolean) {
        if (content==null){
            return
        }
        // Brackets are highlighted only for complete, non-empty text; streamed or empty text is
        // set as is.
        if (!content.text.isNullOrEmpty()&&!streamText){
            contentText?.text = MsgUtils.highlightBrackets(content.text)
        }else{
            contentText?.text = content.text
        }
        textLayout?.visibility = View.VISIBLE
        voiceSpeaker?.visibility = View.GONE
        picImage?.visibility = View.GONE
        contentLayout?.setOnSingleClick {}

        contentText?.apply {
            gravity = Gravity.LEFT
            val params = layoutParams
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }

    }

    /**
     * The list is indexed by adapterPosition, so it must match the adapter's data order.
     * Timestamps are seconds and are scaled to milliseconds before comparing.
     */
    fun showTime(bean: ChatMsgBean, imList: ArrayList<ChatMsgBean>?) {
        if (imList == null) {
            return
        }
        try {
            // When the holder has no position, adapterPosition is -1, so the lookup reads index -2
            // and throws; the catch below then hides the time.
            val before = if (adapterPosition == 0) null else imList[adapterPosition - 1]
            val now = bean.imMsg.timestamp * 1000
            if (before != null) {
                val old = before.imMsg.timestamp * 1000
                // The two message times are compared against a three-minute window of 180000 ms.
                if (timestampIs3Minute(now, old, 1000 * 60 * 3)) {
                    timeText!!.visibility = View.VISIBLE
                    timeText.text = timestampToTime(
                        now,
                        appContext
                    )
                } else {
                    timeText!!.visibility = View.GONE
                }
            } else {
                // The first row always shows its time.
                timeText!!.visibility = View.VISIBLE
                timeText.text = timestampToTime(
                    now,
                    appContext
                )
            }
        } catch (e: Exception) {
            timeText!!.visibility = View.GONE
        }
    }

    /**
     * The speaker animates only when this clip is the voice manager's current URL and its player
     * is playing; otherwise it is stopped. Start and stop are posted to the view's queue rather
     * than called directly.
     */
    fun updateVoicePlayState(content: CustomMsgContent?) {
        if (content?.audioUrl.isNullOrEmpty()) {
            return
        }
        if (content?.audioUrl == mVoiceManager.currentUrl && mVoiceManager.mVoicePlayer
                .isPlaying()
        ) {
            voiceSpeaker?.post {
                voiceSpeaker?.start()
            }
        } else {
            voiceSpeaker?.post {
                voiceSpeaker?.stop()
            }

        }
    }

    /**
     * Writes the custom payload back into the IM message's custom element, setting it to null if
     * there is no payload, then updates the stored message through TimDelegate; any description
     * the callback returns is shown as a toast.
     */
    fun updateImMessage(msg: ChatMsgBean) {
        msg.imMsg.customElem.data = msg.customMsgBean?.toByte()
        TimDelegate.updateMessage(msg) { _, desc, _ ->
            desc?.showToast()
        }
    }


}
