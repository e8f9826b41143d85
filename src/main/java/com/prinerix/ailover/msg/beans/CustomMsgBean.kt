/*
 * CustomMsgBean is a parcelable chat message whose integer msgType picks its kind, read through
 * the boolean getters for types 1 to 10. The payload sits in msgContent as a JSON string, built
 * from CustomMsgContent with the aliased toJson extension. Companion factories build local
 * messages: msgId and msgSeq are left empty, msgSendTime is the current epoch time in seconds as a
 * string, and each message gets a fresh NativeStates. The user id comes from DiyConfigHolder.uid.
 * toByte turns the whole bean into Gson JSON bytes.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcelable
import com.zenlenix.lib.ext.util.toJson as asStr
import com.blankj.utilcode.util.GsonUtils
import kotlinx.parcelize.Parcelize
import app.config.DiyConfigHolder

/**
 * Only msgContent, nativeStates, isCanRegenerate and msgScene are var, so only these can change
 * after creation. Each type getter compares msgType with one fixed number, so at most one of them
 * is true for a given message.
 */
@Parcelize
data class CustomMsgBean(
    val msgId: String,
    val replyId: String?,//回复消息的msgId
    val fromUid: String,
    val toUid: String?,
    var msgContent: String,
    val msgSeq: String,
    val msgType: Int/*1文本 2语音 3图片 4提示 5语音聊天 6剧情*/,
    val msgSendTime: String,
    val userInfo: CustomMsgUserInfo?,
    var nativeStates: NativeStates?,//页面的一些东西
    val extra: ExtraMsgBean? = null,
    var isCanRegenerate: Boolean = false,
    var msgScene: Int? = null,//消息场景
) : Parcelable {
    /**
     * 文字消息
     */
    val isTextMsg get() = msgType == 1

    /**
     * 声音消息
     */
    val isVoiceMsg get() = msgType == 2
    /**
     * 图片消息
     */
    val isImageMsg get() = msgType == 3

    /**
     * 提示消息
     */
    val isNoticeMsg get() = msgType == 4

    /**
     * 通话状态消息
     */
    val isCallMsg get() = msgType == 5

    /**
     * 剧情消息
     */
    val isPlotMsg get() = msgType == 6

    /**
     * 设定（性格配置）
     */
    val isPromptMsg get() = msgType == 7

    /**
     * 开场白（背景介绍）
     */
    val isPrologueMsg get() = msgType == 8

    /**
     * 章节文案
     */
    val isStoryChapters get() = msgType == 9


    /**
     * 通知栏
     */
    val isWidthNoticeMsg get() = msgType == 10


    /**
     * The bean is written as Gson JSON, with nested userInfo, nativeStates and extra included. The
     * string is then encoded with Kotlin's default UTF-8 charset.
     */
    fun toByte(): ByteArray {
        val data = GsonUtils.toJson(this)
        return data.toByteArray()
    }

    companion object {

        /**
         * This is the only factory with an empty fromUid and the local uid as toUid, so the
         * message is addressed to the current user. The text is wrapped together with the fixed
         * label "背景介绍", and the caller supplies msgType.
         */
        fun createIntroMsg(text: String, msgType: Int): CustomMsgBean {
            return CustomMsgBean(
                msgId = "",
                replyId = "",
                fromUid = "",
                toUid = DiyConfigHolder.uid,
                msgContent = CustomMsgContent(text, "背景介绍").asStr(),
                msgSeq = "",
                msgType = msgType,
                msgSendTime = (System.currentTimeMillis() / 1000).toString(),
                userInfo = null,
                nativeStates = NativeStates()
            )
        }


        /**
         * Builds a type 1 text message from the local uid to toUid.
         */
        fun createTextMsg(text: String, toUid: String): CustomMsgBean {
            return CustomMsgBean(
                msgId = "",
                replyId = "",
                fromUid = DiyConfigHolder.uid,
                toUid = toUid,
                msgContent = CustomMsgContent(text).asStr(),
                msgSeq = "",
                msgType = 1,
                msgSendTime = (System.currentTimeMillis() / 1000).toString(),
                userInfo = null,
                nativeStates = NativeStates()
            )
        }
        /**
         * Builds a type 10 message with an empty toUid and ExtraMsgBean(true) attached, so
         * isWidthNoticeMsg reports true.
         */
        fun createWidthNoticeMsg(text: String): CustomMsgBean {
            return CustomMsgBean(
                msgId = "",
                replyId = "",
                fromUid = DiyConfigHolder.uid,
                toUid = "",
                msgContent = CustomMsgContent(text).asStr(),
                msgSeq = "",
                msgType = 10,
                msgSendTime = (System.currentTimeMillis() / 1000).toString(),
                userInfo = null,
                nativeStates = NativeStates(),
                extra = ExtraMsgBean(true)
            )
        }

        /**
         * Takes the same inputs as createWidthNoticeMsg but uses msgType 1, so the result reports
         * isTextMsg instead of isWidthNoticeMsg.
         */
        fun createTextMsgWithExtra(text: String): CustomMsgBean {
            return CustomMsgBean(
                msgId = "",
                replyId = "",
                fromUid = DiyConfigHolder.uid,
                toUid = "",
                msgContent = CustomMsgContent(text).asStr(),
                msgSeq = "",
                msgType = 1,
                msgSendTime = (System.currentTimeMillis() / 1000).toString(),
                userInfo = null,
                nativeStates = NativeStates(),
                extra = ExtraMsgBean(true)
            )
        }

        /**
         * content becomes audioUrl and duration becomes audioLen. Both are nullable and are passed
         * into CustomMsgContent unchanged. The message type is 2.
         */
        fun createVoiceMsg(content: String?,duration: Int?, toUid: String): CustomMsgBean {
            return CustomMsgBean(
                msgId = "",
                replyId = "",
                fromUid = DiyConfigHolder.uid,
                toUid = toUid,
                msgContent = CustomMsgContent(audioUrl = content,audioLen=duration).asStr(),
                msgSeq = "",
                msgType = 2,
                msgSendTime = (System.currentTimeMillis() / 1000).toString(),
                userInfo = null,
                nativeStates = NativeStates()
            )
        }

        /**
         * Builds a type 5 call status message whose content is plain text.
         */
        fun createCallMsg(text: String, toUid: String): CustomMsgBean {
            return CustomMsgBean(
                msgId = "",
                replyId = "",
                fromUid = DiyConfigHolder.uid,
                toUid = toUid,
                msgContent = CustomMsgContent(text).asStr(),
                msgSeq = "",
                msgType = 5,
                msgSendTime = (System.currentTimeMillis() / 1000).toString(),
                userInfo = null,
                nativeStates = NativeStates()
            )
        }

        /**
         * The list is turned into JSON at creation time, so later changes to textList do not
         * change the msgContent of this message. The message type is 4.
         */
        fun createNoticeMsg(textList: MutableList<NoticeMsgItem>, toUid: String): CustomMsgBean {
            return CustomMsgBean(
                msgId = "",
                replyId = "",
                fromUid = DiyConfigHolder.uid,
                toUid = toUid,
                msgContent = CustomMsgContent(textList = textList).asStr(),
                msgSeq = "",
                msgType = 4,
                msgSendTime = (System.currentTimeMillis() / 1000).toString(),
                userInfo = null,
                nativeStates = NativeStates()
            )
        }


        /**
         * Builds a type 8 message sent from the local uid to toUid, with the item stored under
         * prologue in the content JSON.
         */
        fun createPrologueMsg(item: PrologueMsgItem, toUid: String): CustomMsgBean {
            return CustomMsgBean(
                msgId = "",
                replyId = "",
                fromUid = DiyConfigHolder.uid,
                toUid = toUid,
                msgContent = CustomMsgContent(prologue = item).asStr(),
                msgSeq = "",
                msgType = 8,
                msgSendTime = (System.currentTimeMillis() / 1000).toString(),
                userInfo = null,
                nativeStates = NativeStates()
            )
        }

    }

}
