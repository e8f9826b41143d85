/*
 * Flattens a scene string, an icon string and an id into a Parcel and rebuilds them, reading the
 * fields in the order they were written: scene, icon, id.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class SimulateListItem(val scene: String, val icon: String, val id: Long): Parcelable
{
    companion object CREATOR : Parcelable.Creator<SimulateListItem> {
        override fun createFromParcel(parcel: Parcel): SimulateListItem {
            // Kotlin evaluates arguments left to right, which keeps these reads matched to the
            // write order. A null string read throws here.
            return SimulateListItem(parcel.readString()!!, parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<SimulateListItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scene)
        dest.writeString(icon)
        dest.writeLong(id)

    }
}
