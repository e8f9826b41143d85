/*
 * Carries an Int id and a url string through a Parcel as one int followed by one string.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class QueryGenerateItemBean(
    val id: Int,
    val url: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryGenerateItemBean> = QueryGenerateItemBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(url)
    }

    class QueryGenerateItemBeanCreator : Parcelable.Creator<QueryGenerateItemBean> {

        /**
         * Reads in the same order writeToParcel wrote; url is non-null, so writeString never
         * stores null and the !! holds for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): QueryGenerateItemBean {
            return QueryGenerateItemBean(
                parcel.readInt(), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QueryGenerateItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
