/*
 * Passes an image URL, id, text, image id and optional gallery id between Android components as a
 * Parcelable. The Parcel constructor must read values in exactly the order writeToParcel writes
 * them, so any new field goes at the same position in both.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class DiyFastProfileBean(var imgUrl: String, var id:Int, var text: String,var imgId: Int = 0,var galleryId:Int? = null) :
    Parcelable {
    /**
     * The last read is a presence flag. A 0 gives a null galleryId, and any other value is
     * followed by the id itself, so flag 1 then 42 gives galleryId 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeInt(imgId)
        // presence flag, followed by the value when present
        galleryId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiyFastProfileBean> {
        override fun createFromParcel(parcel: Parcel): DiyFastProfileBean {
            return DiyFastProfileBean(parcel)
        }

        override fun newArray(size: Int): Array<DiyFastProfileBean?> {
            return arrayOfNulls(size)
        }
    }

}
