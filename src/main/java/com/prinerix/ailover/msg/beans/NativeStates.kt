/*
 * Holds per-message local status (send, audio-read and feedback states, audio and image URLs,
 * theme, call and random-picture flags, and an optional RegenerateMsg) and flattens it into an
 * Android Parcel. writeToParcel and NativeStatesCreator.createFromParcel must walk the fields in
 * the same order. Each nullable value is preceded by a 0/1 presence flag. The nested RegenerateMsg
 * is written inline through its own writeToParcel and read back through its CREATOR.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class NativeStates(
    var sendState: Int = 2,
    var audioReadState: Int = 0, //是否播放过
    var feedbackState: Int = 0, //反馈状态
    var text2AudioUrl: String? = null, //文字转语音 url
    var realImgUrl: String? = null, //图片真实url
    var themeId: Int? = null, //主题Id
    var isCall: Boolean = false, //是否通话消息
    var isRequestRandomPic: Boolean = false,
    var regenerateMsg: RegenerateMsg? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeStates> = NativeStatesCreator()
    }

    class NativeStatesCreator : Parcelable.Creator<NativeStates> {
        /**
         * Constructor arguments are evaluated left to right, so each read consumes the next slot
         * in the order writeToParcel wrote them.
         */
        override fun createFromParcel(source: Parcel) =
            NativeStates(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else RegenerateMsg.CREATOR.createFromParcel(
                    source
                )
            )

        override fun newArray(size: Int) = arrayOfNulls<NativeStates?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sendState)
        dest.writeInt(audioReadState)
        dest.writeInt(feedbackState)
        dest.writeString(text2AudioUrl)
        dest.writeString(realImgUrl)
        // The lambda runs before the outer writeInt, so a non-null themeId becomes two ints (7
        // gives 1 then 7), while null gives a single 0.
        dest.writeInt(themeId.run {
            if (this == null) 0
            else {
                dest.writeInt(1)
                this
            }
        })
        dest.writeInt(if (isCall) 1 else 0)
        dest.writeInt(if (isRequestRandomPic) 1 else 0)
        // A flag of 1 is followed by the nested fields, and a lone 0 means null; the reader checks
        // the same flag before calling RegenerateMsg.CREATOR.
        regenerateMsg.run {
            if (this == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                this.writeToParcel(dest, flags)
            }
        }

    }

}
