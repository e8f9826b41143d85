/*
 * Parcelable result carrying an optional assessment text, a score and a status, which default to
 * null, zero and zero.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

class SimulateResult(
        val assessText: String? = null,
        val score: Int = 0,
        val status: Int = 0) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel (string, then score, then status),
     * because a Parcel stores values by position, not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assessText)
        out.writeInt(score)
        out.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimulateResult> {
            // readString may return null here, which the nullable assessText accepts.
            override fun createFromParcel(source: Parcel) = SimulateResult(
                    source.readString(),
                    source.readInt(),
                    source.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<SimulateResult>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
