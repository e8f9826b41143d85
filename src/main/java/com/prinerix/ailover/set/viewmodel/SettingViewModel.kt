package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel

class SettingViewModel : BaseViewModel()
