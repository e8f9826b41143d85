/*
 * Parcelable bundle of text theme names and image theme entries. Image entries are written as a
 * count followed by each entry's own parcel data, then read back in the same order through
 * ImageThemeBean.CREATOR.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class ThemeListBean(
        val txtThemes: List<String>,
        val imgThemes: List<ImageThemeBean>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(txtThemes)
        // The count tells createFromParcel how many nested entries follow the string list.
        parcel.writeInt(imgThemes.size)
        for (i in imgThemes) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeListBean> {
        override fun createFromParcel(p: Parcel): ThemeListBean {
            val strings = p.createStringArrayList()
            val counter = p.readInt()
            val imgThemes = ArrayList<ImageThemeBean>(counter)
            var index = 0
            // Reads exactly counter entries in sequence; for example, a count of 2 makes two
            // nested reads before the bundle is built.
            while (index != counter) {
                imgThemes.add(ImageThemeBean.CREATOR.createFromParcel(p))
                index++
            }
            return ThemeListBean(
                    strings!!,
                    imgThemes
            )
        }

        override fun newArray(size: Int): Array<ThemeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
