/*
 * Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (obfuscated name as the app calls it), for
 * the MediaPlayer-based player: it keeps the user agent sent with HTTP requests.
 */
package com.google.android.exoplayer2.upstream

class e_2(val userAgent: String)
