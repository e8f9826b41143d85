/*
 * Supplies a new Record2TextHelper per call, so instances are never shared.
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.util.Record2TextHelper

internal object CallViewModelHelperClosure2 : () -> Record2TextHelper {
    override fun invoke(): Record2TextHelper = Record2TextHelper()
}
