/*
 * Holds paging and category state for a clothes mall list, plus observable loading and refresh
 * flags.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData

class ClothesMallViewModel:BaseViewModel() {
    var page=1
    var category:String?=null
    var hasMore=false
    val loading=BooleanLiveData()
    var refresh=BooleanLiveData()
}
