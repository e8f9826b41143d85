/*
 * Loads a paged list of clothing items and sends like, delete and set-cover requests through the
 * shared request helper, changing local state only in its success callbacks. page and clothesList
 * are shared by getData and refresh, and getData passes mode == 1 as the refresh flag, so page 1
 * replaces the list. Like and cover results are written into the bean objects themselves, then the
 * caller's callback runs so the view can redraw.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService

class ClothesListViewModel : BaseViewModel() {
    
    /**
     * Last page that loaded successfully, and the default page for getData.
     */
    var page = 1
    
    val clothesList: ListLiveData<ClothesItemBean> = ListLiveData()
    val selectedClothesId: IntLiveData = IntLiveData()
    
    /**
     * 获取穿搭列表数据
     * @param mode 页码，默认为当前页
     */
    fun getData(mid: String, roleId: Int, mode: Int = page) {
        request<List<ClothesItemBean>>(
            {
                val params = mutableMapOf<String, Any>()
                params["mid"] = mid
                params["roleId"] = roleId
                params["page"] = mode
                
                NetworkApiService.postMap<Any>("/v1/ai/clothingList", params)
            },
            {
                // 成功回调 - 更新列表
                page = mode
                // page moves to mode only here, so if page is 2 and a request for page 3 fails,
                // page stays 2.
                clothesList.setData(it as? List<ClothesItemBean>, mode == 1)
                // -1: the list was replaced, otherwise the number of items a page added
                selectedClothesId.setValue(if (mode == 1) -1 else it.size)
            }
        )
    }
    
    /**
     * 喜欢/取消喜欢穿搭
     * @param bean 穿搭项
     */
    fun likeClothes(bean: ClothesItemBean, block: () -> Unit) {
        val id = bean.id
        request<Any>(
            {
                val params = mutableMapOf<String, Any>()
                params["clothesId"] = id
                // The state comes from isLike before the toggle, so a liked bean sends 1; the flag
                // flips only after the request succeeds.
                params["state"] = if (bean.isLike) 1 else 0

                NetworkApiService.postMap<Any>("/v1/ai/clothesAddLike", params)
            },
            {
                // 成功回调 - 切换喜欢状态
                bean.isLike = !bean.isLike
                block.invoke()
            }
        )
    }
    
    /**
     * 删除穿搭
     * @param bean 穿搭项
     */
    fun deleteClothes(bean: ClothesItemBean, block: () -> Unit) {
        val id = bean.id
        request<Any>(
            {
                // Nothing is removed from clothesList here; block has to update the list or view.
                NetworkApiService.postMap<Any>("/v1/ai/clothesDelete",
                    mutableMapOf<String, Any>().apply { put("id", id) })
            },
            {
                // 成功回调
              block.invoke()
            }
        )
    }
    
    /**
     * 设置或取消当前使用的穿搭
     * @param bean 穿搭项
     */
    fun changeClothes(bean: ClothesItemBean, success: () -> Unit) {
        val id = bean.id
        request<Any>(
            {
                val params = HashMap<String, Any>()
                params["id"] = id
                // A bean that is already the cover sends type 2, and any other bean sends 1.
                params["type"] = bean.isCover.let { if (it) 2 else 1 }

                NetworkApiService.postMap<Any>("/v1/ai/clothingSetCover", params)
            },
            {
                // 更新状态
                if (bean.isCover) {
                    bean.isCover =false
                } else {
                    // 取消其他穿搭的选中状态
                    clothesList.value.forEach { clothes ->
                        clothes.isCover = clothes === bean
                    }
                    // The loop above compares by reference, so bean must be the instance held in
                    // clothesList or every item is cleared; the toast shows only when setting a
                    // cover.
                    ToastUtils2.show(getString(R.string.set_as_clothes_successful))
                }
                success.invoke()
            }
        )

    }
    
    /**
     * 重置页码并清空列表
     */
    fun refresh() {
        page = 1
        // Resets state locally without a request; a later getData call with the default mode then
        // loads page 1.
        clothesList.setData(isRefresh = true)
        selectedClothesId.setValue(-1)
    }
    
}
