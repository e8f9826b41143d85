/*
 * Describes one clothes item, with its coin value, optional creator, like state and status flags,
 * and moves it through a Parcel. writeToParcel writes the fields in declaration order, and the
 * creator reads them by position in that same order, so adding or reordering a field means editing
 * both sides.
 */
package com.prinerix.ailover.changeclothes.beans

import android.os.Parcel
import android.os.Parcelable
import com.prinerix.ailover.diy.beans.CreatorInfo

data class ClothesItemBean(
    var coin: Int,
    var creator: CreatorInfo? = null,
    val id: Int,
    var isLike: Boolean,
    var likeNum: Int,
    val url: String,
    var status: Int = 1,
    val isAudit: Boolean,
    var isCover: Boolean,
    var isPublish: Boolean
) : Parcelable {
    class ClothesItemBeanCreator : Parcelable.Creator<ClothesItemBean> {
        override fun createFromParcel(parcel: Parcel): ClothesItemBean {
            // Constructor arguments are positional, so each read must line up with the matching
            // write. Each boolean comes back true for any non-zero int.
            return ClothesItemBean(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CreatorInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClothesItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(coin)
        // An int of 0 marks a null creator. A 1 is followed by the CreatorInfo data, which is read
        // only when the flag is non-zero.
        creator.let { bean ->
            if (bean == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                bean.writeToParcel(out, flags)
            }
        }
        out.writeInt(id)
        // Parcel gets each boolean as an int here, 1 or 0.
        out.writeInt(
            if (isLike) {
                1
            } else {
                0
            }
        )
        out.writeInt(likeNum)
        out.writeString(url)
        // The actual status travels in the parcel, so the default of 1 applies only when code
        // builds the bean without giving a status.
        out.writeInt(status)
        out.writeInt(
            if (isAudit) {
                1
            } else {
                0
            }
        )
        out.writeInt(
            if (isCover) {
                1
            } else {
                0
            }
        )
        out.writeInt(
            if (isPublish) {
                1
            } else {
                0
            }
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClothesItemBean> = ClothesItemBeanCreator()
    }
}
