/*
 * Stand-in for ExoPlayer 2's MediaSource (obfuscated name as the app calls it), played on
 * android.media.MediaPlayer: a media source is what it sets as the MediaPlayer's data source.
 */
package com.google.android.exoplayer2.source

import android.media.MediaPlayer

interface k_2 {
    /** Sets this source as [player]'s data source (called by h4.w0_2 before it prepares). */
    fun setDataSourceOn(player: MediaPlayer)
}
