/*
 * Result of one list load; only isSuccess is required, other flags default to false, and the
 * message and list default to empty.
 */
package state

import java.util.ArrayList

data class ListDataUiState<T>(
    val isSuccess: Boolean,//是否加载成功
    val errMessage: String = "",
    val isRefresh:Boolean = false,//true:刷新数据
    val isEmpty:Boolean = false,//是否加载空状态
    val hasMore:Boolean = false,//是否有更多数据
    val isFirstEmpty: Boolean = false,//加载首页空数据
    val listData: ArrayList<T> = arrayListOf(),//加载列表数据
)
