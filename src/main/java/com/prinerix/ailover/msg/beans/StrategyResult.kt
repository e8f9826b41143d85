/*
 * Parcelable result holding a required assessment text, a status code and an optional response
 * text.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

class StrategyResult(
        val assessText: String,
        val status: Int,
        val resText: String? = null) : Parcelable {

    /**
     * createFromParcel reads fields back in this order, so changing the order on one side alone
     * shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assessText)
        out.writeInt(status)
        out.writeString(resText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StrategyResult> {
            // assessText is non-null, so a null string read from the parcel throws here, while
            // resText may stay null.
            override fun createFromParcel(source: Parcel) = StrategyResult(
                    source.readString()!!,
                    source.readInt(),
                    source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<StrategyResult>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
