/*
 * Stand-in for ExoPlayer 2's Player and Player.EventListener (obfuscated names as the app calls
 * them), told by the MediaPlayer-based player in h4.w0_2.
 */
package h4

import com.google.android.exoplayer2.ExoPlaybackException

interface p0_2 {

    interface d_2 {
        /** Playback failed; the player is idle again. */
        fun D(error: ExoPlaybackException) {}

        /** playWhenReady or the state changed; state: 1 idle, 2 buffering, 3 ready, 4 ended. */
        fun N(playWhenReady: Boolean, playbackState: Int) {}
    }
}
