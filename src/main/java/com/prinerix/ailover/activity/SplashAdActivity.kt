/*
 * Shows a splash ad and then closes itself, so it never stays on screen on its own. When
 * CommonUtil says ads may not be shown, it finishes at once. Otherwise it starts the ad SDK first:
 * if that fails, it finishes after 3000 ms; if it succeeds, it shows the splash in adLayout and
 * finishes 3000 ms after showSplash calls back. The ad loader is released in onDestroy.
 */
package com.prinerix.ailover.activity

import android.os.Bundle

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.torletor.chatbot.databinding.ActivitySplashBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.util.CommonUtil
import com.prinerix.ailover.util.ad.AdLoader
import com.prinerix.ailover.util.ad.AdUtil

import viewext.useSystemBarInsets

class SplashAdActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    private val adSplashUtil: AdLoader by lazy { AdLoader(this@SplashAdActivity) }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rootLayout.useSystemBarInsets()
        loadAd()
    }

    private fun loadAd(){

        if (CommonUtil.canShowAds()) {
            // The ad can only be requested from inside this callback, after SDK start-up has
            // reported its result.
            AdUtil.initSdk(this) { success ->
                if (!success) {
                    handler.postDelayed({
                        finish()
                    }, 3000)
                    return@initSdk
                }else{
                    // The trailing lambda is invoked by showSplash, and the 3000 ms delay before
                    // finishing is counted from that call.
                    adSplashUtil.showSplash(mDatabind.adLayout, mDatabind.rootLayout) {
                        handler.postDelayed({
                            finish()
                        }, 3000)
                    }

                }
            }
        }else{
            finish()
        }
    }

    /**
     * This runs before super.onCreate, so the immersionBar block in BaseActivity.onCreate
     * (fitsSystemWindows(false)) is applied after this one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //设置全屏，隐藏状态栏和底部摁键栏
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            hideBar(BarHide.FLAG_HIDE_BAR)
            navigationBarDarkIcon(true)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    /**
     * Back presses are swallowed, so the screen leaves only through the finish calls in loadAd.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        adSplashUtil.release()
        super.onDestroy()
    }
}
