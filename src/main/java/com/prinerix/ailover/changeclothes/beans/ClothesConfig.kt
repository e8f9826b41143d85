/*
 * Holds one configuration for the clothes-changing feature and carries it across an Android
 * Parcel: two optional tip lists, three required item lists and two long ids. writeToParcel lays
 * the fields out in a fixed order, and ClothesConfigCreator reads them back in that same order, so
 * the two methods must change together. Nested NoticeMsgItem and ClothesConfigItem entries are
 * written by their own writeToParcel and read by their own CREATOR, so each nested format must
 * also match its reader.
 */
package com.prinerix.ailover.changeclothes.beans

import android.os.Parcel
import android.os.Parcelable
import com.prinerix.ailover.msg.beans.NoticeMsgItem

data class ClothesConfig(
    val tips: List<NoticeMsgItem>? = null,
    val vipTips: List<NoticeMsgItem>? = null,
    val scenes: List<ClothesConfigItem>,
    val femaleCloths: List<ClothesConfigItem>,
    val maleCloths: List<ClothesConfigItem>,
    val lastClothingId: Long,
    val lastShopId: Long,
) : Parcelable {
    /**
     * Android rebuilds instances through the CREATOR field below, which holds an instance of this
     * class.
     */
    class ClothesConfigCreator : Parcelable.Creator<ClothesConfig> {
        override fun createFromParcel(parcel: Parcel): ClothesConfig {
            // A leading int marks presence: 0 means null, and anything else means a size and that
            // many items follow. An empty list is written as flag 1 and size 0, so it comes back
            // empty, not null.
            val tips = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<NoticeMsgItem>(size).apply {
                    repeat(size) {
                        add(NoticeMsgItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val vipTips = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<NoticeMsgItem>(size).apply {
                    repeat(size) {
                        add(NoticeMsgItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The three required lists carry no presence flag, only a size followed by the items,
            // matching how writeToParcel writes them.
            val scenesSize = parcel.readInt()
            val scenes = ArrayList<ClothesConfigItem>(scenesSize).apply {
                repeat(scenesSize) {
                    add(ClothesConfigItem.CREATOR.createFromParcel(parcel))
                }
            }
            val femaleClothsSize = parcel.readInt()
            val femaleCloths = ArrayList<ClothesConfigItem>(femaleClothsSize).apply {
                repeat(femaleClothsSize) {
                    add(ClothesConfigItem.CREATOR.createFromParcel(parcel))
                }
            }
            val maleClothsSize = parcel.readInt()
            val maleCloths = ArrayList<ClothesConfigItem>(maleClothsSize).apply {
                repeat(maleClothsSize) {
                    add(ClothesConfigItem.CREATOR.createFromParcel(parcel))
                }
            }
            val lastClothingId = parcel.readLong()
            val lastShopId = parcel.readLong()
            return ClothesConfig(tips, vipTips, scenes, femaleCloths, maleCloths, lastClothingId, lastShopId)
        }

        override fun newArray(size: Int): Array<ClothesConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors createFromParcel field by field. For example, tips with two items writes 1, then 2,
     * then both items, while null tips writes a single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (tips == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tips.size)
            tips.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (vipTips == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(vipTips.size)
            vipTips.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(scenes.size)
        scenes.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(femaleCloths.size)
        femaleCloths.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(maleCloths.size)
        maleCloths.forEach {
            it.writeToParcel(out, flags)
        }

        // The two longs come last, after all list data, which is where the reader expects them.
        out.writeLong(lastClothingId)
        out.writeLong(lastShopId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClothesConfig> = ClothesConfigCreator()
    }
}
