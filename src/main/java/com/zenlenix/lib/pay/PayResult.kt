/*
 * Outcome posted to the shared events stream: the channel, the caller's scene, and whether payment
 * succeeded.
 */
package com.zenlenix.lib.pay

data class PayResult(
    val payType: Int, //1微信，2支付宝
    val payScene: Int,
    val isSuccess: Boolean
)
