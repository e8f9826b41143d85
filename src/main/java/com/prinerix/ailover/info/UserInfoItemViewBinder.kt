/*
 * Binds each UserInfoAiBean to one list row: it inflates the item layout, fills the avatar and
 * name, opens AiInfoActivity when the row is tapped, and passes like taps to the caller's block.
 * An adapter notification carrying the "isLike" payload redraws only the like count and icon, and
 * every other bind goes to the base class.
 */
package com.prinerix.ailover.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.R
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.databinding.ItemUserInfoAiBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as clickNoRepeat
import com.prinerix.ailover.info.model.UserInfoAiBean
import com.prinerix.ailover.util.SvgaLoader

/**
 * block receives the holder's layoutPosition and the item on each like tap. This binder never
 * changes isLike or likeNum itself.
 */
class UserInfoItemViewBinder(val block: (Int, UserInfoAiBean) -> Unit) :
    BaseItemViewBinder<UserInfoAiBean, ItemUserInfoAiBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemUserInfoAiBinding {
        val root: View = inflater.inflate(com.torletor.chatbot.R.layout.item_user_info_ai, parent, false)
        val binding = ItemUserInfoAiBinding.bind(root)
        return binding
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemUserInfoAiBinding>,
        item: UserInfoAiBean
    ) {
        holder.viewBinding.setUserInfo(item)
        ImageLoaderUtil.loadImage(view = holder.viewBinding.avatar, url = ImageLoaderUtil.getFullUrl(item.headPic), placeholderId = R.drawable.img_err_50)
        holder.itemView.clickNoRepeat {
            AiInfoActivity.start(it.context, item.mid.toString(), item.aiType)
        }
        // When aiType is 4 the row shows title, and for any other value it shows nickname.
        holder.viewBinding.nameText.text = if (item.aiType == 4) item.title else item.nickname
        holder.viewBinding.likeView.clickNoRepeat {
            // The animation plays only when the item is not yet liked. Tapping an already liked
            // item just calls block.
            if (!item.isLike){
                SvgaLoader.playSvgaWithCover("like_ai.svga", holder.viewBinding.likeSvga , holder.viewBinding.likeIcon)
            }
            block.invoke(holder.layoutPosition, item)
        }
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemUserInfoAiBinding>,
        item: UserInfoAiBean,
        payloads: List<Any>
    ) {
        // Partial refresh: only the like count and like state change
        if (payloads.contains("isLike")) {
            holder.viewBinding.likeCountText.text = ToastUtils2.formatNumber(item.likeNum)
            holder.viewBinding.likeIcon.isSelected = item.isLike
        } else {
            // Any payload list without "isLike", including an empty one, goes to the base class.
            super.onBindViewHolder(holder, item, payloads)
        }
    }
}
