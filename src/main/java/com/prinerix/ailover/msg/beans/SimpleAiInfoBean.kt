/*
 * Carries an AI character's profile, chat, story and strategy settings between Android components
 * by flattening it into a Parcel and rebuilding it from one. writeToParcel writes every
 * constructor property in declaration order, and CREATOR reads them back by position in that same
 * order, so both sides must change together whenever a field is added, removed or reordered.
 * Nullable non-string values are preceded by an int flag, 0 for null and 1 for present, and
 * Booleans travel as ints. Creator info and user profiles use their own parcel code, while sweet
 * info goes through Java serialization.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcel
import android.os.Parcelable
import com.prinerix.ailover.diy.beans.CreatorInfo
import com.prinerix.ailover.info.model.SweetInfo

/**
 * Several fields have defaults, but strategyResultStatus after them has none, so callers must
 * always pass it, by name when they skip the defaulted ones.
 */
data class SimpleAiInfoBean(
    val mid: Long,
    val nickname: String,
    val headPic: String,   //头像
    val bgImg: ArrayList<String>,  //背景图
    val aiType: Int,  // ai类型
    var aiCallUser: String,  // ai称呼用户
    var sweetInfo: SweetInfo,
    var creatorInfo: CreatorInfo?,
    val plotId: Long, // 剧情ID
    val cardId: Int, // 体验时消息类型
    val sex: Int,  // ai性别
    val isVip: Boolean,   // 是否是vip
    var isChat: Boolean,  // 是否需要进入聊天
    var isClothing: Boolean, // 是否是换装
    var userProfileList: List<UserProfileBean>?,  // 用户身份AI视角
    var lastClothingId: Long?,  //最后一次换装id
    var lastShopId: Long?,      //最后一次商店id
    var simulateId: Long,      //模拟id
    var simulateIMId: Long,    //模拟会话id
    var storyStatus: Int?,    // 一条龙剧情状态
    val isLastChapter: Boolean = false,   //是否是最新章节
    var chapter: Int?,   // 当前进展到第几章
    val prompt: String?,
    val profile: String?,
    val strategyInfo: String?,
    val isOpenSmart: Boolean?,
    var chatModel: Int?,  // 大模型切换
    var chatMode: Int =0,
    var showModeToggle: Boolean? = null,
    var strategyStatus: Int = 0,
    var strategyIMId: Long = 0L,
    var strategyResultText: String ="",
    var strategyResultStatus: Int,
) : Parcelable{

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mid)
        parcel.writeString(nickname)
        parcel.writeString(headPic)
        parcel.writeStringList(bgImg)
        parcel.writeInt(aiType)
        parcel.writeString(aiCallUser)
        parcel.writeSerializable(sweetInfo)
        // Presence flag first, then the payload, so the reader knows whether to consume the nested
        // fields.
        if (creatorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline with no class name, so the reader must call
            // CreatorInfo.CREATOR directly, as createFromParcel does.
            creatorInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeLong(plotId)
        parcel.writeInt(cardId)
        parcel.writeInt(sex)
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeInt(if (isChat) 1 else 0)
        parcel.writeInt(if (isClothing) 1 else 0)
        // Layout is flag, count, then each element; two profiles give 1, 2, profile, profile,
        // while null gives only 0.
        if (userProfileList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userProfileList!!.size)
            userProfileList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (lastClothingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastClothingId!!)
        }
        if (lastShopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastShopId!!)
        }
        parcel.writeLong(simulateId)
        parcel.writeLong(simulateIMId)
        if (storyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storyStatus!!)
        }
        parcel.writeInt(if (isLastChapter) 1 else 0)
        if (chapter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapter!!)
        }
        // writeString accepts null, so these nullable strings need no flag; readString returns the
        // null back.
        parcel.writeString(prompt)
        parcel.writeString(profile)
        parcel.writeString(strategyInfo)
        // A Boolean? takes up to two ints: null writes 0, true writes 1 then 1, false writes 1
        // then 0.
        if (isOpenSmart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpenSmart!!) 1 else 0)
        }

        if (chatModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatModel!!)
        }
        // chatMode is non-null, so it is written bare with no flag, unlike chatModel just above.
        parcel.writeInt(chatMode)
        if (showModeToggle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showModeToggle!!) 1 else 0)
        }

        // These four strategy values are read last, matching the last four constructor arguments.
        parcel.writeInt(strategyStatus)
        parcel.writeLong(strategyIMId)
        parcel.writeString(strategyResultText)
        parcel.writeInt(strategyResultStatus)



    }

    companion object CREATOR : Parcelable.Creator<SimpleAiInfoBean> {
        override fun createFromParcel(parcel: Parcel): SimpleAiInfoBean {
            // Arguments are positional and each read advances the parcel, so their order must
            // mirror writeToParcel exactly; a missed or extra read shifts every later field.
            return SimpleAiInfoBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as SweetInfo,
                if (parcel.readInt()==0) null else CreatorInfo.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt()==0) null else {
                    // The count is read only when the flag is nonzero, and it also presizes the
                    // list.
                    val size = parcel.readInt()
                    ArrayList<UserProfileBean>(size).apply {
                        repeat(size) {
                            add(UserProfileBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        /**
         * Used by the framework when unparcelling arrays of this type; slots start null.
         */
        override fun newArray(size: Int): Array<SimpleAiInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
