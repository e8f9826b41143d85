/*
 * Toast helper on a message: shows it (see ToastUtils2.showToast), [tag] naming the caller in the debug log.
 */
package com.zenlenix.lib.ext.util

import com.zenlenix.lib.util.LogUtils
import com.zenlenix.lib.util.ToastUtils2

fun String?.showToast(tag: String = LogUtils.TAG, showLong: Boolean = false) = ToastUtils2.showToast(this, tag, showLong)
