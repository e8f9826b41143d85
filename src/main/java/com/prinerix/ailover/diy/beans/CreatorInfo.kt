/*
 * The creator of a character, a gallery picture or an outfit: user id, avatar and nickname. Parcelable,
 * so that it travels in navigation arguments and inside the beans that carry it.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class CreatorInfo(
    val uid: Long = 0L,
    val headPic: String = "",
    val nickname: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(headPic)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatorInfo> {
            override fun createFromParcel(parcel: Parcel) =
                CreatorInfo(parcel.readLong(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<CreatorInfo?> = arrayOfNulls(size)
        }
    }
}
