/*
 * Holds the DIY setup lists, split by gender, plus a gallery limit, and carries them across
 * Android Parcel boundaries. The Parcel constructor reads back exactly what writeToParcel writes,
 * in the same order, and hands each element to DiyConfigItem or DiyFastItem. The gender accessors
 * pick the male or female list from a single int.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class DiyConfig(
    val femaleVoice: List<DiyConfigItem>,
    val maleVoice: List<DiyConfigItem>,
    val categoryList: List<DiyConfigItem>,
    val maleModel: List<DiyConfigItem>,
    val femaleModel: List<DiyConfigItem>,
    val maleImage: List<DiyFastItem>,
    val femaleImage: List<DiyFastItem>,
    val galleryMaxNum: Int

):Parcelable {
    // Each list is stored as its size followed by the items, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { DiyConfigItem.createFromParcel(parcel) },
        List(parcel.readInt()) { DiyConfigItem.createFromParcel(parcel) },
        List(parcel.readInt()) { DiyConfigItem.createFromParcel(parcel) },
        List(parcel.readInt()) { DiyConfigItem.createFromParcel(parcel) },
        List(parcel.readInt()) { DiyConfigItem.createFromParcel(parcel) },
        List(parcel.readInt()) { DiyFastItem.createFromParcel(parcel) },
        List(parcel.readInt()) { DiyFastItem.createFromParcel(parcel) },
        parcel.readInt()
    ) {
    }

    /**
     * Fields are written in constructor-parameter order. The Parcel constructor reads them back by
     * position, so reordering or adding a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(femaleVoice.size)
        for (item in femaleVoice) item.writeToParcel(parcel, flags)
        parcel.writeInt(maleVoice.size)
        for (item in maleVoice) item.writeToParcel(parcel, flags)
        parcel.writeInt(categoryList.size)
        for (item in categoryList) item.writeToParcel(parcel, flags)
        parcel.writeInt(maleModel.size)
        for (item in maleModel) item.writeToParcel(parcel, flags)
        parcel.writeInt(femaleModel.size)
        for (item in femaleModel) item.writeToParcel(parcel, flags)
        parcel.writeInt(maleImage.size)
        for (item in maleImage) item.writeToParcel(parcel, flags)
        parcel.writeInt(femaleImage.size)
        for (item in femaleImage) item.writeToParcel(parcel, flags)
        parcel.writeInt(galleryMaxNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only gender 1 selects the male list. 0, 2 or any other value falls through to the female
     * list, so getVoice(2) returns femaleVoice. getFastProfile and getDiyModel follow the same
     * rule.
     */
    fun getVoice(gender: Int): List<DiyConfigItem>{
        return if(gender == 1) maleVoice else femaleVoice
    }

    fun getFastProfile(gender:Int):List<DiyFastItem>{
        return if(gender == 1) maleImage else femaleImage
    }

    fun getDiyModel(gender: Int):List<DiyConfigItem>{
        return if(gender == 1) maleModel else femaleModel
    }

    /**
     * It is named CREATOR so the Android Parcelable framework can find it. newArray returns an
     * all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<DiyConfig> {
        override fun createFromParcel(parcel: Parcel): DiyConfig {
            return DiyConfig(parcel)
        }

        override fun newArray(size: Int): Array<DiyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
