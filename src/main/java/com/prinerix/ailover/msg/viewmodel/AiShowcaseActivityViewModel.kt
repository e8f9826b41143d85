/*
 * Holds state for an AI showcase screen: plain name, creator and follow fields, a tab index
 * starting at 2, and observable loading and follow flags.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.prinerix.ailover.diy.beans.CreatorInfo

class AiShowcaseActivityViewModel : BaseViewModel() {

    var name: String? = null
    var aiName: String? = null
    var creatorInfo: CreatorInfo? = null
    var followed: Boolean = false
    val loadingState = BooleanLiveData()
    var tabIndex: Int = 2
    var followState: BooleanLiveData = BooleanLiveData()
}
