/*
 * Holds the nullable string fields of a payment request, each tied by its annotation to a key
 * name; packageName carries the key "package".
 */
package com.zenlenix.lib.pay

import com.google.gson.annotations.SerializedName

class PayRequest {

    @SerializedName("partnerId")
    var partnerId: String? = null

    @SerializedName("prepayId")
    var prepayId: String? = null

    @SerializedName("appId")
    var appId: String? = null

    @SerializedName("package")
    var packageName: String? = null

    @SerializedName("nonceStr")
    var nonceStr: String? = null

    @SerializedName("timeStamp")
    var timeStamp: String? = null

    @SerializedName("sign")
    var sign: String? = null


}
