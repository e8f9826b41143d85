/*
 * Holds an image theme's id, its name and an optional type, and moves them through a Parcel in
 * that order.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class ImageThemeBean(
    val themeId: Int,
    val theme: String,
    val themeType: Int?,
) : Parcelable {
    /**
     * Reads mirror writeToParcel: id, then name, then a presence flag followed by the type only
     * when the flag is nonzero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(themeId)
        parcel.writeString(theme)
        // A null themeType is written as just 0. A value is written as 1 followed by the value, so
        // type 3 becomes 1, 3.
        if (themeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(themeType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageThemeBean> {
        override fun createFromParcel(parcel: Parcel): ImageThemeBean {
            return ImageThemeBean(parcel)
        }

        override fun newArray(size: Int): Array<ImageThemeBean?> {
            return arrayOfNulls(size)
        }
    }
}
