/*
 * The app-wide AppViewModel, kept in AiApp's view model store so that every screen shares it.
 */
package com.prinerix.ailover

import androidx.lifecycle.ViewModelProvider
import com.prinerix.ailover.viewmodel.AppViewModel
import com.zenlenix.lib.base.BaseApp

val appViewModel: AppViewModel by lazy {
    ViewModelProvider(BaseApp.instance as AiApp).get(AppViewModel::class.java)
}
