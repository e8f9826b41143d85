/*
 * Parcelable carrying one integer smart status, which defaults to zero when no value is given.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class sendAudioTextBean(
        val smartStatus: Int =0,
) : Parcelable {
    /**
     * This single int is the whole parcel payload, and createFromParcel reads it straight back
     * into the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(smartStatus)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<sendAudioTextBean> {
        override fun createFromParcel(parcel: Parcel): sendAudioTextBean {
            return sendAudioTextBean(
                    parcel.readInt(),)
        }

        override fun newArray(size: Int): Array<sendAudioTextBean?> {
            return arrayOfNulls(size)
        }
    }
}
