/*
 * Stand-in for ExoPlayer 2's ExoPlaybackException (ExoPlayer is not served here), as the app calls it;
 * the MediaPlayer-based player in h4.w0_2 reports its playback errors with it.
 */
package com.google.android.exoplayer2

class ExoPlaybackException(message: String, cause: Throwable? = null) : Exception(message, cause)
