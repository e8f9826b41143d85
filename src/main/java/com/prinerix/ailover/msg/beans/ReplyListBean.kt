/*
 * Wraps a non-null list of strings and parcels it with the platform string-list helpers.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

data class ReplyListBean(
    val list: List<String>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyListBean> = ReplyListBeanCreator()
    }

    class ReplyListBeanCreator : Parcelable.Creator<ReplyListBean> {
        /**
         * Since list is non-nullable, writeStringList always writes a count, so
         * createStringArrayList returns a list and the !! holds. An empty list round-trips as
         * empty.
         */
        override fun createFromParcel(source: Parcel) = ReplyListBean(source.createStringArrayList()!!)

        override fun newArray(size: Int) = arrayOfNulls<ReplyListBean?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(list)
    }

}
