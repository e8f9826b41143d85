/*
 * Removes a fixed offset: 5_000_000_123 becomes 123, while 5_000_000_000 itself is returned
 * unchanged.
 */
package com.prinerix.ailover.msg.tim

/**
 * 数值大于偏移量时减去偏移量，否则原样返回
 */
fun stripTimestampOffset(timestamp: Long): Long {
    val offsetSeconds = 5_000_000_000L
    return if (timestamp > offsetSeconds) timestamp - offsetSeconds else timestamp
}
