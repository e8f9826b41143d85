/*
 * A ChatMsgBean built around a freshly constructed V2TIMMessage, adding nothing of its own.
 */
package com.prinerix.ailover.msg.beans

import com.tencent.imsdk.v2.V2TIMMessage

class LoadMsgBean: ChatMsgBean(V2TIMMessage())
