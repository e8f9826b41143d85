/*
 * Carries four non-null text fields (a name, prompt, profile and speaking style) and parcels them
 * as four strings in declaration order. Because it is a data class, equals and copy come from
 * those four fields.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class DiyAutoGenerateBean (
                                var name: String,//名字
                                var prompt: String,
                                var profile: String,//个人简介
                                var speakingStyle: String,//说话风格
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the four reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(prompt)
        parcel.writeString(profile)
        parcel.writeString(speakingStyle)
    }

    companion object CREATOR : Parcelable.Creator<DiyAutoGenerateBean> {
        override fun createFromParcel(parcel: Parcel): DiyAutoGenerateBean {
            return DiyAutoGenerateBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DiyAutoGenerateBean?> {
            return arrayOfNulls(size)
        }
    }
}
