/*
 * Wraps a single Long id as a Parcelable so it can be passed between Android components.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class SimulateIM(
    val simulateIMId:Long
): Parcelable {
    /**
     * Reads back the one Long that writeToParcel stores. The parcel holds no tag, so the read
     * position must already sit at that value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(simulateIMId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimulateIM> {
        override fun createFromParcel(parcel: Parcel): SimulateIM {
            return SimulateIM(parcel)
        }

        override fun newArray(size: Int): Array<SimulateIM?> {
            return arrayOfNulls(size)
        }
    }


}
