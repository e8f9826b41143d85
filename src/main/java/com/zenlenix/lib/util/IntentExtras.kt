/*
 * Puts name/value pairs into an Intent's extras (none given: the intent is returned as it is).
 */
package com.zenlenix.lib.util

import android.content.Intent
import androidx.core.os.bundleOf

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))
