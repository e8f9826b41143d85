/*
 * Describes one image with a review status, a nullable url, selection and public flags and an
 * optional gallery id. It can be copied through an Android Parcel and can also be handed to the
 * OpenImage viewer as an OpenImageUrl of image type. Instances are nested inside GenerateResult's
 * parcel through the same writeToParcel and createFromParcel pair.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.prinerix.ailover.ext.toImageUrl

data class GenerateResultImage(
    var reviewStatus: Int=0,
    var url: String?="",
    var isSelected: Boolean = false,
    var isPublic: Boolean = true,
    var galleryId: Int? = null
):Parcelable ,OpenImageUrl{
    /**
     * Returns the url after conversion by toImageUrl, or an empty string when the url is null or
     * the conversion yields null.
     */
    override fun getImageUrl(): String {
        url?.toImageUrl()?.let {
            return it
        }
        return ""
    }

    override fun getType(): MediaType {
        return MediaType.IMAGE
    }

    /**
     * There are no cover or video addresses because getType reports this item as an image.
     */
    override fun getCoverImageUrl(): String {
        return ""
    }

    override fun getVideoUrl(): String {
        return ""
    }

    companion object CREATOR : Parcelable.Creator<GenerateResultImage> {
        override fun createFromParcel(parcel: Parcel): GenerateResultImage {
            val reviewStatus = parcel.readInt()
            // The url may be null because the field is nullable, so no `!!` is used here, unlike
            // in GenerateResult.
            val url = parcel.readString()
            // Booleans travel as ints: the writer stores 1 for true and 0 for false, and any
            // nonzero value reads back as true.
            val isSelected = parcel.readInt() != 0
            val isPublic = parcel.readInt() != 0
            // The gallery id is stored as a flag and then the value: 0 alone means null, and 1
            // followed by 7 restores 7.
            val galleryId = if (parcel.readInt() != 0) parcel.readInt() else null

            return GenerateResultImage(
                reviewStatus,
                url,
                isSelected,
                isPublic,
                galleryId
            )
        }

        override fun newArray(size: Int): Array<GenerateResultImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reviewStatus)
        out.writeString(url)
        out.writeInt(if (isSelected==true)1 else 0)
        out.writeInt(if (isPublic==true)1 else 0)
        if (galleryId == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(galleryId!!)
        }
    }


}
