/*
 * Bundles the state of a simulated chat: texts, scene, round and score counters with their limits,
 * an id, share details and a type, all as a Parcelable. rounds and score are var, so a holder can
 * update them in place. The nested ShareInfo is flattened inline into the same parcel.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class SimulateData(
    val targetText:String,
    val progressText:String,
    var rounds:Int,
    val scene:String,
    var score:Int,
    val target:Int,
    val simulateIMId:String,
    val maxRounds:Int,
    val maxScore:Int,
    val shareInfo:ShareInfo,
    val type:Int
): Parcelable {
    /**
     * Reads mirror writeToParcel field by field. ShareInfo.createFromParcel consumes exactly its
     * three strings before type is read, so reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        ShareInfo.createFromParcel(parcel),
        parcel.readInt()


    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(targetText)
            writeString(progressText)
            writeInt(rounds)
            writeString(scene)
            writeInt(score)
            writeInt(target)
            writeString(simulateIMId)
            writeInt(maxRounds)
            writeInt(maxScore)
            // ShareInfo's fields go straight into this parcel with no marker, so only the field
            // order tells the reader where they are.
            shareInfo.writeToParcel(parcel, flags)
            writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimulateData> {
        override fun createFromParcel(parcel: Parcel): SimulateData {
            return SimulateData(parcel)
        }

        override fun newArray(size: Int): Array<SimulateData?> {
            return arrayOfNulls(size)
        }
    }

}
