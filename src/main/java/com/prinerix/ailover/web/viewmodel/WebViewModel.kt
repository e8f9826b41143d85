/*
 * View model that adds nothing to BaseViewModel; it has no members of its own.
 */
package com.prinerix.ailover.web.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel

class WebViewModel: BaseViewModel() {
}
