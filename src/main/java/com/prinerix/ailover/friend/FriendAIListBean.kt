/*
 * Holds a Gson-mapped friend list response, which carries the friends plus the integer fields
 * sendNum and vipStatus, and finds one friend by mid.
 */
package com.prinerix.ailover.friend

import com.google.gson.annotations.SerializedName
import com.zenlenix.lib.base.BaseBean

data class FriendAIListBean(
        @SerializedName("friends")
        val friends: List<FriendAIListItemBean>,
        @SerializedName("sendNum")
        var sendNum:Int = 0,
        @SerializedName("vipStatus")
        var vipStatus:Int = 0
): BaseBean {

        /**
         * Scans the friends in order and returns the first whose mid equals mId. For mids [3, 5,
         * 5] and mId 5 it returns the first 5. A null mId, or no match, returns null.
         */
        fun getAi(mId: Int?):FriendAIListItemBean?{
                for (item in friends) {
                        if (mId != null) {
                                val mid = item.mid
                                if (mid == mId){
                                        return item
                                }
                        }
                }
                return null
        }
}
