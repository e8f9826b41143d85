/*
 * Carries a list of scene items and a price text between Android components by flattening them
 * into a Parcel. The list is written as a count followed by each item's own fields, and the parcel
 * constructor reads them back in the same order, so the two sides must stay in step.
 */
package com.prinerix.ailover.explore.beans

import android.os.Parcel
import android.os.Parcelable

data class SimulateListBean(
    val list: List<SimulateListItem>,     //当前列表
    val priceText: String,  //当前价格贩卖
):Parcelable {
    /**
     * Reads the count first, then builds exactly that many items through the item creator; the
     * price string must come after all item records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<SimulateListItem>(size).apply {
                repeat(size) { add(SimulateListItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many item records follow; two items give an
        // int 2, then two five-field records.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimulateListBean> {
        override fun createFromParcel(parcel: Parcel): SimulateListBean {
            return SimulateListBean(parcel)
        }

        override fun newArray(size: Int): Array<SimulateListBean?> {
            return arrayOfNulls(size)
        }
    }
}
