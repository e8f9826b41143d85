/*
 * Moves a list of clothes items through a Parcel by writing the item count and then each item in
 * order. The creator reads the count back and rebuilds that many items, so both sides must keep
 * the same order.
 */
package com.prinerix.ailover.changeclothes.beans

import android.os.Parcel
import android.os.Parcelable

data class ClothesListBean(
    val list: List<ClothesItemBean>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClothesListBean> {
            override fun createFromParcel(parcel: Parcel): ClothesListBean {
                // The count written first decides how many items are read back; for example, 3
                // means three item reads.
                val size = parcel.readInt()
                val list = MutableList(size) {
                    ClothesItemBean.CREATOR.createFromParcel(parcel)
                }
                return ClothesListBean(list)
            }
            override fun newArray(size: Int): Array<ClothesListBean?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0
}
