/*
 * Contract for a payment channel: an availability check, and a call that starts payment for an
 * order string.
 */
package com.zenlenix.lib.pay

interface PayProvider {

    fun isAvailable(): Boolean
    fun pay(order: String)
}
