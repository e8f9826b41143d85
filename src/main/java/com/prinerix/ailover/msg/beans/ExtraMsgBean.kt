/*
 * Wraps a single flag, isAiPrologue, and stores it in a Parcel as one int.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class ExtraMsgBean(
    val isAiPrologue: Boolean,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isAiPrologue) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraMsgBean> {
        override fun createFromParcel(parcel: Parcel): ExtraMsgBean {
            return ExtraMsgBean(parcel)
        }

        override fun newArray(size: Int): Array<ExtraMsgBean?> {
            return arrayOfNulls(size)
        }
    }
}
