/*
 * Makes a province record Parcelable, along with its optional list of city records. writeToParcel
 * lays out id, name, a 1/0 presence flag, then the count and each city's own record. The creator
 * reads those same fields back in exactly that order, so any change to one side must be mirrored
 * on the other.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class ProvinceBean(
    val id: String,
    val name: String,
    var city: MutableList<CityBean>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceBean> = ProvinceBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The flag keeps a null list apart from an empty one: a null list writes just 0, while an
        // empty list writes 1 and then 0.
        city?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    class ProvinceBeanCreator : Parcelable.Creator<ProvinceBean> {

        override fun createFromParcel(parcel: Parcel): ProvinceBean {
            return ProvinceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                city = if (parcel.readInt() == 0) null else arrayListOf<CityBean>().apply {
                    repeat(parcel.readInt())
                    {
                        this.add(CityBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProvinceBean?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns only the name, replacing the data class's generated toString.
     */
    override fun toString(): String {
        return name
    }
}
