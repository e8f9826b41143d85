/*
 * Shows the server's response message as a toast after a successful price change.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2

//衣服价格修改成功 显示服务器返回的提示信息
internal suspend fun showClothesPriceToast(response: BaseResponse<*>) {
    ToastUtils2.showToast(response.responseMsg)

}
