/*
 * Binds search-result rows: each HomeListBean shows its nickname with the current keyword tinted,
 * plus a creator line, and taps go to onItemClick. keyword is read at bind time, so set it before
 * rows bind; changing it does not refresh rows already shown.
 */
package com.prinerix.ailover.home

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemSearchListBinding
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.home.model.HomeListBean

//搜索页面的AIlist
class HomeSearchViewHolder(
    val onItemClick: (HomeListBean) -> Unit
) : BaseItemViewBinder<HomeListBean, ItemSearchListBinding>() {

    var keyword: String = ""
        set(value) {
            field = value
        }

    // 文字变色 🔹 高亮关键词
    fun highlightKeyword(text: String, keyword: String): SpannableString {
        val spannable = SpannableString(text)
        // The match is case-sensitive. An empty keyword gives index 0 and a zero-length span, so
        // nothing is tinted. For example, "Luna AI" with "AI" tints indexes 5 to 7.
        val startIndex = text.indexOf(keyword)
        if (startIndex >= 0) {
            // 注意：只对第一个出现的进行高亮
            spannable.setSpan(
                ForegroundColorSpan(0xFF898AFF.toInt()),
                startIndex,
                startIndex + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }


    override fun onBindViewHolder(holder: BaseItemViewBinder.BaseBinderViewHolde<ItemSearchListBinding>, data: HomeListBean) {
        val binding = holder.binding
        data.apply {
            binding.homeListBean = data
            binding.nameText.text = highlightKeyword(data.nickname, keyword)
            binding.creatorText.text =
                binding.creatorText.context.getString(R.string.ai_create, data.userName)
            // The listener is reset on each bind so a recycled view reports its current item.
            holder.itemView.setOnDebouncedClick {
                onItemClick(data)
            }
        }
    }


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemSearchListBinding {
        // Passing false for attachToRoot leaves adding the view to the list parent.
        return ItemSearchListBinding.bind(
            inflater.inflate(
                R.layout.item_search_list,
                parent,
                false
            )
        )
    }

}
