/*
 * Parcels a list of UploadGenerateRespItem records as a count followed by each item's own record,
 * and rebuilds it through that class's creator.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class UploadGenerateImagesResp(
    val list: MutableList<UploadGenerateRespItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadGenerateImagesResp> = UploadGenerateImagesRespCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so the reader knows how many item records follow; nothing is written
        // after them.
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class UploadGenerateImagesRespCreator : Parcelable.Creator<UploadGenerateImagesResp> {

        override fun createFromParcel(parcel: Parcel): UploadGenerateImagesResp {
            val size = parcel.readInt()
            val list_ = arrayListOf<UploadGenerateRespItem>()
            // Reads exactly the stored count of items; a count of 0 yields an empty list that can
            // still be changed.
            repeat(size)
            {
                list_.add(UploadGenerateRespItem.CREATOR.createFromParcel(parcel))
            }
            return UploadGenerateImagesResp(
                list_
            )
        }

        override fun newArray(size: Int): Array<UploadGenerateImagesResp?> {
            return arrayOfNulls(size)
        }
    }
}
