/*
 * Holds one scene entry (text, icon, id, pass flag, level) and moves it through a Parcel. Fields
 * are written and read in one fixed order, and the list bean relies on this when it reads items
 * inline one after another.
 */
package com.prinerix.ailover.explore.beans

import android.os.Parcel
import android.os.Parcelable

data class SimulateListItem(
    val scene: String, // 场景描述
    val icon: String, //场景图标
    val id: Long,  // 场景ID
    val isPass: Boolean,   //是否通关
    val level: Int,  //等级
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them; the Boolean comes back from an
     * int, where any non-zero value means passed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scene)
        parcel.writeString(icon)
        parcel.writeLong(id)
        // The pass flag is stored as an int, 1 or 0, which the constructor turns back into a
        // Boolean.
        parcel.writeInt(if (isPass) 1 else 0)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimulateListItem> {
        override fun createFromParcel(parcel: Parcel): SimulateListItem {
            return SimulateListItem(parcel)
        }

        override fun newArray(size: Int): Array<SimulateListItem?> {
            return arrayOfNulls(size)
        }
    }
}
