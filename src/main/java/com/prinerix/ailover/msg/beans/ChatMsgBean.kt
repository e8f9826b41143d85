/*
 * Wraps a V2TIMMessage and lazily parses its custom payload into a CustomMsgBean and then a
 * CustomMsgContent. regenerateMsg swaps the shown text or voice fields with the alternate kept in
 * nativeStates.regenerateMsg, then writes the re-serialized content back into imMsg.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcelable
import com.zenlenix.lib.ext.util.JsonConverter
import com.blankj.utilcode.util.GsonUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.prinerix.ailover.msg.util.MsgUtils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 消息详情
 */
@Parcelize
open class ChatMsgBean(
    var imMsg: V2TIMMessage,
    var repeating: Boolean = false
) :Parcelable {
    /**
     * Parsed on first access and not parceled, so it is rebuilt from imMsg after unparceling.
     */
    @IgnoredOnParcel
    val customMsgBean: CustomMsgBean? by lazy {
        MsgUtils.parseCustomMsg(imMsg)
    }

    @IgnoredOnParcel
    val customMsgContent: CustomMsgContent? by lazy {
        GsonUtils.fromJson(
            customMsgBean?.msgContent,
            CustomMsgContent::class.java
        )
    }

    /**
     * Returns false and changes nothing when no regenerate state exists; a second call swaps the
     * fields back and restores the flag.
     */
    fun regenerateMsg():Boolean{
        val regenerateMsg=customMsgBean?.nativeStates?.regenerateMsg
        if(regenerateMsg==null){
            return false
        }

        regenerateMsg.isRegenerate = !regenerateMsg.isRegenerate
        if (customMsgBean?.isTextMsg == true){
            val oldRegenerateText=regenerateMsg.content
            regenerateMsg.content = customMsgContent?.text
            customMsgContent?.text = oldRegenerateText

            //text2AudioUrl 只是原生 没有
            val oldRegenerateText2AudioUrl=regenerateMsg.text2AudioUrl
            regenerateMsg.text2AudioUrl = customMsgBean?.nativeStates?.text2AudioUrl
            customMsgBean?.nativeStates?.text2AudioUrl = oldRegenerateText2AudioUrl
        }else if (customMsgBean?.isVoiceMsg == true){
            val oldAudioLen=regenerateMsg.audioLen
            regenerateMsg.audioLen = customMsgContent?.audioLen
            customMsgContent?.audioLen = oldAudioLen

            val oldRegenerateText=regenerateMsg.audioUrl
            regenerateMsg.audioUrl = customMsgContent?.audioUrl
            customMsgContent?.audioUrl = oldRegenerateText
        }
        // Re-serialize the changed content into the custom element, or only the cached objects
        // would change.
        customMsgBean?.msgContent = JsonConverter.toJson(customMsgContent)
        imMsg.customElem.setData(customMsgBean?.toByte())
        return true
    }
}
