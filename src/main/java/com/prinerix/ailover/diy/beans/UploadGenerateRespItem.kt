/*
 * Parcels an item whose id and url may both be null.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class UploadGenerateRespItem(
    val id: Int? = null,
    val url: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadGenerateRespItem> = UploadGenerateRespItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 1/0 flag comes before id because writeInt cannot store null; id 5 writes 1 then 5,
        // while a null id writes only 0.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        out.writeString(url)
    }

    class UploadGenerateRespItemCreator : Parcelable.Creator<UploadGenerateRespItem> {

        override fun createFromParcel(parcel: Parcel): UploadGenerateRespItem {
            // Arguments are evaluated left to right, so the flag and optional id are read before
            // url, which readString may return as null.
            return UploadGenerateRespItem(
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UploadGenerateRespItem?> {
            return arrayOfNulls(size)
        }
    }
}
