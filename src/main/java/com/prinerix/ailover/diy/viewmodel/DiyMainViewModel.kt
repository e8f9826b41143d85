/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel

class DiyMainViewModel : BaseViewModel()
