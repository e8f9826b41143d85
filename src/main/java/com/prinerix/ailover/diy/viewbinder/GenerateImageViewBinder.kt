/*
 * Binds one generated-result image into an inflated item_generate_image row. Each bind loads the
 * item's URL after toImageUrl conversion and shows or hides the loading overlay from the
 * binder-wide loadingStage, so every row shares that one stage and changes show only on rebind.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemGenerateImageBinding
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.ext.toImageUrl

class GenerateImageViewBinder: BaseItemViewBinder<GenerateResultImage, ItemGenerateImageBinding>() {

    // The loading hint is shown while the stage is below 2
    var loadingStage = 2

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemGenerateImageBinding>,
        item: GenerateResultImage
    ) {
        // A null url becomes an empty string; with no placeholder set, the generate-loading
        // drawable passed as errorId covers a failed load.
        ImageLoaderUtil.loadImage(holder.viewBinding.image,item.url?.toImageUrl() ?: "", placeholderId = null, errorId = R.drawable.img_bg_generate_loading)
        holder.viewBinding.loading.visibility = if(loadingStage >=2) View.GONE else View.VISIBLE
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemGenerateImageBinding {
        return ItemGenerateImageBinding.bind(inflater.inflate(R.layout.item_generate_image, parent, false))
    }
}
