/*
 * Holds a style entry with an id, a name, a url and a selection flag, and copies it to and from an
 * Android Parcel. GenerateResult embeds it by calling createFromParcel and writeToParcel directly
 * after its own presence flag.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class GenerateStyle(
    var id: Int,
    var styleName: String,
    var url: String,
    var isSelected: Boolean = false
):Parcelable{
    companion object CREATOR : Parcelable.Creator<GenerateStyle> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order: id,
         * styleName, url, then the flag.
         */
        override fun createFromParcel(parcel: Parcel): GenerateStyle {
            return GenerateStyle(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<GenerateStyle?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(styleName)
        out.writeString(url)
        // The boolean is stored as an int; the reader treats any nonzero value as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

}
