/*
 * Holds an optional tips text and a list of generated image entries, passed around as a
 * Parcelable. writeToParcel writes tips, then the item count, then each item inline, and
 * ListBeanCreator reads them back in that same order.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * 图片列表
 */
data class GenerateListBean(
    val tips:String?,
    val list: List<GenerateListItemBean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns null for it, so a missing tips value
        // survives the round trip.
        out.writeString(tips)
        out.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(out, flags)
        }
    }

    class ListBeanCreator : Parcelable.Creator<GenerateListBean> {
        override fun createFromParcel(parcel: Parcel): GenerateListBean {
            val tips = parcel.readString()
            // An empty list is stored as a count of 0 and restored as an empty ArrayList.
            val gSize = parcel.readInt()
            val g = ArrayList<GenerateListItemBean>(gSize)
            for (i in 0 until gSize) {
                g.add(GenerateListItemBean.CREATOR.createFromParcel(parcel))
            }
            return GenerateListBean(tips,g)
        }

        override fun newArray(size: Int): Array<GenerateListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateListBean> = ListBeanCreator()
    }
}
