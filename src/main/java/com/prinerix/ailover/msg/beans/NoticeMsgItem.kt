/*
 * Holds one styled piece of notice text (text, colour string, jump URL, optional size and style)
 * and parcels it. The creator reads the three strings and then two flag-prefixed nullable ints, in
 * the same order that writeToParcel emits them.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

class NoticeMsgItem(
    val text: String? = null,
    val color: String? = null,
    val jumpUrl: String? = null,
    val size: Int? = null,
    val style: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeMsgItem> = NoticeMsgItemCreator()
    }

    class NoticeMsgItemCreator : Parcelable.Creator<NoticeMsgItem> {
        override fun createFromParcel(source: Parcel) = NoticeMsgItem(
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<NoticeMsgItem?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(color)
        dest.writeString(jumpUrl)
        // The inner writeInt(1) runs first, so a size of 14 is written as 1 then 14, and null as a
        // lone 0. This matches the reader's flag check, and the same pattern is used for style
        // below.
        dest.writeInt(size.run {
            if (this == null) 0
            else {
                dest.writeInt(1)
                this
            }
        })
        dest.writeInt(style.run {
            if (this == null) 0
            else {
                dest.writeInt(1)
                this
            }
        })
    }
}
