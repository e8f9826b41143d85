/*
 * Holds one LiveData, layoutType, which is set once at construction to 1 or 2.
 */
package com.prinerix.ailover.home

import androidx.lifecycle.MutableLiveData
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.PackageUtils
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.CacheKeys
import app.config.DiyConfigHolder

class HomeViewModel : BaseViewModel() {

    /**
     * In guest mode without login, a tourist whose sex is not 2 gives 1 and sex 2 gives 2.
     * Otherwise a male user gives 2 and any other user gives 1.
     */
    val layoutType = MutableLiveData<Int>(if (PackageUtils.isGuestMode && !AppSettings.loggedIn) {
        appViewModel.touristInfoBean.sex != 2
    } else {
        !DiyConfigHolder.isUserMale
    }.let { if (it) 1 else 2 })



}
