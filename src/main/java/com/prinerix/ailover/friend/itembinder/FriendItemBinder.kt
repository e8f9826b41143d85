/*
 * Binds one AI friend row: the name, a comma-joined info line, a chat label, an image banner, and
 * a link to AiInfoActivity. Clicks on the chat label and on any banner image call block with code
 * 1 and the item. The position field picks the single row whose banner autoplays. Binding that row
 * starts its banner, and startBanner and stopBanner switch it on and off from outside.
 */
package com.prinerix.ailover.friend.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemFriendBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as singleClick
import com.prinerix.ailover.friend.FriendAIListItemBean
import com.prinerix.ailover.info.AiInfoActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.zenlenix.lib.util.ImageLoaderUtil as ImageLoader
import com.zenlenix.lib.util.ToastUtils2.getString

class FriendItemBinder(val block: (Int, FriendAIListItemBean) -> Unit) :
    BaseItemViewBinder<FriendAIListItemBean, ItemFriendBinding>() {
    /**
     * Appends each word followed by a full-width comma, then drops the last character, so
     * ("a","b") gives "a，b". Empty words are kept, so ("a","","b") gives "a，，b".
     */
    fun joinWithComma(vararg words: String): String {
        val builder = StringBuilder()
        for (word in words) {
            builder.append(word).append("，")
        }
        builder.deleteCharAt(builder.length-1)
        return builder.toString()
    }

    /**
     * The layout position whose banner should autoplay on bind; it starts at 0, so the first row
     * plays.
     */
    var position:Int = 0



    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemFriendBinding {
        // Inflates from the parent's context with attachToRoot false, leaving the adapter to
        // attach the view.
        return ItemFriendBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_friend, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemFriendBinding>,
        item: FriendAIListItemBean
    ) {
        holder.viewBinding.tvName.text = item.nickName
        holder.viewBinding.tvInfo.text = joinWithComma(
            item.personality,
            getString(R.string.agex, item.age),
            getString(R.string.heightx, item.height),
            getString(R.string.weightx, item.weight),
            item.birthday,
            item.career,
            item.hobbies
        )
        holder.viewBinding.tvChat.setText(if (item.isChat) R.string.keep_chat else R.string.start_chat)
        holder.viewBinding.tvChat.singleClick {
            block.invoke(1,item)
        }

        // Each bind resets the banner with autoplay off and a 5000 ms loop time, so recycled rows
        // don't keep playing unless startBanner runs.
        holder.viewBinding.banner.apply{
            setIntercept(true)
            setTouchSlop(0)
            setLoopTime(5000L)
            isAutoLoop(false)
            setIndicator(RectangleIndicator(context))
            setAdapter(object : BannerImageAdapter<String>(item.images) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // Skips binding when the holder or the image string is null.
                    if (holder == null) return
                    if (data == null) return
                    // Turns the stored image string into a full URL before loading it.
                    ImageLoader.loadImage(holder.imageView, ImageLoader.getFullUrl(data))
                    holder.imageView.singleClick {
                        block.invoke(1,item)
                    }
                }
            })
        }
        holder.viewBinding.tvToInfo.singleClick {
            // The numeric mid is passed to AiInfoActivity as a string.
            AiInfoActivity.start(it.context,item.mid.toString())
        }
        // Only the row at position autoplays; every other row keeps the autoplay-off setting from
        // above.
        if(position==holder.layoutPosition) {
            startBanner(holder.viewBinding)
        }

    }

    fun startBanner(viewBinding: ItemFriendBinding?) {
        viewBinding?.banner?.apply {
            isAutoLoop(true)
            start()
        }
    }

    /**
     * Stops the banner without turning autoplay back off.
     */
    fun stopBanner(viewBinding: ItemFriendBinding?) {
        viewBinding?.banner?.apply {
            stop()
        }
    }


}
