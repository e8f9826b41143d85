/*
 * Names the voice message whose audio is asked for: its sender uid and message id mid.
 */
package com.prinerix.ailover.msg.voice

class VoiceTimbreRequest(val uid: String, val mid: Int)
