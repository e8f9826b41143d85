/*
 * Profile record that Gson maps from snake_case and lowercase keys and that also travels through a
 * Parcel, writing and reading its four fields in the same fixed order.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserProfileBean(
        @SerializedName("add_time") val addTime: String,
        @SerializedName("content") val content: String,
        @SerializedName("id") val id: Int,
        @SerializedName("mid") val mid: Long
) : Parcelable {
    /**
     * Order is addTime, content, id, mid, and createFromParcel must read the same sequence, since
     * a Parcel holds no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addTime)
        parcel.writeString(content)
        parcel.writeInt(id)
        parcel.writeLong(mid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfileBean> {
        override fun createFromParcel(parcel: Parcel): UserProfileBean {
            // Both strings are asserted non-null, so a null in the parcel throws instead of
            // building a profile.
            return UserProfileBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserProfileBean?> {
            return arrayOfNulls(size)
        }
    }
}
