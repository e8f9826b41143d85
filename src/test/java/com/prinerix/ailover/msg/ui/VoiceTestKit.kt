package com.prinerix.ailover.msg.ui

import android.Manifest
import android.content.Intent
import android.media.AudioRecord
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signInToIm
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel
import com.torletor.chatbot.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** A microphone that hands out silence as fast as a real one records it, and audio files that play for half a second. */
fun fakeAudioDevices() {
    ShadowAudioRecord.setSourceProvider { record: AudioRecord ->
        object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(buf: ShortArray, off: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size * 1000L / record.sampleRate)
                return size
            }

            override fun readInByteArray(buf: ByteArray, off: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size * 500L / record.sampleRate)
                return size
            }
        }
    }
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
}

/** Signs a user in to the app and IM and opens the conversation with [mid]. */
fun openConversation(mid: String): Pair<ConversationActivity, ConversationViewModel> {
    signInToIm("13800000007")
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(ConversationActivity::class.java, Intent(app, ConversationActivity::class.java).putExtra("mid", mid)).setup().get()
    idleUntil("no conversation") { activity.supportFragmentManager.fragments.any { it is ConversationFragment && it.isResumed } }
    val fragment = activity.supportFragmentManager.fragments.first { it is ConversationFragment } as ConversationFragment
    return activity to fragment.mViewModel as ConversationViewModel
}

/** Lets [ms] of main-looper time pass. */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The row that shows [msg] in the conversation's list, scrolled to; null until it is listed and laid out. */
fun ConversationFragment.row(msg: ChatMsgBean): View? {
    val rows = requireView().findViewById<RecyclerView?>(R.id.mRecyclerView) ?: return null // the pager lays its chat page out on a frame
    val position = (mViewModel as ConversationViewModel).msgList.value?.indexOf(msg) ?: -1
    if (position < 0) return null
    rows.scrollToPosition(position) // laid out on a later frame: wait for the row with main-looper time passing
    return rows.findViewHolderForAdapterPosition(position)?.itemView
}
