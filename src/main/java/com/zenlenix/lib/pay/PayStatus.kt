/*
 * Alipay result status codes that AlipayDelegate compares against.
 */
package com.zenlenix.lib.pay

object PayStatus {
    const val successCode = "9000"
    const val pendingCode = "8000"
}
