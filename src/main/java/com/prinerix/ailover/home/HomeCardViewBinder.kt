/*
 * Binds a HomeListBean to a home card: name, profile, avatar, badges, click handlers and a banner
 * of media pages. The autoPlay flag is shared with PlayStateListener and read on every bind, so
 * cards bound later follow the last start or stop call. Recycling stops and releases the holder's
 * banner adapter.
 */
package com.prinerix.ailover.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.R
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.zenlenix.lib.ext.util.dp2px as dpToPxInt
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.ItemViewBinder
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.databinding.ItemHomeCardBinding
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.info.MyBannerAdapter
import app.config.AppConfigManager

class HomeCardViewBinder(
    val itemClick: (HomeListBean) -> Unit
) : ItemViewBinder<HomeListBean, HomeCardViewBinder.HomeCardViewHolde>() {
    /**
     * Set only by startAutoScroll and stopAutoScroll.
     */
    internal var autoPlay = false
    class HomeCardViewHolde(viewBinding: ItemHomeCardBinding) :
        BaseItemViewBinder.BaseBinderViewHolde<ItemHomeCardBinding>(viewBinding) {
        /**
         * Replaced on each bind; used by the start and stop calls and by recycling.
         */
        var bannerAdapter: MyBannerAdapter? = null
    }

    override fun onBindViewHolder(holder: HomeCardViewHolde, item: HomeListBean) {
        // The VIP icon needs both the item's VIP flag and the audit flag in AppConfigManager.
        holder.viewBinding.ivVip.visibility =
            if (item.isVip&&AppConfigManager.instance.isAudit) View.VISIBLE else View.GONE
        // Items with aiType 4 show their title instead of the nickname.
        holder.viewBinding.tvName.text = if(item.aiType==4)item.title else item.nickname
        holder.viewBinding.tvInfo.text = item.profile
        holder.viewBinding.tvInfo.visibility=if (item.profile.isEmpty()) View.GONE else View.VISIBLE
        holder.viewBinding.tvToInfo.setOnDebouncedClick(block = OpenAiInfoClick(item))
        holder.viewBinding.vUser.setOnDebouncedClick(block = SettingOpenClick(item))
        ImageLoaderUtil.loadImage(
            holder.viewBinding.ivHead,
            ImageLoaderUtil.getFullUrl(item.headPic),
            errorId = R.drawable.img_err_no
        )
        holder.viewBinding.tvUserName.text = item.userName
        // The badge is shown only for aiType 1.
        holder.viewBinding.ivV.visibility=if (item.aiType==1) View.VISIBLE else View.GONE
        val banner=holder.viewBinding.banner
        banner.setIntercept(true)
        banner.setTouchSlop(0)
        banner.setLoopTime(5000)
        // Looping starts off and is switched on later by PlayStateListener; the 5 s loop time
        // takes effect only then.
        banner.isAutoLoop(false)
        banner.setIndicator(holder.viewBinding.rectangleIndicator,false)
        // Pages go in this order: the video first, then the background images, then the main image
        // only if nothing else was found. This keeps the banner from being empty; e.g. a video and
        // two backgrounds give three pages.
        val images = ArrayList<Any>()
        if (item.video != null) {
            images.add(item.video)
        }
        if (null != item.bgImages && item.bgImages.isNotEmpty()) {
            images.addAll(item.bgImages)
        }
        if (images.isEmpty()) images.add(item.image)
        // The listener ties media playback to banner looping and to this binder's autoPlay.
        holder.bannerAdapter= MyBannerAdapter(banner,images,PlayStateListener(banner,this))
        banner.setOnBannerListener { _, _ ->itemClick.invoke(item) }
        holder.viewBinding.tvToInfo.setOnDebouncedClick(block = OpenAiInfoSecondClick(item))
        // A card bound while autoPlay is set starts playing right away.
        if(autoPlay)startAutoScroll(holder)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeCardViewHolde {
        val itemBinding=ItemHomeCardBinding.bind(LayoutInflater.from(parent.context).inflate(com.torletor.chatbot.R.layout.item_home_card,parent,false))
        // In audit mode the chat and info buttons get rounded 30 dp backgrounds with a 2 dp white
        // stroke.
        if(AppConfigManager.instance.isAudit){
            itemBinding.tvChat.background=DrawableCreator.Builder()
                .setGradientColor(ToastUtils2.getColor(com.torletor.chatbot.R.color.audit_start),ToastUtils2.getColor(com.torletor.chatbot.R.color.audit_end))
                .setGradientAngle(0)
                .setCornersRadius(dpToPx(30))
                .setStrokeColor(ToastUtils2.getColor(com.torletor.chatbot.R.color.white))
                .setStrokeWidth(dpToPxInt(2))
                .build()
            itemBinding.tvToInfo.background= DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#FFA187FF"))
                .setCornersRadius(dpToPx(30))
                .setStrokeColor(ToastUtils2.getColor(com.torletor.chatbot.R.color.white))
                .setStrokeWidth(dpToPxInt(2))
                .build()
        }
        return HomeCardViewHolde(itemBinding)
    }

    override fun onViewRecycled(holder: HomeCardViewHolde) {
        // Playback is stopped and released before the holder is reused for another item.
        holder.bannerAdapter?.stopPlay()
        holder.bannerAdapter?.releaseAll()
        super.onViewRecycled(holder)
    }

    fun startAutoScroll(holde: HomeCardViewHolde?) {
        // The flag is set before the null check, so later binds still start even when no holder is
        // passed.
        autoPlay = true
        if(holde==null)return
        // Jumps without animation to page 1, or to page 0 when the banner has exactly one item.
        holde.viewBinding.banner.setCurrentItem(if (holde.viewBinding.banner.itemCount==1)0 else 1,false)
        holde.bannerAdapter?.startPlay()
    }

    fun stopAutoScroll(holde: HomeCardViewHolde?) {
        // Cleared first so that later binds and PlayStateListener stop looping too.
        autoPlay = false
        if(holde==null)return
        holde.bannerAdapter?.stopPlay()
    }
}
