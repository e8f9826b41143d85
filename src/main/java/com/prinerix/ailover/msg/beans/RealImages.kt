/*
 * Makes a list of RealImageItem parcelable as a count followed by each item's fields. The items
 * are written inline, so reading depends on RealImageItem's field order.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class RealImages(val list: List<RealImageItem>) : Parcelable {

    // Writes the size, then each item without a null marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealImages> {
        override fun createFromParcel(parcel: Parcel): RealImages {
            val size = parcel.readInt()
            // The count read first sizes the list. A count of 0 yields an empty list and reads
            // nothing more.
            val list = ArrayList<RealImageItem>(size)
            for (i in 0 until size) {
                // Each item is rebuilt directly through RealImageItem.CREATOR, mirroring the
                // inline writes with no per-item marker.
                list.add(RealImageItem.CREATOR.createFromParcel(parcel))
            }
            return RealImages(list)
        }

        override fun newArray(size: Int): Array<RealImages?> {
            return arrayOfNulls(size)
        }
    }

}
