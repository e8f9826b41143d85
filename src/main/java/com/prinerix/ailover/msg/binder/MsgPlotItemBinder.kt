/*
 * Renders plot messages: a title, body text and an expand arrow, with a chapter divider above them
 * for story chapters. Binding first decides the chapter title, which drives setSplitTitle, and
 * then picks the body style. Prompt messages get a styled heading before the text instead of a
 * title. Ordinary plot text is cut to four lines and shows the arrow only when text was
 * ellipsized. Story chapters show the full text with no arrow.
 */
package com.prinerix.ailover.msg.binder

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.ext.util.dp
import com.drakeet.multitype.ItemViewBinder
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.setOnDebouncedClick as clicks
import com.prinerix.ailover.msg.beans.ChatMsgBean
import viewext.gone as hide
import viewext.visible as show
import viewext.visibleOrGone as showIf

class MsgPlotItemBinder:ItemViewBinder<ChatMsgBean,MsgPlotItemBinder.PlotItemViewHolder>(){

    /**
     * Inner class, so each holder keeps a reference to its binder.
     */
    inner class PlotItemViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        val titleView:TextView = itemView.findViewById(R.id.tvTitle)
        val contentView:TextView = itemView.findViewById(R.id.tvContent)
        val showContentView:ImageView = itemView.findViewById(R.id.ivShowContent)
        val splitStub:ViewStub = itemView.findViewById(R.id.vsSplit)
        val textLayout:ConstraintLayout = itemView.findViewById(R.id.layoutText)
        val fragmentLayout:FrameLayout = itemView.findViewById(R.id.fraementLayout)
        /**
         * Holds the view inflated from splitStub; a ViewStub inflates only once, so this cached
         * view is reused on later binds.
         */
        var splitView:View? = null

        fun setSplitTitle(title:String?){

            // No title means no divider: hide it and drop the text block's 28dp offset that a
            // previous bind may have set.
            if(title.isNullOrEmpty()){
                splitView?.hide()
                (textLayout.layoutParams as FrameLayout.LayoutParams?)?.apply {
                    topMargin = 0
                }
                return
            }

            if (splitView == null){
                splitView = splitStub.inflate()
            }
            splitView?.findViewById<TextView>(R.id.tvTitle)?.text = title
            splitView?.show()

            (textLayout.layoutParams as FrameLayout.LayoutParams?)?.apply {
                // Pushes the text block down 28dp so it sits below the visible divider.
                topMargin = (28).dp
            }
        }
    }

    override fun onBindViewHolder(holder: PlotItemViewHolder, item: ChatMsgBean) {
        // Nothing is bound when either the custom bean or its content is missing.
        val bean = item.customMsgBean?:return
        val content = item.customMsgContent?:return
        // A divider title is used only for chapter content inside story-chapter messages; any
        // other case passes null, which hides the divider.
        val storyTitle = if(item.customMsgBean?.isStoryChapters == true && content.isChapter)
            content.title else null

        holder.setSplitTitle(storyTitle)
        if (bean.isPromptMsg){
            holder.titleView.hide()
        }else{
            holder.titleView.show()
            holder.titleView.text = content.title
        }
        // Holders are recycled, so the arrow is reset to its collapsed angle before each bind.
        holder.showContentView.rotation = 0f
        holder.contentView.apply {
            text = if (bean.isPromptMsg){
                SpannableStringBuilder().apply {
                    SpannableString(context.getString(R.string.personal_info_title)).apply {
                        // All three spans cover characters 0 to 2 of the resource string, giving
                        // its first two characters a bold, white, 16dp style.
                        setSpan(AbsoluteSizeSpan(16, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }.also {
                        append(it)
                    }
                    append(content.text?:"")
                }
            }else{
                content.text?:""
            }
            // Only messages that are not story chapters are collapsed to four lines and can get an
            // expand arrow.
            if(item.customMsgBean?.isStoryChapters != true){
                maxLines = 4
                // 内容被截断时才显示展开按钮
                post {
                    // The text layout exists only after measurement, so the ellipsis check is
                    // posted and skipped if there is still no layout.
                    if (layout == null) return@post

                    val lastLine = lineCount - 1
                    // A count above zero on the last line means characters were ellipsized there,
                    // so the text is cut and the arrow is shown.
                    val ellipsisCount = layout.getEllipsisCount(lastLine)
                    holder.showContentView.showIf(ellipsisCount > 0)
                }
            }else{
                // Story chapters show the whole text, and their padding is set here to make room.
                maxLines = Int.MAX_VALUE
                holder.contentView.setPadding(0,0,12.dp,0)
                holder.fragmentLayout.setPadding(16.dp,0,16.dp,0)
                holder.showContentView.isVisible = false
            }
        }

        holder.showContentView.clicks {
            // Rotation 0 means collapsed: clicking rotates the arrow to 180 and lifts the line
            // limit; clicking again returns it to 0 and four lines.
            if (it.rotation == 0f){
                it.animate().rotation(180f)
                holder.contentView.maxLines = Int.MAX_VALUE
            }else{
                it.animate().rotation(0f)
                holder.contentView.maxLines = 4
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlotItemViewHolder {
        val view = inflater
            .inflate(R.layout.layout_msg_plot_item,parent,false)
        return PlotItemViewHolder(view)
    }

}
