package com.prinerix.ailover.login.viewmodel

import androidx.collection.ArrayMap
import com.zenlenix.lib.util.MmkvUtils
import com.prinerix.ailover.util.RsaUtils

/**
 * Fills the post parameters of the mobile login request; "sex" is only sent when a visitor sex is stored.
 */
internal class RequestVerifyPostParams(private val viewModel: EnterVerifyViewModel) :
    (ArrayMap<String, Any>) -> Unit {

    override fun invoke(params: ArrayMap<String, Any>) {
        params["mobile"] = RsaUtils.encrypt(viewModel.phone)
        params["code"] = viewModel.code.get()
        params["sex"] = MmkvUtils.getInt("sex_visitor", -1).takeIf {
            it != -1
        } ?: return
    }
}
