/*
 * Helpers for chat messages: decoding a message's custom JSON payload, reacting to level-up
 * messages, and building styled text. showSweetLevelUp updates the shared conversation-list cache,
 * raises the app view model's refresh event, then stores an animation record on the sender's
 * conversation. highlightBrackets and buildNoticeText each return a SpannableStringBuilder, and
 * setNoticeText puts the notice text into a TextView. Tapping a notice link runs JumpUrlSpan,
 * which checks login before dispatching the URL.
 */
package com.prinerix.ailover.msg.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.navigation.UrlDispatcher
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.ConversationCustomBean
import com.prinerix.ailover.msg.beans.CustomMsgBean
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.util.NoRepeatClickableSpan
import java.util.regex.Pattern

object MsgUtils {

    /**
     * Decodes the custom element's bytes as UTF-8 JSON; any exception while reading or parsing
     * gives null.
     */
    fun parseCustomMsg(msg: V2TIMMessage): CustomMsgBean? {
        return try {
            val jsonStr = String(msg.customElem.data)
            GsonUtils.fromJson(jsonStr, CustomMsgBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun V2TIMMessage.toCustomMsgBean(): CustomMsgBean? {
        return parseCustomMsg(this)
    }

    fun isSystemId(id: String) = id == "1000" || id == "1001"

    /**
     * 展示升级动画
     */
    fun showSweetLevelUp(msg: ChatMsgBean) {
        // Does nothing while a conversation screen is in front.
        if (AiApp.currentActivity() is ConversationActivity) return
        val customMsgContent = msg.customMsgContent
        val animation = customMsgContent?.animation
        if (animation.isNullOrEmpty()) {
            return
        }
        // A true flag proves customMsgBean, userInfo and sweetInfo are non-null, which the !!
        // calls below rely on.
        val isLevelUp = msg.customMsgBean?.userInfo?.sweetInfo?.isLevelUp == true
        if (isLevelUp) {
            //更新数据 并标记为已变更
            ConversationListViewModel.findAiInfo(msg.imMsg.userID)?.let { aiInfo ->
                aiInfo.sweetInfo = msg.customMsgBean!!.userInfo!!.sweetInfo
            }
            appViewModel.refreshEvent.value = true
            // The !! is safe because a non-empty animation was just read from customMsgContent.
            val customBean = ConversationCustomBean(customMsgContent!!.animation, true)
            TimDelegate.setConversationCustom(msg.customMsgBean!!.fromUid, customBean)
        }
    }

    /**
     * Greys and italicises each ASCII or full-width bracketed span and sets it on its own
     * paragraph; null input gives an empty builder.
     */
    fun highlightBrackets(input: String?): SpannableStringBuilder {
        if (input == null) return SpannableStringBuilder()
        val spannable = SpannableStringBuilder(input)
        // 在反转后的文本中匹配中英文括号（）
        val pattern: Pattern = Pattern.compile("[)）].*?[(（]")
        val matcher = pattern.matcher(input.reversed())

        while (matcher.find()) {
            val matchedText = matcher.group()
            // For "hi(ok)yo" (length 8), the reversed match ")ko(" spans 2..6, so start = 8-6 = 2
            // and end = 8-2 = 6, which covers "(ok)".
            val start = input.length - matcher.end()   // 对应括号起始位置
            val end = input.length - matcher.start()   // 对应括号结束位置
            // 检查索引是否在有效范围内
            if (start >= 0 && end <= spannable.length) {
                spannable.setSpan(
                    ForegroundColorSpan(ToastUtils2.getColor(R.color.color_2b344b_60)),  // 颜色
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.ITALIC),  // 斜体字
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 检查是否需要在后面插入换行
                if (end < input.length && input[end] != '\n') {
                    spannable.insert(end, "\n\n")
                }
                // 检查是否需要在前面插入换行
                if (start - 1 >= 0 && input[start - 1] != '\n') {
                    spannable.insert(start, "\n\n")
                }
            }
        }
        return spannable
    }

    /**
     * A null list leaves the view unchanged, but an empty one clears it; the link movement method
     * lets clickable segments receive taps.
     */
    fun setNoticeText(textView: TextView, msgList: List<NoticeMsgItem>?, params: Map<String, Any>? = null) {
        if(msgList==null){
            return
        }
        textView.text = buildNoticeText(msgList, params)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun buildNoticeText(msgList: List<NoticeMsgItem>?, params: Map<String, Any>? = null): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (msgList.isNullOrEmpty()) {
            return builder
        }
        // Each item becomes one segment, with every span covering all of it, appended in order
        // with no separator.
        for (item in msgList) {
            val text = item.text
            val spannable = SpannableString(text)

            // 1. 颜色
            item.color?.takeIf { it.isNotEmpty() }?.let {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(it)),
                    0, text!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 2. 样式（加粗/斜体等）
            item.style?.let {
                spannable.setSpan(StyleSpan(it), 0, text!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // 3. 字号
            item.size?.let {
                spannable.setSpan(
                    AbsoluteSizeSpan(it.dp),
                    0, text!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 4. 点击跳转
            item.jumpUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                spannable.setSpan(JumpUrlSpan(url, params), 0, text!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            builder.append(spannable)
        }
        return builder
    }

    private class JumpUrlSpan(private val jumpUrl: String, private val params: Map<String, Any>?) : NoRepeatClickableSpan() {

        override fun onSpanClick(widget: View?) {
            // Stops here when login is needed; otherwise the URL and params go to UrlDispatcher.
            if (LoginActivity.needLogin(widget?.context)) {
                return
            }
            UrlDispatcher.dispatch(jumpUrl, params)
        }

        /**
         * The inherited draw-state update is not called, so only the underline is set here.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

}
