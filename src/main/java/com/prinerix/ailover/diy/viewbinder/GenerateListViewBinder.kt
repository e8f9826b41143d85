/*
 * Binds one generated-picture card in a two-column list: it sizes the image view from the screen
 * width and the item's size, then shows either the finished picture or a loading placeholder. Only
 * status 2 counts as finished. Only finished cards load an image and open the detail screen with
 * the task id when tapped; any other status keeps the placeholder and loading text and shows a
 * toast on tap. The companion loader is shared so other code can refresh a card's picture without
 * a full bind.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.GenerateListItemBean
import com.prinerix.ailover.diy.ui.DiyAiPicGenerateDetailActivity
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.ext.toImageUrl
import imagesize.ImageSizeCalculator

class GenerateListViewBinder : ItemViewBinder<GenerateListItemBean, GenerateListViewHolder>() {

    override fun onBindViewHolder(holder: GenerateListViewHolder, item: GenerateListItemBean) {
        // Half of the screen width after 41dp of spacing, using integer division; on a 1080px
        // screen where 41dp is 123px, (1080 - 123) / 2 gives 478px.
        val width = (ScreenUtils.getScreenWidth() - dpToPx(41)) / 2
        val height = ImageSizeCalculator.calculateHeight(width, item.size)
        holder.ivGenerate.layoutParams.also {
            it.height = height
            it.width =  width
            // The params are assigned back so the view requests a new layout with the changed
            // size.
            holder.ivGenerate.layoutParams = it
        }
        if (item.status == 2) {
            loadImage(item, holder)
            holder.loadingText.visibility = View.GONE
        } else {
            holder.loadingText.visibility = View.VISIBLE
            holder.ivGenerate.setImageResource(R.drawable.img_bg_generate_loading)
        }

        holder.ivGenerate.setOnDebouncedClick {
            if (item.status == 2) {
                DiyAiPicGenerateDetailActivity.start(it.context, item.taskId)
            } else {
                ToastUtils2.show(R.string.generating_pic)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GenerateListViewHolder {
        return GenerateListViewHolder(inflater.inflate(R.layout.layout_item_generate_list, parent, false))
    }

    companion object {

        /**
         * Returns without loading when imageUrl is empty.
         */
        fun loadImage(bean: GenerateListItemBean, holder: GenerateListViewHolder) {
            if (bean.imageUrl.isEmpty()) {
                return
            }
            ImageLoaderUtil.loadImage(holder.ivGenerate, bean.imageUrl.toImageUrl())
        }

    }

}
