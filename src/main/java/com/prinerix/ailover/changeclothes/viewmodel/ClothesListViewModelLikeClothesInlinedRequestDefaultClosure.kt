/*
 * Posts a like request for one clothing item inside a coroutine, optionally showing a loading
 * dialog first, then passes the response to
 * ClothesListViewModelLikeClothesInlinedRequestDefaultClosure1x1 run in a child coroutineScope.
 * Failures of the request and failures while handling its response are caught separately, and each
 * is logged and sent to ErrorHandler with the isToast flag and errorDispose.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ClothesListViewModelLikeClothesInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val id: Int,
    private val bean: ClothesItemBean,
    private val targetBean: ClothesItemBean,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
            val map=HashMap<String,Any>().apply {
                put("id",id)
                // The type follows the current like state: a bean with isLike true sends 2,
                // otherwise 1.
                put("type",if(bean.isLike) 2 else 1)
            }
            NetworkApiService.postMap<Any>("/v1/ai/clothingLike",map)
        }.onSuccess { baseReponse ->
            viewModel.loadingChange.dismissDialog.postValue(false)
            // onSuccess runs outside the first runCatching, so this second wrapper is what keeps a
            // failure in response handling from escaping invoke.
            runCatching {
                coroutineScope(
                    ClothesListViewModelLikeClothesInlinedRequestDefaultClosure1x1(
                        baseReponse, isToastSucceed, targetBean, block
                    )
                )
            }.onFailure {
                it.message?.let { it1 ->
                    it1.logError()
                }
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
            }
        }.onFailure {
            // Request failures are logged with the view model's class name as tag, unlike the
            // response-handling failures above.
            viewModel.loadingChange.dismissDialog.postValue(false)
            it.message?.let { it1 ->
                it1.logErrorWithTag(viewModel.javaClass.simpleName, true)
            }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
