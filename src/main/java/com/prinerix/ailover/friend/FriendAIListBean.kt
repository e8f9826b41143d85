package com.prinerix.ailover.friend

import a6.c_2
import com.zenlenix.lib.base.a_2

data class FriendAIListBean(
        @c_2("friends")
        val friends: List<FriendAIListItemBean>,
        @c_2("sendNum")
        var sendNum:Int = 0,
        @c_2("vipStatus")
        var vipStatus:Int = 0
): a_2 {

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
