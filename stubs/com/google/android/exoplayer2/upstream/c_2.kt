/*
 * Stand-in for ExoPlayer 2's DefaultDataSourceFactory (obfuscated name as the app calls it), on
 * android.media.MediaPlayer: it opens a URI as the player's data source, http(s) with the user agent
 * header, anything else (file path, file:, content:, android.resource:) through the context.
 */
package com.google.android.exoplayer2.upstream

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

class c_2(context: Context, private val userAgent: String) {
    private val context: Context = context.applicationContext ?: context

    /** Reads HTTP through [httpFactory] (its user agent). */
    constructor(context: Context, httpFactory: e_2) : this(context, httpFactory.userAgent)

    /** Sets [uri] as [player]'s data source. */
    fun open(player: MediaPlayer, uri: Uri) {
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            player.setDataSource(context, uri, mapOf("User-Agent" to userAgent))
        } else {
            player.setDataSource(context, uri)
        }
    }
}
