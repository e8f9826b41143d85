/*
 * Shows one feed ad in a list row. Each bind clears the row's container, attaches render and
 * dislike listeners to the ad, and then moves the ad's view into the container. A failed express
 * render or a dislike choice both pass the ad to the constructor callback, so the owner can remove
 * it.
 */
package com.prinerix.ailover.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemFeedAdBinding
import com.prinerix.ailover.util.Logger

class FeedAdItemBinder(val callback: (TTFeedAd) -> Unit) : BaseItemViewBinder<TTFeedAd, ItemFeedAdBinding>() {
    override fun onBindViewHolder(holder: BaseItemViewBinder.BaseBinderViewHolde<ItemFeedAdBinding>, item: TTFeedAd) {
        // Clearing first stops a recycled row from showing an earlier ad's view next to this one.
        holder.binding.layoutAd.removeAllViews()
        item.mediationManager?.let {
            if (it.isExpress) {
                // Express ads are rendered by the SDK; a failed render is reported through the callback
                item.setExpressRenderListener(object : MediationExpressRenderListener {
                    override fun onAdClick() {
                        Logger.debug("ttadFeedAd", "feed express click")
                    }

                    override fun onAdShow() {
                        Logger.debug("ttadFeedAd", "feed express show")
                    }

                    override fun onRenderFail(view: View, errMsg: String, errCode: Int) {
                        Logger.error("ttadFeedAd", "ttadFeedAd express render fail, errCode: $errCode, errMsg: $errMsg", true)
                        callback.invoke(item)
                    }

                    override fun onRenderSuccess(view: View, width: Float, height: Float, b: Boolean) {
                        Logger.error("ttadFeedAd", "ttadFeedAd express render success", true)
                    }
                })
                // The render listener is set just above, so it is already attached before
                // rendering starts.
                item.render()
            }
        }
        // The dislike dialog needs an Activity, which is taken from the container's context.
        item.setDislikeCallback(holder.binding.layoutAd.context as Activity,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}
                override fun onSelected(
                    position: Int,
                    value: String,
                    enforce: Boolean
                ) {
                    Logger.error("ttadFeedAd", "ttadFeedAd dislike onSelected enforce :$enforce", true)
                    // Any option the user picks, whether enforced or not, hands the ad back.
                    callback.invoke(item)
                }
                override fun onCancel() {}
            })


        // If adView is null, the row stays empty after the earlier clear.
        item.adView?.let {
            val container = holder.binding.layoutAd
            // A View can have only one parent, and addView throws if the view is still attached,
            // for example from an earlier bind.
            removeFromParent(it)
            container.addView(it)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemFeedAdBinding {
        return ItemFeedAdBinding.bind(inflater.inflate(R.layout.item_feed_ad, parent, false))
    }

    /**
     * A null view, or one whose parent is not a ViewGroup, is left unchanged.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
        }
    }
}
