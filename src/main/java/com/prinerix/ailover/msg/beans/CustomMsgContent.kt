/*
 * Holds the content of one custom chat message and carries it across an Android Parcel. The
 * content can include text, audio, an image, a notice list, a prologue, a simulation result and a
 * strategy result. writeToParcel and the private Parcel constructor must handle fields in exactly
 * the same order. Each nullable Int and nested object is preceded by a 0/1 presence flag, while
 * strings rely on Parcel's own null handling. The platform rebuilds instances through CREATOR, so
 * any new field must be added at the same position in both paths.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * text, audioUrl, audioLen and isChapter are var and may be changed after construction; the other
 * fields are fixed once built.
 */
class CustomMsgContent(
    var text: String? = null,
    val title: String? = null,
    var audioUrl: String? = null,
    var audioLen: Int? = null,
    val imgUrl: String? = null,
    val imgType: Int? = null,
    val textList: List<NoticeMsgItem>? = null,

    val animation: String? = null,
    // ------ PrologueMsgItem ------
    val prologue: PrologueMsgItem? = null,
    // ---------------------------

    val simulateResult: SimulateResult? = null,
    var isChapter: Boolean = false,

    val strategyResult: StrategyResult? = null,

    val imageUrl: String? = null,

) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 = null, 1 = value follows.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The item count is read before any items, mirroring writeToParcel. For example, two
            // items arrive as 1, 2, item, item.
            val size = parcel.readInt()
            ArrayList<NoticeMsgItem>(size).apply {
                repeat(size) {
                    add(NoticeMsgItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else PrologueMsgItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SimulateResult.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else StrategyResult.CREATOR.createFromParcel(parcel),
        parcel.readString(),
    ) {
    }

    /**
     * Each write here must line up with a read in the private constructor, in the same order; a
     * mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(audioUrl)
        if (audioLen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // audioLen is a var property, so Kotlin cannot smart-cast it after the null check,
            // hence the !!.
            parcel.writeInt(audioLen!!)
        }
        parcel.writeString(imgUrl)
        if (imgType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imgType)
        }
        // An empty list writes 1 then 0 and reads back as an empty ArrayList, not as null.
        if (textList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textList.size)
            textList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }


        parcel.writeString(animation)

        if (prologue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prologue.writeToParcel(parcel,flags)
        }

        if (simulateResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            simulateResult.writeToParcel(parcel,flags)
        }

        // isChapter has no presence flag; it is read back as true for any nonzero int.
        parcel.writeInt(if (isChapter) 1 else 0)

        if (strategyResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            strategyResult.writeToParcel(parcel,flags)
        }

        // imageUrl is written last and read last.
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, which this named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<CustomMsgContent> {
        override fun createFromParcel(parcel: Parcel): CustomMsgContent {
            return CustomMsgContent(parcel)
        }

        override fun newArray(size: Int): Array<CustomMsgContent?> {
            return arrayOfNulls(size)
        }
    }
}
