/*
 * A Parcelable pair of image id and url, stored inside DiyFastItem.imageModel.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class DiyFastImgItem(
    val image_id: Int,
    val url: String
):Parcelable{
    /**
     * Reads image_id and then url, matching the order in writeToParcel. url is non-null, so the !!
     * throws if the parcel holds a null string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(image_id)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiyFastImgItem> {
        override fun createFromParcel(parcel: Parcel): DiyFastImgItem {
            return DiyFastImgItem(parcel)
        }

        override fun newArray(size: Int): Array<DiyFastImgItem?> {
            return arrayOfNulls(size)
        }
    }
}
