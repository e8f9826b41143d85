/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayer and its Builder (obfuscated names as the app calls
 * them: w0_2.b(context).a()), playing on android.media.MediaPlayer. It prepares the media source
 * (URL, URI or file), plays, pauses, seeks, loops, stops and releases, tells the event listeners of
 * state changes (1 idle, 2 buffering, 3 ready, 4 ended) and errors and the video listeners of the
 * video size and first frame, all on the main thread, and renders video into a TextureView if set.
 */
package h4

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.k_2
import java.util.concurrent.CopyOnWriteArraySet
import y5.i_2

class w0_2 private constructor(private val context: Context) : p0_2 {

    /** Builder: [a] builds the player. */
    class b(context: Context) {
        private val context: Context = context.applicationContext ?: context
        fun a(): w0_2 = w0_2(context)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<p0_2.d_2>()
    private val videoListeners = CopyOnWriteArraySet<i_2>()

    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    private var playWhenReady = false
    private var state = STATE_IDLE
    private var looping = false
    private var volume = 1f
    private var pendingSeekMs = 0L
    private var textureView: TextureView? = null
    private var surface: Surface? = null

    val isPlaying: Boolean
        get() = prepared && playWhenReady && state == STATE_READY

    val currentPosition: Long
        get() = mediaPlayer?.takeIf { prepared }?.currentPosition?.toLong() ?: pendingSeekMs

    val duration: Long
        get() = mediaPlayer?.takeIf { prepared }?.duration?.toLong() ?: 0L

    /** Adds an event listener. */
    fun C0(listener: p0_2.d_2) {
        listeners.add(listener)
    }

    /** Removes an event listener. */
    fun m0(listener: p0_2.d_2) {
        listeners.remove(listener)
    }

    /** Adds a video listener. */
    fun v0(listener: i_2) {
        videoListeners.add(listener)
    }

    /** Removes a video listener. */
    fun i0(listener: i_2) {
        videoListeners.remove(listener)
    }

    /** Sets the media source and prepares it (asynchronously; buffering until it is ready). */
    fun H(source: k_2) {
        releaseMediaPlayer()
        val player = MediaPlayer()
        mediaPlayer = player
        prepared = false
        pendingSeekMs = 0L
        player.setOnPreparedListener { mp -> onMain { onPrepared(mp) } }
        player.setOnCompletionListener { mp -> onMain { if (mp === mediaPlayer && !looping) setState(STATE_ENDED) } }
        player.setOnErrorListener { mp, what, extra ->
            onMain { if (mp === mediaPlayer) fail(ExoPlaybackException("MediaPlayer error what=$what extra=$extra")) }
            true
        }
        player.setOnInfoListener { mp, what, _ ->
            onMain { if (mp === mediaPlayer) onInfo(what) }
            false
        }
        player.setOnVideoSizeChangedListener { mp, width, height ->
            onMain {
                if (mp === mediaPlayer && width > 0 && height > 0) {
                    videoListeners.forEach { it.d(width, height, 0, 1f) }
                }
            }
        }
        surface?.let { player.setSurface(it) }
        try {
            source.setDataSourceOn(player)
            player.prepareAsync()
            setState(STATE_BUFFERING)
        } catch (e: Exception) {
            fail(ExoPlaybackException("cannot open the media source", e))
        }
    }

    /** Plays (true) or pauses (false) once ready. */
    fun B(playWhenReady: Boolean) {
        if (this.playWhenReady == playWhenReady) return
        this.playWhenReady = playWhenReady
        val player = mediaPlayer
        if (player != null && prepared && state == STATE_READY) {
            if (playWhenReady) player.start() else player.pause()
        }
        notifyState()
    }

    /** Renders video into [view] (its SurfaceTexture, now or once available). */
    fun P(view: TextureView?) {
        o0()
        textureView = view ?: return
        view.surfaceTextureListener = surfaceTextureListener
        view.surfaceTexture?.takeIf { view.isAvailable }?.let { attachSurface(it) }
    }

    /** Clears the video output (the TextureView set by [P]). */
    fun o0() {
        textureView?.let { if (it.surfaceTextureListener === surfaceTextureListener) it.surfaceTextureListener = null }
        textureView = null
        detachSurface()
    }

    /** Sets the volume (0..1). */
    fun c(volume: Float) {
        this.volume = volume
        mediaPlayer?.setVolume(volume, volume)
    }

    /** Repeat mode: 0 off, else the media loops. */
    fun x0(repeatMode: Int) {
        looping = repeatMode != 0
        mediaPlayer?.isLooping = looping
    }

    fun seekTo(positionMs: Long) {
        val player = mediaPlayer
        if (player == null || !prepared) {
            pendingSeekMs = positionMs
            return
        }
        player.seekTo(positionMs.toInt())
        if (state == STATE_ENDED) {
            if (playWhenReady) player.start()
            setState(STATE_READY)
        }
    }

    /** Stops playback; the player is idle and the source has to be set again ([reset] clears the position). */
    fun c0(reset: Boolean) {
        releaseMediaPlayer()
        if (reset) pendingSeekMs = 0L
        setState(STATE_IDLE)
    }

    /** Releases the player; it must not be used afterwards. */
    fun release() {
        releaseMediaPlayer()
        state = STATE_IDLE
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun onPrepared(player: MediaPlayer) {
        if (player !== mediaPlayer) return
        prepared = true
        player.setVolume(volume, volume)
        player.isLooping = looping
        if (pendingSeekMs > 0) player.seekTo(pendingSeekMs.toInt())
        if (playWhenReady) player.start()
        setState(STATE_READY)
    }

    private fun onInfo(what: Int) {
        when (what) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> if (state == STATE_READY) setState(STATE_BUFFERING)
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> if (prepared && state == STATE_BUFFERING) setState(STATE_READY)
            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> videoListeners.forEach { it.b() }
        }
    }

    private fun fail(error: ExoPlaybackException) {
        releaseMediaPlayer()
        listeners.forEach { it.D(error) }
        setState(STATE_IDLE)
    }

    private fun setState(newState: Int) {
        if (state == newState) return
        state = newState
        notifyState()
    }

    private fun notifyState() {
        val playWhenReady = playWhenReady
        val state = state
        onMain { listeners.forEach { it.N(playWhenReady, state) } }
    }

    private fun releaseMediaPlayer() {
        val player = mediaPlayer ?: return
        mediaPlayer = null
        prepared = false
        try {
            player.reset()
        } catch (_: Exception) {
        }
        player.release()
    }

    private fun attachSurface(texture: SurfaceTexture) {
        detachSurface()
        val newSurface = Surface(texture)
        surface = newSurface
        mediaPlayer?.setSurface(newSurface)
    }

    private fun detachSurface() {
        val old = surface ?: return
        surface = null
        mediaPlayer?.setSurface(null)
        old.release()
    }

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) = attachSurface(texture)
        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            detachSurface()
            return true
        }
        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
