/*
 * Describes one generated image entry with its task id, status, size and image url, and parcels it
 * as three ints followed by a string.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class GenerateListItemBean(
    val taskId: Int,
    val status: Int,
    val size: Int,
    val imageUrl: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(taskId)
        out.writeInt(status)
        out.writeInt(size)
        out.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ListItemBeanCreator : Parcelable.Creator<GenerateListItemBean> {
        override fun createFromParcel(parcel: Parcel): GenerateListItemBean {
            // Kotlin evaluates arguments left to right, so the three readInt calls fill taskId,
            // status and size in write order. A null imageUrl throws NullPointerException.
            return GenerateListItemBean(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GenerateListItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateListItemBean> = ListItemBeanCreator()
    }
}
