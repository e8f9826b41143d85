/*
 * The creator of an AI role, a gallery picture or a piece of clothing: uid, avatar and nickname.
 * Parcelable, so the beans that carry it can be passed in intents and fragment arguments.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class CreatorInfo(
    val uid: Long,
    val headPic: String,
    val nickname: String
) : Parcelable {
    class CreatorInfoCreator : Parcelable.Creator<CreatorInfo> {
        override fun createFromParcel(parcel: Parcel): CreatorInfo {
            return CreatorInfo(parcel.readLong(), parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<CreatorInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uid)
        out.writeString(headPic)
        out.writeString(nickname)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatorInfo> = CreatorInfoCreator()
    }
}
