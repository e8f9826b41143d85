/*
 * Parcels a pair of ints, taskId and diyGILeft, with no flags or nesting. The writer and the
 * creator each handle the two values in the same order.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class GenerateTaskBean(val taskId:Int,val diyGILeft:Int):Parcelable{
    companion object CREATOR : Parcelable.Creator<GenerateTaskBean> {
        override fun createFromParcel(parcel: Parcel): GenerateTaskBean {
            // The reads are taken in argument order, first taskId and then diyGILeft, matching
            // writeToParcel; if either side were reordered, the two values would swap.
            return GenerateTaskBean(
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<GenerateTaskBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.taskId)
        out.writeInt(this.diyGILeft)

    }
}
