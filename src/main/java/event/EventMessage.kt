/*
 * Posted on the app's EventBus when a voice message's record changed (read, or its audio downloaded to data.path).
 */
package event

import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion

class EventMessage(val data: IMVoiceMsgCompanion)
