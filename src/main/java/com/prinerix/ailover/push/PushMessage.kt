/*
 * Holds the fields of a push payload, named for JSON through @SerializedName, and copies them
 * through a Parcel. writeToParcel writes a leading marker int, then every field in declaration
 * order. PushMessageCreator reads them back in exactly that order. Booleans travel as 0/1 ints and
 * the nested extra travels as a Gson JSON string. Any field added or moved must change both
 * methods the same way, or every later read shifts onto the wrong value.
 */
package com.prinerix.ailover.push

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PushMessage : Parcelable{

    //通用参数
    @SerializedName("type")             var type: Int = -1
        /**
         * Outside code can read type but not set it; within the code shown, only the creator below
         * assigns it, and -1 stays when nothing does.
         */
        private set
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
    /**
     * Sent as a nested JSON object; in a Parcel it is flattened to a JSON string, see
     * writeToParcel.
     */
    @SerializedName("extra")             var extra: NotifyCustomBean? = null
    @SerializedName("nickname")          var nickname: String? = null

    class PushMessageCreator : Parcelable.Creator<PushMessage> {
        /**
         * Builds an empty message and fills it field by field, so any field the parcel lacks keeps
         * its default.
         */
        override fun createFromParcel(parcel: Parcel): PushMessage {
            val pushMessage = PushMessage()
            // Marker value, followed by the fields
            parcel.readInt()
            pushMessage.type = parcel.readInt()
            pushMessage.title = parcel.readString()
            pushMessage.content = parcel.readString()
            pushMessage.url = parcel.readString()
            pushMessage.shareImg = parcel.readString()
            pushMessage.shareTitle = parcel.readString()
            pushMessage.shareContent = parcel.readString()
            pushMessage.shareUrl = parcel.readString()
            pushMessage.headPic = parcel.readString()
            pushMessage.notificationId = parcel.readString()
            pushMessage.logId = parcel.readInt()
            pushMessage.rid = parcel.readString()
            pushMessage.fid = parcel.readString()
            pushMessage.msgId = parcel.readString()
            pushMessage.dbMsgId = parcel.readString()
            pushMessage.fromUid = parcel.readString()
            pushMessage.toUid = parcel.readString()
            pushMessage.roomId = parcel.readString()
            // Any non-zero int counts as true, matching the 1/0 written for isPrivate.
            pushMessage.isPrivate = parcel.readInt() != 0
            // A null string means extra was null when written and stays null here; otherwise the
            // JSON is parsed back into a NotifyCustomBean.
            pushMessage.extra = parcel.readString()?.let { Gson().fromJson(it, NotifyCustomBean::class.java) }
            pushMessage.nickname = parcel.readString()
            return pushMessage
        }
        override fun newArray(size: Int): Array<PushMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker that createFromParcel reads and throws away before the fields.
        dest.writeInt(1)
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(url)
        dest.writeString(shareImg)
        dest.writeString(shareTitle)
        dest.writeString(shareContent)
        dest.writeString(shareUrl)
        dest.writeString(headPic)
        dest.writeString(notificationId)
        dest.writeInt(logId)
        dest.writeString(rid)
        dest.writeString(fid)
        dest.writeString(msgId)
        dest.writeString(dbMsgId)
        dest.writeString(fromUid)
        dest.writeString(toUid)
        dest.writeString(roomId)
        dest.writeInt(if (isPrivate) 1 else 0)
        // Gson turns extra into a JSON string so it fits the string slot; a null extra writes a
        // null string.
        dest.writeString(extra?.let { Gson().toJson(it) })
        dest.writeString(nickname)
    }

    companion object {
        @JvmField
        val CREATOR = PushMessageCreator()
    }
}
