/*
 * Parcelable wrapper around a single non-null URL string.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class Text2AudioResp(
        val url: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookups
     * expect.
     */
    companion object CREATOR : Parcelable.Creator<Text2AudioResp> {
        override fun createFromParcel(parcel: Parcel): Text2AudioResp {
            // The non-null assertion throws if the parcel holds a null string in place of the URL.
            return Text2AudioResp(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Text2AudioResp?> {
            return arrayOfNulls(size)
        }
    }
}
