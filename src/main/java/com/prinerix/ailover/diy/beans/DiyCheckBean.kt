/*
 * Wraps an optional list of ints and parcels it as a 0/1 marker, then the size and each value.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class DiyCheckBean (
    val illegalParam:List<Int>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val illegalParam = this.illegalParam
        if (illegalParam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, [3, 5] is written as 1, 2, 3, 5, while null is written as just 0.
            parcel.writeInt(illegalParam.size)
            for (number in illegalParam) {
                parcel.writeInt(number)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiyCheckBean> {
        override fun createFromParcel(parcel: Parcel): DiyCheckBean {
            // An empty list is written as 1, 0 and comes back as an empty list, not null, so the
            // two cases stay distinct.
            val illegalParam = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            }
            return DiyCheckBean(illegalParam)
        }

        override fun newArray(size: Int): Array<DiyCheckBean?> {
            return arrayOfNulls(size)
        }
    }
}
