/*
 * Binds notice rows like MsgNoticeItemBinder but with a separate layout, and falls back to the
 * plain text field when no text list is present. The text list is formatted by
 * MsgUtils.setNoticeText with the map block returns at bind time. Each bind then sets the BlurView
 * to blur mRootView, choosing the blur implementation by SDK level, and clips it to the background
 * outline.
 */
package com.prinerix.ailover.msg.binder

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.util.MsgUtils
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

class MsgNoticeItemBinder1(
    val mRootView: ViewGroup,
    block: () -> Map<String, Any?>?
) :
    ItemViewBinder<ChatMsgBean, MsgNoticeItemBinder1.NoticeViewHolder>() {

    /**
     * Unchecked cast: function types are erased, so the returned map is not checked.
     */
    val block = block as () -> Map<String, Any>
    override fun onBindViewHolder(holder: NoticeViewHolder, item: ChatMsgBean) {
        // The run branch executes whenever let yields null, which includes a null textList; then
        // the content's text, possibly null, is shown as is.
        item.customMsgContent?.textList?.let {
            MsgUtils.setNoticeText(holder.tvContent, it, block())
        }?: run {
            holder.tvContent.text = item.customMsgContent?.text
        }
        // Blur setup repeats on every bind, so a recycled holder is set up again against
        // mRootView.
        holder.blurView.setupWith(
            mRootView,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur()
            else RenderScriptBlur(holder.blurView.context)
        ).setBlurRadius(8f)
        holder.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        holder.blurView.clipToOutline = true
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        NoticeViewHolder(inflater.inflate(R.layout.layout_msg_notice_item1, parent, false))

    inner class NoticeViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tvContent = rootView.findViewById<TextView>(R.id.tvContent)
        val blurView = rootView.findViewById<BlurView>(R.id.blurView)
    }
}
