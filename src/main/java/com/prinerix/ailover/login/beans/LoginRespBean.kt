/*
 * Carries the uid returned at login and implements Parcelable by hand, so it can be put into
 * Intents and Bundles.
 */
package com.prinerix.ailover.login.beans

import android.os.Parcel
import android.os.Parcelable
import com.zenlenix.lib.base.BaseBean
import androidx.annotation.Keep

@Keep
data class LoginRespBean(
    val uid: String,
) : Parcelable, BaseBean {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginRespBean> {
        override fun createFromParcel(parcel: Parcel): LoginRespBean {
            // The uid is the only field written, so reading one string restores it, and a null
            // string throws here.
            return LoginRespBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginRespBean?> {
            return arrayOfNulls(size)
        }
    }
}
