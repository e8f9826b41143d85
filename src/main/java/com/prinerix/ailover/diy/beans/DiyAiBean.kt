/*
 * Holds the editable fields of a custom AI character and makes it Parcelable by hand, so it can be
 * put into an Intent or Bundle. writeToParcel and CREATOR.createFromParcel walk the fields in the
 * same fixed order, and each must mirror the other exactly. Nullable numbers, the gallery list and
 * the strategy config are each prefixed with a 0/1 marker int. Strings are written directly
 * because Parcel strings can carry null themselves.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is mutable and nullable except sex, which defaults to 1 and is always written
 * without a marker.
 */
open class DiyAiBean(
    var mid:Long?=null,

    var headPic : String? = null,//头像

    var headPicId: Int? = null,

    var headGallery: GalleryItem? = null,//画廊形象

    var voiceId : Int? = null,

    var sex : Int =1,

    var nickname: String? = null,//名字

    var prompt: String? = null,

    var profile: String? = null,//个人简介

    var speakingStyle: String? = null,//说话风格

    var category: Int? = null,

    var type: Int? = null,

    var galleryNative: List<GalleryItem>? = null,//本地数据类型

    var strategyConfig: DiyStrategyInfoLocalBean? = null,

) : Parcelable {

    // 可空字段先写标记：0 表示 null，1 表示后面跟着值
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, which it cannot do
        // on a mutable property. The same pattern repeats for each nullable field below.
        val mid = this.mid
        if (mid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(mid)
        }
        // writeString accepts null and readString returns it, so no marker is needed for String
        // fields.
        parcel.writeString(headPic)
        val headPicId = this.headPicId
        if (headPicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headPicId)
        }
        parcel.writeParcelable(headGallery, flags)
        val voiceId = this.voiceId
        if (voiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voiceId)
        }
        // The layout so far is mid, headPic, headPicId, headGallery, voiceId, then sex. Adding a
        // field means inserting it at the same position in createFromParcel.
        parcel.writeInt(sex)
        parcel.writeString(nickname)
        parcel.writeString(prompt)
        parcel.writeString(profile)
        parcel.writeString(speakingStyle)
        val category = this.category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category)
        }
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        val galleryNative = this.galleryNative
        if (galleryNative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written first so the reader knows how many items to read. For example,
            // two items are written as 1, 2, item, item.
            parcel.writeInt(galleryNative.size)
            for (item in galleryNative) {
                parcel.writeParcelable(item, flags)
            }
        }
        val strategyConfig = this.strategyConfig
        if (strategyConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            strategyConfig.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means no special contents, such as file descriptors, are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DiyAiBean> {
        override fun createFromParcel(parcel: Parcel): DiyAiBean {
            // Each nullable value reads its marker first. For example, mid = 42 arrives as 1 then
            // 42L, and a null mid arrives as just 0.
            val mid = if (parcel.readInt() == 0) null else parcel.readLong()
            val headPic = parcel.readString()
            val headPicId = if (parcel.readInt() == 0) null else parcel.readInt()
            val headGallery = parcel.readParcelable<GalleryItem>(DiyAiBean::class.java.classLoader)
            val voiceId = if (parcel.readInt() == 0) null else parcel.readInt()
            val sex = parcel.readInt()
            val nickname = parcel.readString()
            val prompt = parcel.readString()
            val profile = parcel.readString()
            val speakingStyle = parcel.readString()
            val category = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val galleryNative = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized from the stored count.
                val list = ArrayList<GalleryItem?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<GalleryItem>(DiyAiBean::class.java.classLoader))
                }
                // readParcelable is typed as returning GalleryItem?, so the list is built as
                // nullable and then cast to the field's type.
                @Suppress("UNCHECKED_CAST")
                list as List<GalleryItem>
            }
            val strategyConfig = if (parcel.readInt() == 0) {
                null
            } else {
                DiyStrategyInfoLocalBean.CREATOR.createFromParcel(parcel)
            }
            // Arguments are passed in constructor position order, which matches the read order
            // above.
            return DiyAiBean(
                mid,
                headPic,
                headPicId,
                headGallery,
                voiceId,
                sex,
                nickname,
                prompt,
                profile,
                speakingStyle,
                category,
                type,
                galleryNative,
                strategyConfig
            )
        }

        /**
         * Used by the framework when unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<DiyAiBean?> {
            return arrayOfNulls(size)
        }
    }
}
