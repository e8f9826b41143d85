/*
 * Links a card's media playback to its banner's paging. A START state stops automatic paging. A
 * STOP state moves to the next page and resumes looping. Any other state follows the binder's
 * autoPlay flag.
 */
package com.prinerix.ailover.home

import com.prinerix.ailover.info.MyBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

internal class PlayStateListener(
    private val banner: Banner<Any, BannerAdapter<Any, *>>,
    private val binder: HomeCardViewBinder
):(MyBannerAdapter.PlayState) -> Unit {

    override fun invoke(p1: MyBannerAdapter.PlayState) {
        onPlayStateChanged(p1)
    }

    private fun onPlayStateChanged(p:MyBannerAdapter.PlayState){
        when (p) {
            MyBannerAdapter.PlayState.START -> {
                banner.stop()
                banner.isAutoLoop(false)
            }
            MyBannerAdapter.PlayState.STOP -> {
                // Wraps around, e.g. current item 2 of 3 gives (2 + 1) % 3 = 0.
                banner.setCurrentItem((banner.currentItem+1)%(banner.itemCount))
                banner.isAutoLoop(true)
                banner.start()
            }
            else -> {
                if(binder.autoPlay){
                    banner.isAutoLoop(true)
                    banner.start()
                }
                else {
                    banner.stop()
                    banner.isAutoLoop(false)
                }
            }
        }
    }
}
