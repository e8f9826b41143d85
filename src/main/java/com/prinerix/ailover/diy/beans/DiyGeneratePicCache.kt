/*
 * Bundles a model id and prompt with the chosen gallery image so the generation editor state can
 * travel through a Parcel. The reads in the Parcel constructor mirror the writes in writeToParcel.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

//生图编辑提示词缓存
data class DiyGeneratePicCache(val modelId:Int,val prompt:String,val galleryItem:GalleryItem):Parcelable {
    /**
     * The prompt and gallery item are both required. A null string or a missing parcelable in the
     * Parcel fails the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(DiyGeneratePicCache::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(modelId)
        parcel.writeString(prompt)
        parcel.writeParcelable(galleryItem, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiyGeneratePicCache> {
        override fun createFromParcel(parcel: Parcel): DiyGeneratePicCache {
            return DiyGeneratePicCache(parcel)
        }

        override fun newArray(size: Int): Array<DiyGeneratePicCache?> {
            return arrayOfNulls(size)
        }
    }
}
