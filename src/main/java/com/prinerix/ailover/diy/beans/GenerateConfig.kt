/*
 * Carries the settings for a diy image generation request and passes them between Android
 * components as a Parcelable. writeToParcel flattens the object field by field, and ConfigCreator
 * rebuilds it by reading the same values in the same order. A Parcel stores no field names, so the
 * writer and reader must stay in step. Each list of nested objects is written as a count followed
 * by each item's own writeToParcel output, and is read back through that item type's CREATOR.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable
import com.prinerix.ailover.msg.beans.NoticeMsgItem

/**
 * diy生图配置
 */
data class GenerateConfig(
    var seed: Int,
    var negativePrompt: String,
    var costTips: String,
    val model: List<GenerateStyle>,
    val diyModel: List<GenerateStyle>,
    val tips: List<NoticeMsgItem>,
    val vipTips: List<NoticeMsgItem>,
    val prompt: List<String>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is seed, negativePrompt, costTips, model, diyModel, tips, vipTips, then prompt.
     * For example, two model styles become the int 2 followed directly by both styles' fields,
     * with no class name, so the reader must know the item type in advance.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(seed)
        out.writeString(negativePrompt)
        out.writeString(costTips)
        out.writeInt(model.size)
        for (item in model) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(diyModel.size)
        for (item in diyModel) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(tips.size)
        for (item in tips) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(vipTips.size)
        for (item in vipTips) {
            item.writeToParcel(out, flags)
        }
        out.writeStringList(prompt)
    }

    class ConfigCreator : Parcelable.Creator<GenerateConfig> {
        /**
         * This must mirror writeToParcel exactly, so any added or reordered field has to change
         * both sides.
         */
        override fun createFromParcel(parcel: Parcel): GenerateConfig {
            val seed = parcel.readInt()
            val negativePrompt = parcel.readString()
            val costTips = parcel.readString()
            val modelSize = parcel.readInt()
            val models = ArrayList<GenerateStyle>(modelSize)
            for (i in 0 until modelSize) {
                models.add(GenerateStyle.CREATOR.createFromParcel(parcel))
            }
            val diyModelSize = parcel.readInt()
            val diyModels = ArrayList<GenerateStyle>(diyModelSize)
            for (i in 0 until diyModelSize) {
                diyModels.add(GenerateStyle.CREATOR.createFromParcel(parcel))
            }
            val tipsSize = parcel.readInt()
            val tips = ArrayList<NoticeMsgItem>(tipsSize)
            for (i in 0 until tipsSize) {
                tips.add(NoticeMsgItem.CREATOR.createFromParcel(parcel))
            }
            val vipTipsSize = parcel.readInt()
            val vipTips = ArrayList<NoticeMsgItem>(vipTipsSize)
            for (i in 0 until vipTipsSize) {
                vipTips.add(NoticeMsgItem.CREATOR.createFromParcel(parcel))
            }
            val prompt = parcel.createStringArrayList()
            // The !! calls throw NullPointerException if a null string or list was read back.
            return GenerateConfig(seed, negativePrompt!!, costTips!!, models, diyModels, tips, vipTips, prompt!!)
        }

        override fun newArray(size: Int): Array<GenerateConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateConfig> = ConfigCreator()
    }
}
