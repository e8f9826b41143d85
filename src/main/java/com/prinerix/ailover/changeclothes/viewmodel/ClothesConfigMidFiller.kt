/*
 * Puts the config request's mid into the query map given to the request builder.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import androidx.collection.ArrayMap

/**
 * 换衣配置 mid 填充逻辑：补齐配置请求所需标识参数。
 *
 * 另见:
 * - [com.prinerix.ailover.changeclothes.viewmodel.ClothesCreateViewModel]
 */
class ClothesConfigMidFiller(private val mid: String) : (ArrayMap<String, String>) -> Unit {
    override fun invoke(getMap: ArrayMap<String, String>) {
        // Overwrites any mid entry already present.
        getMap["mid"] = mid
    }
}
