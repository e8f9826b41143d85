/*
 * Posted on the app's EventBus when a voice message's play state changed (loading, playing, stopped, read).
 */
package event

import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion

class CompanionUpdateEvent(val data: IMVoiceMsgCompanion)
