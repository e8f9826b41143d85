/*
 * Pairs a message id with an image URL and makes them parcelable. The fields are written int
 * first, then string, and createFromParcel must read them back in that same order.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class RealImageItem(val msgId: Int, val imgUrl: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msgId)
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealImageItem> {
        override fun createFromParcel(parcel: Parcel): RealImageItem {
            // The !! throws if the string slot holds null. That can't come from writeToParcel
            // here, because imgUrl is non-null.
            return RealImageItem(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RealImageItem?> {
            return arrayOfNulls(size)
        }
    }

}
