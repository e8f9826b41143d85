/*
 * The provinces and their cities as city.json lists them, for the city picker and findProvinceCity.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class AddressBean(val addressList: List<ProvinceBean>)

data class CityBean(val id: String, val name: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityBean> = object : Parcelable.Creator<CityBean> {
            override fun createFromParcel(parcel: Parcel): CityBean = CityBean(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<CityBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }
}
