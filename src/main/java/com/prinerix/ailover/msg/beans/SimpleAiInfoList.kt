/*
 * Wraps a list of SimpleAiInfoBean so it can cross a Parcel as one object, stored as a count
 * followed by each bean's own fields.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class SimpleAiInfoList(
    val list:List<SimpleAiInfoBean>
):Parcelable {
    /**
     * The size lambda runs once per index in order, so a stored count of 3 reads three consecutive
     * beans, and a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        list = MutableList<SimpleAiInfoBean>(parcel.readInt()) { SimpleAiInfoBean.CREATOR.createFromParcel(parcel) },
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // The size is written before the elements because the reader sizes the list from it.
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleAiInfoList> {
        override fun createFromParcel(parcel: Parcel): SimpleAiInfoList {
            return SimpleAiInfoList(parcel)
        }

        override fun newArray(size: Int): Array<SimpleAiInfoList?> {
            return arrayOfNulls(size)
        }
    }


}
