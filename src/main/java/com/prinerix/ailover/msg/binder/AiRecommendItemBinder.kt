/*
 * Binds one HomeListBean into a recommendation card: nickname, profile text, background image, an
 * expandable prompt block, and either one chat button or up to three tappable prologue lines.
 * Every tap path ends in the constructor callback with the item's mid as a string. The second
 * argument is null for the plain chat button, or the tapped prologue line's content. The expand
 * arrow for the prompt block is shown or hidden only after layout, by a posted check against the
 * TextView collapsed to four lines.
 */
package com.prinerix.ailover.msg.binder

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.getColor2
import com.zenlenix.lib.util.getString2
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.LayoutAiRecommendPageBinding
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.home.model.HomeListBean
import viewext.visibleOrGone
import app.config.DiyConfigHolder

/**
 * callback receives item.mid.toString() first, then null from tvGo2Chat or the tapped
 * userProfileList entry's content from a prologue line.
 */
class AiRecommendItemBinder(val callback:(String,String?)->Unit) :BaseItemViewBinder<HomeListBean, LayoutAiRecommendPageBinding>() {

    override fun onBindViewHolder(holder: BaseItemViewBinder.BaseBinderViewHolde<LayoutAiRecommendPageBinding>, item: HomeListBean) {
        holder.binding.nicknameText.setText(item.nickname)
        if(item.profile.isNotEmpty()){
            holder.binding.contentText.text = item.profile
            holder.binding.textLayout.visibility = View.VISIBLE
        }else{
            holder.binding.textLayout.visibility = View.GONE
        }
        // Exactly one of tvGo2Chat and the prologue layout is shown, and both visibilities are set
        // in each branch so a recycled holder keeps nothing from the previous item.
        if (item.userProfileList.isNullOrEmpty()){
            holder.binding.tvGo2Chat.isVisible = true
            holder.binding.layoutPrologue.root.isVisible = false
            holder.binding.tvGo2Chat.text = if(DiyConfigHolder.isUserMale) R.string.chat_with_she.getString2() else R.string.chat_with_he.getString2()
            holder.binding.tvGo2Chat.setOnDebouncedClick {
                callback(item.mid.toString(),null)
            }
        }else{
            holder.binding.tvGo2Chat.isVisible = false
            holder.binding.layoutPrologue.root.isVisible = true
            holder.binding.layoutPrologue.tvTitle.isVisible = false
            holder.binding.layoutPrologue.ivClose.isVisible = false
            // Slots map to indices 0, 1 and 2, so entries past index 2 are never shown, and
            // bindPromptLine hides any slot beyond the list size.
            bindPromptLine(holder.binding.layoutPrologue.tvContent1, item, 0)
            bindPromptLine(holder.binding.layoutPrologue.tvContent2, item, 1)
            bindPromptLine(holder.binding.layoutPrologue.tvContent3, item, 2)
        }
        // The first background image wins; headPic is the fallback when bgImages is empty.
        if (item.bgImages.isNotEmpty()) {
            ImageLoaderUtil.loadImage(holder.binding.aiBackground, item.bgImages[0].toImageUrl())
        }else{
            ImageLoaderUtil.loadImage(holder.binding.aiBackground, item.headPic.toImageUrl())
        }
        if(item.prompt.isNullOrEmpty()){
            holder.binding.layoutPrompt.root.visibility = View.GONE
        }else{
            holder.binding.layoutPrompt.root.visibility = View.VISIBLE
            holder.binding.layoutPrompt.tvTitle.visibility = View.GONE
            holder.binding.layoutPrompt.tvContent.run {
                // Spans cover only the title's length, so the title is bold, white and 16dp
                // (AbsoluteSizeSpan with dip true) while the appended prompt keeps the TextView's
                // own style.
                text ={
                    val builder = SpannableStringBuilder()
                    val title = context.getString(R.string.personal_info_title)
                    val str1 = SpannableString(title)
                    str1.setSpan( AbsoluteSizeSpan(16, true), 0, title.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    str1.setSpan(StyleSpan(Typeface.BOLD),0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    str1.setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(str1)
                    builder.append(item.prompt?:"")
                    builder
                }.invoke()
                // Every bind resets to the collapsed state: four lines and arrow rotation 0. The
                // running animation is cancelled first so a recycled holder cannot finish rotating
                // to 180 after the reset.
                maxLines = 4
                holder.binding.layoutPrompt.ivShowContent.animate().cancel()
                holder.binding.layoutPrompt.ivShowContent.rotation = 0f
                // Posted so the check runs after the TextView is laid out with the new text and
                // maxLines.
                post {
                    updateShowMoreVisibility(this, holder.binding)
                }
            }
            holder.binding.layoutPrompt.ivShowContent.setOnDebouncedClick {
                // The arrow's rotation doubles as the expanded flag: 0 means collapsed, so a tap
                // rotates to 180 and lifts the line limit, and any other value restores four
                // lines.
                if (it.rotation == 0f){
                    it.animate().rotation(180f)
                    holder.binding.layoutPrompt.tvContent.setMaxLines(Int.MAX_VALUE)
                }else{
                    it.animate().rotation(0f)
                    holder.binding.layoutPrompt.tvContent.setMaxLines(4)
                }
            }
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutAiRecommendPageBinding {
        return LayoutAiRecommendPageBinding.bind(
            inflater.inflate(R.layout.layout_ai_recommend_page, parent, false)
        )
    }

    // Shows the expand arrow only when the last visible line is ellipsized.
    private fun updateShowMoreVisibility(view: TextView, binding: LayoutAiRecommendPageBinding) {
        // If the layout is still null, the arrow's visibility is left as it was.
        view.layout?.let {
            // A count above 0 means the four-line limit cut text off on the last visible line.
            val lastLineEllipsisCount = it.getEllipsisCount(view.lineCount - 1)
            binding.layoutPrompt.ivShowContent.visibleOrGone(lastLineEllipsisCount > 0)
        }
    }

    fun bindPromptLine(view: TextView, item: HomeListBean, index: Int) {
        val list = item.userProfileList
        // A missing or short list hides this slot; for example, a two-entry list hides the slot
        // with index 2.
        if (list.isNullOrEmpty() || list.size <= index) {
            view.visibility = View.GONE
        } else {
            // The rounded 12dp background and white text are applied on every bind.
            view.background= DrawableCreator.Builder()
                .setCornersRadius(12.dp)
                .setSolidColor(getColor2(R.color.color_898AFF))
                .build()
            view.setTextColor(Color.WHITE)
            view.visibility = View.VISIBLE
            val prompt = list[index]
            view.text = prompt.content
            // The click captures this slot's prompt, so each line reports its own content.
            view.setOnDebouncedClick {
                callback(item.mid.toString(),prompt.content)
            }
        }
    }
}
