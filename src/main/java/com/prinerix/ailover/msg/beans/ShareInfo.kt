/*
 * Holds a share link, its text and a background image reference as a Parcelable, stored as three
 * strings in url, text, bgImg order.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class ShareInfo(
    val url:String,
    val text:String,
    val bgImg:String
): Parcelable {
    /**
     * Each read uses !!, so a null string in any of the three slots throws instead of building a
     * ShareInfo.
     */
    constructor(parcel: Parcel) : this(
        url = parcel.readString()!!,
        text = parcel.readString()!!,
        bgImg =  parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
        parcel.writeString(bgImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        override fun createFromParcel(parcel: Parcel): ShareInfo {
            return ShareInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShareInfo?> {
            return arrayOfNulls(size)
        }
    }


}
