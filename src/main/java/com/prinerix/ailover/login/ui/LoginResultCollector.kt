/*
 * Flow collector that passes each emitted ThirdLoginResult to the fragment view model's
 * requestThirdLogin, suspending until that call returns.
 */
package com.prinerix.ailover.login.ui

import com.zenlenix.lib.third.login.ThirdLoginResult
import kotlinx.coroutines.flow.FlowCollector

class LoginResultCollector(private val fragment: LoginFragment) : FlowCollector<ThirdLoginResult> {
    override suspend fun emit(value: ThirdLoginResult) {
        collectLoginResult(value)
    }

    suspend fun collectLoginResult(result: ThirdLoginResult) {
        fragment.mViewModel.requestThirdLogin(result)
    }
}
