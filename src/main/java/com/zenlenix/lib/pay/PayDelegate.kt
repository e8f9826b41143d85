/*
 * Entry point for callers choosing a payment channel. Each provider is created lazily on first use
 * with the same payType, which ends up as the scene in results. WeChat is only paid when it is
 * installed; otherwise a toast is shown.
 */
package com.zenlenix.lib.pay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenlenix.lib.ext.util.showToast
import kotlinx.coroutines.launch

class PayDelegate(private val activity: AppCompatActivity, payType: Int) {

    private val alipay by lazy { AlipayDelegate(activity, payType) }
    private val wechatPay by lazy { WechatPayDelegate(payType) }

    fun payAlipay(order: String) {
        alipay.pay(order)
    }

    fun payWechat(order: String) {
        when {
            wechatPay.isAvailable() -> {
                activity.lifecycleScope.launch {
                    wechatPay.pay(order)
                }
            }

            else -> {
                "未安装微信".showToast()
            }
        }
    }
}
