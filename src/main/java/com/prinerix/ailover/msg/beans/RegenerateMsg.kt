/*
 * Stores a regenerated reply (flag, content, text-to-speech URL, audio URL, optional audio length)
 * and parcels it. NativeStates embeds it directly in its own parcel, so reordering fields here
 * also shifts everything NativeStates reads after it.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

class RegenerateMsg(
    var isRegenerate: Boolean = false,
    var content: String? = null,
    var text2AudioUrl: String? = null,
    var audioUrl: String? = null,
    var audioLen: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegenerateMsg> = RegenerateMsgCreator()
    }

    class RegenerateMsgCreator : Parcelable.Creator<RegenerateMsg> {
        override fun createFromParcel(source: Parcel) = RegenerateMsg(
            source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<RegenerateMsg?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRegenerate) 1 else 0)
        dest.writeString(content)
        dest.writeString(text2AudioUrl)
        dest.writeString(audioUrl)
        // An audioLen of 12 is written as 1 then 12, and null as a single 0. This is the last
        // slot, so the nested read ends exactly where NativeStates expects.
        dest.writeInt(audioLen.run {
            if (this == null) 0
            else {
                dest.writeInt(1)
                this
            }
        })
    }
}
