/*
 * Wraps a single int, mid, and implements Parcelable by hand so it can travel through a Parcel.
 * writeToParcel and createFromParcel write and read that one int in the same order.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class MidRequestBean(val mid: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MidRequestBean> {
        override fun createFromParcel(parcel: Parcel): MidRequestBean {
            // Reads exactly the one int that writeToParcel wrote.
            return MidRequestBean(parcel.readInt())
        }

        override fun newArray(size: Int): Array<MidRequestBean?> {
            return arrayOfNulls(size)
        }
    }

}
