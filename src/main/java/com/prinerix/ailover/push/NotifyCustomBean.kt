/*
 * Carries an optional action and a required target uid through a Parcel. writeToParcel and the
 * creator use the same order: action first, then toUid.
 */
package com.prinerix.ailover.push

import android.os.Parcel
import android.os.Parcelable

data class NotifyCustomBean(
    val action: String?,
    val toUid: String
) : Parcelable {

     class NotifyCustomBeanCreator : Parcelable.Creator<NotifyCustomBean> {
        override fun createFromParcel(parcel: Parcel): NotifyCustomBean {
            return NotifyCustomBean(
                action = parcel.readString(),
                toUid = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<NotifyCustomBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(toUid)
    }

    companion object {
        @JvmField
        val CREATOR = NotifyCustomBeanCreator()
    }
}
