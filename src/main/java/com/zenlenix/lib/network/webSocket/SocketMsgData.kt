/*
 * Carries one WebSocket message across Parcel boundaries: a command, an error number, optional
 * message text and an optional string-keyed data map, written in a fixed order that the creator
 * reads back in the same order.
 */
package com.zenlenix.lib.network.webSocket

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.internal.LinkedTreeMap

data class SocketMsgData(
    val cmd: String,
    val errno: Int,
    val msg: String?,
    val data: LinkedTreeMap<String, Any>?
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading in createFromParcel must follow this write order exactly (cmd, errno, msg, data), or
     * the fields come back misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cmd);
        out.writeInt(errno);
        out.writeString(msg);
        // The map goes through Java serialization, so every nested value must itself be
        // serializable or this write fails.
        out.writeSerializable(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocketMsgData> = SocketMsgDataCreator()
    }

    class SocketMsgDataCreator : Parcelable.Creator<SocketMsgData> {
        override fun createFromParcel(parcel: Parcel): SocketMsgData {
            // A LinkedTreeMap is written as a LinkedHashMap: its entries are put back into a LinkedTreeMap
            return SocketMsgData(parcel.readString()!!, parcel.readInt(), parcel.readString(),(parcel.readSerializable() as Map<String, Any>?)?.let { LinkedTreeMap<String, Any>().apply { putAll(it) } })
        }

        override fun newArray(size: Int): Array<SocketMsgData?> {

            return arrayOfNulls(size)
        }
    }

}
