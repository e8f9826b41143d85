/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package com.prinerix.ailover.util

interface VoidCallback {
    fun call();
}
