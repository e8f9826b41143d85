/*
 * Stand-in for ExoPlayer 2's ProgressiveMediaSource and its Factory (obfuscated names as the app
 * calls them: o_2.a_2(factory).c(uri)), played on android.media.MediaPlayer: the source is a URI
 * opened through the data source factory.
 */
package com.google.android.exoplayer2.source

import android.media.MediaPlayer
import android.net.Uri
import com.google.android.exoplayer2.upstream.c_2

class o_2 private constructor(private val uri: Uri, private val dataSourceFactory: c_2) : k_2 {

    override fun setDataSourceOn(player: MediaPlayer) {
        dataSourceFactory.open(player, uri)
    }

    /** Factory: creates progressive sources read through [dataSourceFactory]. */
    class a_2(private val dataSourceFactory: c_2) {
        /** Creates the source for [uri]. */
        fun c(uri: Uri): k_2 = o_2(uri, dataSourceFactory)
    }
}
