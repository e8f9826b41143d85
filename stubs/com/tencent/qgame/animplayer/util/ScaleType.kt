/*
 * Stand-in for VAP's video scale types (com.tencent.qgame.animplayer.util); see AnimView.
 */
package com.tencent.qgame.animplayer.util

enum class ScaleType { CENTER_CROP }
