/*
 * Holds editable strategy settings and moves them through a Parcel, defaulting to score 50, target
 * 50 and 30 rounds. The strings and the gallery item may be null. The Parcel constructor reads
 * fields in the same order writeToParcel writes them, so the two must change together.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class DiyStrategyInfoLocalBean(
    var bgImage: String? = null,//背景图ID
    var title: String? = null,//标题
    var plot: String? = null,//攻略
    var scoreName: String? = null,//得分字段
    var score: Int = 50,//起始
    var target: Int = 50,//目标
    var rounds: Int = 30,//最大回合
    var galleryItem: GalleryItem? = null,//背景图
    var bsgImageAudit: Boolean = false,//攻略提交时是否审核了图片
) :Parcelable{
    /**
     * Nulls are accepted here. The readString and readParcelable results pass straight through,
     * and the final int becomes the audit flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<GalleryItem>(DiyStrategyInfoLocalBean::class.java.classLoader),
        parcel.readInt()!=0
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgImage)
        parcel.writeString(title)
        parcel.writeString(plot)
        parcel.writeString(scoreName)
        parcel.writeInt(score)
        parcel.writeInt(target)
        parcel.writeInt(rounds)
        parcel.writeParcelable(galleryItem,flags)
        // The flag is stored as 1 or 0 and restored by the constructor's nonzero check.
        parcel.writeInt(if (bsgImageAudit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiyStrategyInfoLocalBean> {
        override fun createFromParcel(parcel: Parcel): DiyStrategyInfoLocalBean {
            return DiyStrategyInfoLocalBean(parcel)
        }

        override fun newArray(size: Int): Array<DiyStrategyInfoLocalBean?> {
            return arrayOfNulls(size)
        }
    }
}
