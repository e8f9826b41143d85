/*
 * Stand-in for ExoPlayer 2's VideoListener (obfuscated names as the app calls them), told by the
 * MediaPlayer-based player in h4.w0_2.
 */
package y5

interface i_2 {
    /** The first video frame was rendered. */
    fun b() {}

    /** The video size changed. */
    fun d(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}
}
