/*
 * A Parcelable id/text entry with an optional url, used as an element of DiyConfig's voice,
 * category and model lists.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class DiyConfigItem(
    val id: Int,
    val text: String,
    val url: String? = null
):Parcelable {
    /**
     * Reads id, text and url in the order writeToParcel writes them. text is asserted non-null
     * with !!, so a parcel holding a null text throws, while a null url stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiyConfigItem> {
        override fun createFromParcel(parcel: Parcel): DiyConfigItem {
            return DiyConfigItem(parcel)
        }

        override fun newArray(size: Int): Array<DiyConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
