/*
 * Wraps a list of UserProfileBean entries plus a closed flag, and parcels them as a
 * length-prefixed sequence followed by the flag.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

class PrologueMsgItem(
    val list: MutableList<UserProfileBean>,
    var isClose: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrologueMsgItem> = PrologueMsgItemCreator()
    }

    class PrologueMsgItemCreator : Parcelable.Creator<PrologueMsgItem> {

        override fun createFromParcel(source: Parcel): PrologueMsgItem = source.run {
            // The first readInt gives the element count, and each element is then rebuilt from the
            // same parcel in turn. isClose is read only after all elements, so it must stay last
            // in writeToParcel; an empty list is just a 0 count.
            PrologueMsgItem(MutableList(readInt()) {
                UserProfileBean.CREATOR.createFromParcel(this)
            }, readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<PrologueMsgItem?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isClose) 1 else 0)
    }
}
