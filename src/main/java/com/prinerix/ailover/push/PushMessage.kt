package com.prinerix.ailover.push

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PushMessage : Parcelable{

    //通用参数
    @SerializedName("type")             val type: Int = -1
    @SerializedName("title")           var title: String? = null
    @SerializedName("content")         var content: String? = null
    @SerializedName("url")             var url: String? = null
    @SerializedName("share_img")       var shareImg: String? = null
    @SerializedName("share_title")     var shareTitle: String? = null
    @SerializedName("share_content")   var shareContent: String? = null
    @SerializedName("share_url")       var shareUrl: String? = null
    @SerializedName("headPic")         var headPic: String? = null
    @SerializedName("notificationId")  var notificationId: String? = null
    @SerializedName("logId")             var logId: Int = 0
    @SerializedName("rid")               var rid: String? = null
    @SerializedName("fid")               var fid: String? = null
    @SerializedName("msgId")             var msgId: String? = null
    @SerializedName("dbMsgId")           var dbMsgId: String? = null
    @SerializedName("fromUid")           var fromUid: String? = null
    @SerializedName("toUid")             var toUid: String? = null
    @SerializedName("roomId")            var roomId: String? = null
    @SerializedName("private")           var isPrivate: Boolean = false
    @SerializedName("extra")             var extra: NotifyCustomBean? = null
    @SerializedName("nickname")          var nickname: String? = null

    class PushMessageCreator : Parcelable.Creator<PushMessage> {
        override fun createFromParcel(parcel: Parcel): PushMessage {
            val pushMessage = PushMessage()
            // Marker value only; the fields are not parceled
            parcel.readInt()
            return pushMessage
        }
        override fun newArray(size: Int): Array<PushMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = PushMessageCreator()
    }
}
