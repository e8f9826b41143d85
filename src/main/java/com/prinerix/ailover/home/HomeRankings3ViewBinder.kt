/*
 * Binds one ranking row holding three entries, the first, second and third RankBean of a
 * RankBean3. Each entry gets two images, its AI head picture and its head picture, and a clickable
 * area that opens a conversation keyed by that entry's mid. The whole item is handed to the data
 * binding for the layout's own fields, while the images are loaded here with a separate error
 * drawable for each image kind.
 */
package com.prinerix.ailover.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemHomeRankings3Binding
import com.prinerix.ailover.ext.setOnDebouncedClick as setClickListener
import com.prinerix.ailover.home.model.RankBean
import com.prinerix.ailover.home.model.RankBean3
import com.prinerix.ailover.msg.ui.ConversationActivity

class HomeRankings3ViewBinder :
    BaseItemViewBinder<RankBean3, ItemHomeRankings3Binding>() {

    /**
     * A null entry makes the click do nothing; otherwise mid is passed as a string id to
     * ConversationActivity, using the clicked view's context.
     */
    private fun navigateToConversation(bean: RankBean?, view: View) {
        bean?.let {
            ConversationActivity.start(view.context, it.mid.toString())
        }
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemHomeRankings3Binding>,
        item: RankBean3
    ) {
        holder.viewBinding.rankBean = item

        // Paths are expanded to full URLs; a missing entry or picture passes an empty string
        // instead. AI head pictures fall back to img_err_50 and user head pictures to img_err_no.
        ImageLoaderUtil.loadImage(
            holder.viewBinding.cornerImage1,
            item.ranksNo1?.aiHeadPic?.let { ImageLoaderUtil.getFullUrl(it) } ?: "",
            errorId = com.zenlenix.lib.R.drawable.img_err_50
        )
        // cornerImage4 to cornerImage6 show the head pictures of ranks 1 to 3, pairing with
        // cornerImage1 to cornerImage3 above.
        ImageLoaderUtil.loadImage(
            holder.viewBinding.cornerImage4,
            item.ranksNo1?.headPic?.let { ImageLoaderUtil.getFullUrl(it) } ?: "",
            errorId = com.zenlenix.lib.R.drawable.img_err_no
        )
        ImageLoaderUtil.loadImage(
            holder.viewBinding.cornerImage2,
            item.ranksNo2?.aiHeadPic?.let { ImageLoaderUtil.getFullUrl(it) } ?: "",
            errorId = com.zenlenix.lib.R.drawable.img_err_50
        )
        ImageLoaderUtil.loadImage(
            holder.viewBinding.cornerImage5,
            item.ranksNo2?.headPic?.let { ImageLoaderUtil.getFullUrl(it) } ?: "",
            errorId = com.zenlenix.lib.R.drawable.img_err_no
        )
        ImageLoaderUtil.loadImage(
            holder.viewBinding.cornerImage3,
            item.ranksNo3?.aiHeadPic?.let { ImageLoaderUtil.getFullUrl(it) } ?: "",
            errorId = com.zenlenix.lib.R.drawable.img_err_50
        )
        ImageLoaderUtil.loadImage(
            holder.viewBinding.cornerImage6,
            item.ranksNo3?.headPic?.let { ImageLoaderUtil.getFullUrl(it) } ?: "",
            errorId = com.zenlenix.lib.R.drawable.img_err_no
        )

        // Listeners are set on every bind, replacing those left on a recycled row, so each area
        // opens the entry of the item now shown.
        holder.viewBinding.layout1.setClickListener {
            navigateToConversation(item.ranksNo1, it)
        }
        holder.viewBinding.layout2.setClickListener {
            navigateToConversation(item.ranksNo2, it)
        }
        holder.viewBinding.layout3.setClickListener {
            navigateToConversation(item.ranksNo3, it)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ItemHomeRankings3Binding {
        // Inflates against the parent for layout params without attaching, since the list attaches
        // the row itself; bind then wraps the inflated view.
        val binding = ItemHomeRankings3Binding.bind(
            inflater.inflate(R.layout.item_home_rankings3, parent, false)
        )
        return binding
    }
}
