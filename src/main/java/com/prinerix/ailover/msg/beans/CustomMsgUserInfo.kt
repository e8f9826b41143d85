/*
 * Carries a user's nickname, birthday and SweetInfo through a Parcel. The two strings are written
 * first, then SweetInfo through Java serialization.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable
import com.prinerix.ailover.info.model.SweetInfo

data class CustomMsgUserInfo(
    val nickname: String,
    val birthday: String,
    val sweetInfo: SweetInfo,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as SweetInfo,
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(birthday)
        // SweetInfo must be Serializable for this write and the matching cast in the constructor
        // to succeed.
        parcel.writeSerializable(sweetInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomMsgUserInfo> {
        override fun createFromParcel(parcel: Parcel): CustomMsgUserInfo {
            return CustomMsgUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<CustomMsgUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
