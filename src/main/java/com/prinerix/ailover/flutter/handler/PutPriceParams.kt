/*
 * Fills a request map with the price, the product id when not null, and isDiscount when params
 * holds that key.
 */
package com.prinerix.ailover.flutter.handler

import androidx.collection.ArrayMap

class PutPriceParams(
    private val price: String,
    private val productId: String?,
    private val params: HashMap<String, String>
) : (ArrayMap<String, Any>) -> Unit {

    fun putPriceParams(postMap: ArrayMap<String, Any>) {
        postMap.put("reallyPrice", price)
        productId?.let {
            postMap.put(
                "productId", it
            )
        }
        // parseBoolean gives true only for "true" in any case; any other text gives false.
        params.get("isDiscount")
            ?.let { postMap.put("isDiscount", java.lang.Boolean.parseBoolean(it)) }
    }

    override fun invoke(p1: ArrayMap<String, Any>) {
        putPriceParams(p1)
    }
}
