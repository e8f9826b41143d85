/*
 * Carries a send count, its SweetInfo, an optional rounds value, a coins string and three flags or
 * status codes between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because Parcel reads are positional.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable
import com.prinerix.ailover.info.model.SweetInfo

data class SendNumBean(
    val sendNum:Int,
    val sweetInfo:SweetInfo,
    val rounds:Int? = null,
    val coins:String,
    val isLastChapter:Boolean = false,
    val storyStatus:Int = 0,
    val smartStatus:Int = 0
): Parcelable {
    /**
     * Arguments are evaluated left to right, so the reads follow the write order. The rounds
     * argument reads the presence flag and reads a second int only when the flag is non-zero: flag
     * 1 then 7 gives rounds = 7, and flag 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as SweetInfo,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0 ,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sendNum)
        // The value goes through Java serialization and is cast back to SweetInfo on read.
        parcel.writeSerializable(sweetInfo)
        // rounds is written as a presence flag followed by its value
        val currentRounds = rounds
        if (currentRounds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentRounds)
        }
        parcel.writeString(coins)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isLastChapter) 1 else 0)
        parcel.writeInt(storyStatus)
        parcel.writeInt(smartStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendNumBean> {
        override fun createFromParcel(parcel: Parcel): SendNumBean {
            return SendNumBean(parcel)
        }

        override fun newArray(size: Int): Array<SendNumBean?> {
            return arrayOfNulls(size)
        }
    }
}
