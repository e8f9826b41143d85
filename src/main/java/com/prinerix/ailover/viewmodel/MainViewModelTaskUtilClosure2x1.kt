/*
 * A function object that receives one queued item, waits inside the view model's coroutine scope,
 * and then switches on the item's runtime type to update one of three MainViewModel LiveData
 * fields.
 */
package com.prinerix.ailover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prinerix.ailover.config.UserBaseConfig
import entity.AppUpdateInfo
import entity.TeenagerModeEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Hands each task event to the matching LiveData after a short delay
internal class MainViewModelTaskUtilClosure2x1(private val viewModel: MainViewModel) : (Any) -> Unit {
    override fun invoke(it: Any) {
        viewModel.viewModelScope.launch {
            // This suspends for 1500 ms. If viewModelScope is cancelled before the delay ends, no
            // LiveData is set.
            delay(1500)
            // Items of any other type are silently dropped.
            when (it) {
                is AppUpdateInfo -> {
                    // stateLiveData is cast before it can be written. Assigning .value directly
                    // works because viewModelScope runs on the main dispatcher.
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.stateLiveData as MutableLiveData<AppUpdateInfo>).value = it
                }

                is UserBaseConfig -> {
                    viewModel.loadingLiveData.value = true
                }

                is TeenagerModeEvent -> {
                    viewModel.visibleLiveData.value = true
                }
            }
        }
    }
}
