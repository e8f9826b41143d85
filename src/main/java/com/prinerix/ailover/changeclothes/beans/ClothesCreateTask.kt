/*
 * Wraps a single int task id so it can pass through a Parcel, which holds just that one int,
 * written by writeToParcel and read back by the creator.
 */
package com.prinerix.ailover.changeclothes.beans

import android.os.Parcel
import android.os.Parcelable

data class ClothesCreateTask(val taskId: Int) : Parcelable {
    class ClothesCreateTaskCreator : Parcelable.Creator<ClothesCreateTask> {
        override fun createFromParcel(parcel: Parcel): ClothesCreateTask {
            return ClothesCreateTask(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ClothesCreateTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(taskId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClothesCreateTask> = ClothesCreateTaskCreator()
    }
}
