/*
 * A single lazily created IMVoiceManager shared across the app.
 */
package com.prinerix.ailover.msg.voice

val mVoiceManager: IMVoiceManager by lazy { IMVoiceManager() }
