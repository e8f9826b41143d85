/*
 * Developer settings screen that flips process-wide switches: API encryption through
 * ApiConfig.releaseMode, whether ads initialise, and forced ad-load outcomes kept in the companion
 * object. initView seeds both switches before any listener is attached, so seeding triggers no
 * listener. The ad radio groups and test button are hidden but still wired, so their modes stay at
 * whatever value they held.
 */
package com.prinerix.ailover.set

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.bytedance.mtesttools.api.TTMediationTestTool
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivitySettingDevBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.util.ad.AdUtil
import app.navigation.AppLifecycle

class SettingDevActivity : BaseActivity<BaseViewModel, ActivitySettingDevBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.switchNetworkEncrypt.isChecked = ApiConfig.releaseMode
        binding.switchAdEncrypt.isChecked = adInitEnabled
        setEventsListeners()
    }

    private fun setEventsListeners() {
        binding.switchNetworkEncrypt.setOnCheckedChangeListener { buttonView, isChecked ->
            ApiConfig.releaseMode = isChecked
            // The mode is changed before this call, so whatever it triggers already sees the new
            // value.
            AppLifecycle.onDestroy()
            ToastUtils2.showToast(if (isChecked) "接口加密已开启" else "接口加密已关闭")
        }

        binding.tvCrashTest.setOnClickListener {
            // Deliberately uncaught, to exercise crash handling.
            throw NullPointerException("This is a test exception")
        }

        binding.tvClearDeviceId.setOnClickListener {
            // Only the local device_id key is removed. The toast tells the tester the change
            // applies to the current run.
            MmkvUtils.removeKeys(arrayOf("device_id"))
            ToastUtils2.showToast("本地deviceId已清除，当次生效，请勿重启")
        }

        binding.openAdTest.visibility = View.GONE
        binding.adRG.visibility = View.GONE
        binding.tvAdState.visibility = View.GONE
        binding.adFeedRG.visibility = View.GONE
        binding.adBannerRG.visibility = View.GONE

        binding.openAdTest.setOnClickListener {
            // The test tool opens only when SDK initialisation reports success. On failure nothing
            // happens.
            AdUtil.initSdk(this) {
                if (it) {
                    TTMediationTestTool.launchTestTools(this, null)
                }
            }
        }

        binding.switchAdEncrypt.setOnCheckedChangeListener { _, isChecked ->
            adInitEnabled = isChecked
            // Kept in memory for this run and also persisted under AD_INIT_OPEN.
            MmkvUtils.putBoolean("AD_INIT_OPEN", isChecked)
        }

        (binding.adRG.getChildAt(getInterstitialDefaultIndex()) as RadioButton).isChecked = true
        // The default button is checked before this listener exists, so that default does not
        // write interstitialAdMode. Ids not listed map to 0.
        binding.adRG.setOnCheckedChangeListener { group, checkedId ->
            interstitialAdMode = when (checkedId) {
                R.id.loadAdEmpty -> 1
                R.id.loadAdFail -> 2
                R.id.playAdFail ->3
                else -> 0
            }
        }

        (binding.adFeedRG.getChildAt(getFeedDefaultIndex()) as RadioButton).isChecked = true
        // For example, checking loadFeedAdRenderFail sets feedAdMode to 5. Any other id gives 0.
        binding.adFeedRG.setOnCheckedChangeListener { group, checkedId ->
            feedAdMode = when (checkedId) {
                R.id.loadFeedAdNumber1 -> 1
                R.id.loadFeedAdNumber2 -> 2
                R.id.loadFeedAdEmpty -> 3
                R.id.loadFeedAdFail -> 4
                R.id.loadFeedAdRenderFail -> 5
                else -> 0
            }
        }

        (binding.adBannerRG.getChildAt(getBannerDefaultIndex()) as RadioButton).isChecked = true
        // Follows the feed group's pattern without a render-failure case. For example,
        // loadBannerAdEmpty gives 3.
        binding.adBannerRG.setOnCheckedChangeListener { group, checkedId ->
            bannerAdMode = when (checkedId) {
                R.id.loadBannerAdNumber1 -> 1
                R.id.loadBannerAdNumber2 -> 2
                R.id.loadBannerAdEmpty -> 3
                R.id.loadBannerAdFail -> 4
                else -> 0
            }
        }
    }

    companion object {

        /**
         * Read only by the default-index helpers, which return 0 either way.
         */
        var debugEnabled = false
        var adInitEnabled = true
        var interstitialAdMode = 0          // 0: 正常返回  1：返回空  2：加载失败  3: 播放失败
        var feedAdMode = 0                  // 0: 正常返回  1、2：返回条数测试  3: 返回空  4：加载失败  5: 渲染失败
        var bannerAdMode = 0                // 0: 正常返回  1、2：返回条数测试  3: 返回空  4：加载失败

        /**
         * Both branches give 0, so the first button in each group is checked by default.
         */
        fun getInterstitialDefaultIndex(): Int = if (debugEnabled) { 0 } else { 0 }
        fun getFeedDefaultIndex(): Int = if (debugEnabled) { 0 } else { 0 }
        fun getBannerDefaultIndex(): Int = if (debugEnabled) { 0 } else { 0 }
    }
}
