/*
 * A Parcelable entry with an id, a name and a url, used in the clothes config lists; the int and
 * the two strings are written and read in the same order.
 */
package com.prinerix.ailover.changeclothes.beans

import android.os.Parcel
import android.os.Parcelable

data class ClothesConfigItem(
    val id: Int,
    val name: String,
    val url: String
) : Parcelable {
    class ClothesConfigItemCreator : Parcelable.Creator<ClothesConfigItem> {
        override fun createFromParcel(parcel: Parcel): ClothesConfigItem {
            // The !! on each string throws if the parcel holds a null string. writeToParcel writes
            // only the non-null name and url, so a parcel it produced reads back without error.
            return ClothesConfigItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClothesConfigItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClothesConfigItem> = ClothesConfigItemCreator()
    }
}
