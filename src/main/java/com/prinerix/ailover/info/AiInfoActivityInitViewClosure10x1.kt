/*
 * Turns play-state callbacks from MyBannerAdapter into banner control, so the carousel holds still
 * while an item plays.
 */
package com.prinerix.ailover.info

import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

// Pauses auto-looping while an item plays and resumes it afterwards
internal class AiInfoActivityInitViewClosure10x1(
    val banner: Banner<Any, BannerAdapter<Any, *>>
) : (MyBannerAdapter.PlayState) -> Unit {
    fun onPlayStateChanged(state: MyBannerAdapter.PlayState) {
        if (MyBannerAdapter.PlayState.START == state) {
            banner.stop()
            banner.isAutoLoop(false)
        } else {
            // On STOP the banner advances one item and wraps around: with 3 items, index 2 goes to
            // (2+1)%3 = 0. Any other non-START state only resumes looping.
            if (MyBannerAdapter.PlayState.STOP == state) {
                banner.setCurrentItem((banner.currentItem + 1) % banner.itemCount)
            }
            banner.isAutoLoop(true)
            banner.start()
        }
    }

    override fun invoke(state: MyBannerAdapter.PlayState) {
        onPlayStateChanged(state)
    }
}
