/*
 * Wraps a single Long mid so it can pass through an Android Parcel as one long value, written and
 * read back with nothing else.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class MidBean(val mid: Long) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MidBean> = MidBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(mid)
    }

    class MidBeanCreator : Parcelable.Creator<MidBean> {

        /**
         * Reads the one long that writeToParcel wrote, so the record holds no other fields.
         */
        override fun createFromParcel(parcel: Parcel) = MidBean(parcel.readLong())

        override fun newArray(size: Int): Array<MidBean?> {
            return arrayOfNulls(size)
        }

    }
}
