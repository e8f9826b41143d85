/*
 * A Parcelable fast-profile entry with an id, text, an optional list of image strings and an
 * optional list of DiyFastImgItem, held in DiyConfig's maleImage and femaleImage lists.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class DiyFastItem(
    val id: Int,
    val text: String,
    val images: List<String>? = null,
    val imageModel: List<DiyFastImgItem>? = null
):Parcelable {
    // imageModel is preceded by a presence flag (0 = null), then its size and items
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DiyFastImgItem.createFromParcel(parcel) }
    )

    /**
     * After id and text comes the string list, where writeStringList encodes null itself and
     * createStringArrayList reads it back. Then a flag of 0 or 1 follows. For 1, the size and
     * items come next, so two images are written as 1, 2, item, item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeStringList(images)
        if(imageModel==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(imageModel.size)
            for (item in imageModel) item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiyFastItem> {
        override fun createFromParcel(parcel: Parcel): DiyFastItem {
            return DiyFastItem(parcel)
        }

        override fun newArray(size: Int): Array<DiyFastItem?> {
            return arrayOfNulls(size)
        }
    }
}
