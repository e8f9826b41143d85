/*
 * Carries a list of SimulateListItem entries plus a price text through an Android Parcel.
 * writeToParcel writes the item count, then each item through its own writeToParcel, then the
 * text. createFromParcel reads back in exactly that order, so both sides must change together.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class SimulateListBean(val list: List<SimulateListItem>, val priceText: String): Parcelable{
    companion object CREATOR : Parcelable.Creator<SimulateListBean> {
        override fun createFromParcel(parcel: Parcel): SimulateListBean {
            // This is the count prefix written first by writeToParcel. An empty list writes 0 and
            // reads back as an empty list.
            val size = parcel.readInt()
            val m = ArrayList<SimulateListItem>(size)
            for (i in 0 until size) {
                m.add(SimulateListItem.createFromParcel(parcel))
            }
            return SimulateListBean(m, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SimulateListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        for(i in list){
            i.writeToParcel(dest,flags)

        }
        dest.writeString(priceText)

    }
}
