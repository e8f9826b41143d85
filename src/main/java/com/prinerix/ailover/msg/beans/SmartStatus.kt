/*
 * Integer status codes one to three, held as compile-time constants.
 */
package com.prinerix.ailover.msg.beans

object SmartStatus {
    const val STATUS_FIRST = 1
    const val STATUS_SECOND = 2
    const val STATUS_THIRD = 3
}
