/*
 * Binds a user-generated image to a cell, treating a null or empty url as a picture still being
 * generated. Such cells show a placeholder and a loading label, and answer taps with a toast.
 * Finished cells load the image and open its detail screen by taskId.
 */
package com.prinerix.ailover.explore.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemExploreBinding
import com.prinerix.ailover.diy.ui.DiyAiPicGenerateDetailActivity
import com.prinerix.ailover.ext.setOnDebouncedClick as setDebounceClick
import com.prinerix.ailover.ext.toImageUrl
import generate.UserGenerateImagesBean as ExploreImageItem

class ExploreImagesViewBinder : BaseItemViewBinder<ExploreImageItem, ItemExploreBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemExploreBinding {
        return ItemExploreBinding.bind(inflater.inflate(R.layout.item_explore, parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemExploreBinding>,
        item: ExploreImageItem
    ) {
        // This is computed once per bind and captured by the click listener, so a tap reflects the
        // state at bind time until the item is rebound.
        val isGeneratePicLoading = item.url.isNullOrEmpty()
        holder.viewBinding.iv.setDebounceClick {

            if (isGeneratePicLoading) {
                ToastUtils2.showToast(R.string.generating_pic)
            } else {
                //跳转图片详情页
                DiyAiPicGenerateDetailActivity.start(it.context,item.taskId)
            }
        }
        if (isGeneratePicLoading) {
            holder.viewBinding.iv.setImageResource(R.drawable.img_bg_generate_loading)
            // tvLoading is set in both branches, so a recycled cell never keeps the previous
            // item's visibility.
            holder.viewBinding.tvLoading.isVisible = true
        } else {
            holder.viewBinding.tvLoading.isVisible = false
            ImageLoaderUtil.loadImage(holder.viewBinding.iv, item.url.toImageUrl())
        }

    }
}
