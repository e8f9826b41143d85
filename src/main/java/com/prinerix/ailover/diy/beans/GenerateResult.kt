/*
 * Holds a flat record of ints and strings plus an optional GenerateStyle, an optional list of
 * GenerateResultImage and an optional int, and copies it to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order,
 * because a Parcel is read back sequentially with no field names. Each nullable nested value is
 * preceded by an int flag, 0 for absent and 1 for present, so the reader knows whether to read its
 * content.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class GenerateResult(
    var status: Int,
    var taskId: Int,
    var size: Int,
    var seed: Int,
    var negativePrompt: String,
    var prompt: String,
    var model: GenerateStyle?,
    var result: String,
    var progress: Int = -1,
    var images: ArrayList<GenerateResultImage>? = null,
    var diyGILeft: Int? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<GenerateResult>{
        override fun createFromParcel(parcel: Parcel): GenerateResult {
            val status = parcel.readInt()
            val taskId = parcel.readInt()
            val size = parcel.readInt()
            val seed = parcel.readInt()
            val negativePrompt = parcel.readString()
            val prompt = parcel.readString()
            // A 0 flag means writeToParcel stored no style; otherwise the style's fields follow
            // directly and GenerateStyle's creator consumes them from the same position.
            val model = if (parcel.readInt()==0)null
            else GenerateStyle.createFromParcel(parcel)
            val result = parcel.readString()
            val progress = parcel.readInt()
            val images = if (parcel.readInt() == 0)null
            else {
                // The count comes right after the presence flag; for example, a two-image list was
                // stored as 1, 2, then two image records in list order.
                val size2 = parcel.readInt()
                val im = ArrayList<GenerateResultImage>(size2)
                repeat(size2){
                    im.add(GenerateResultImage.createFromParcel(parcel))
                }
                im
            }
            // The flag and value are read in that order, so a missing value costs one int and a
            // present one costs two.
            val diyGILeft = if (parcel.readInt() == 0)null
            else parcel.readInt()

            return GenerateResult(
                status,
                taskId,
                size,
                seed,
                negativePrompt!!,
                prompt!!,
                model,
                result!!,
                progress,
                images,
                diyGILeft
            )
        }

        override fun newArray(size: Int): Array<GenerateResult?> {
            return arrayOfNulls(size)
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeInt(taskId)
        out.writeInt(size)
        out.writeInt(seed)
        out.writeString(negativePrompt)
        out.writeString(prompt)
        if (model == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            model!!.writeToParcel(out, flags)
        }
        out.writeString(result)
        out.writeInt(progress)
        // A null list writes a single 0, while an empty list writes 1 then 0, so the reader can
        // tell null from empty.
        if (images == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(images!!.size)
            images!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (diyGILeft == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(diyGILeft!!)
        }

    }
}
