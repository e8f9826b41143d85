/*
 * Binds notice rows that draw their text over a blurred backdrop. On each bind the message's text
 * list is formatted by MsgUtils.setNoticeText with the map that block returns at that moment. The
 * row's BlurView then blurs mRootView, using RenderEffectBlur on Android S and later and
 * RenderScriptBlur before that. The blur is clipped to the background's outline.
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

class MsgNoticeItemBinder(
    val mRootView: ViewGroup,
    block: () -> Map<String, Any?>?
) :
    ItemViewBinder<ChatMsgBean, MsgNoticeItemBinder.NoticeViewHolder>() {


    /**
     * The cast is unchecked because function types are erased, so it does not check what block
     * returns.
     */
    val block = block as () -> Map<String, Any>
    override fun onBindViewHolder(holder: NoticeViewHolder, item: ChatMsgBean) {
        // When textList is null the text view is cleared.
        item.customMsgContent?.textList?.apply {
            MsgUtils.setNoticeText(holder.tvContent, this, block())
        } ?: run { holder.tvContent.text = "" }
        holder.blurView.setupWith(
            mRootView,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur()
            else RenderScriptBlur(holder.blurView.context)
        ).setBlurRadius(8f)
        // Clipping to the background outline keeps the blur inside the background's shape, such as
        // rounded corners.
        holder.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        holder.blurView.clipToOutline = true
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        NoticeViewHolder(inflater.inflate(R.layout.layout_msg_notice_item, parent, false))


    inner class NoticeViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tvContent = rootView.findViewById<TextView>(R.id.tvContent)
        val blurView = rootView.findViewById<BlurView>(R.id.blurView)
    }
}
