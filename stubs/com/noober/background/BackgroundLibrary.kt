/*
 * Stand-in for BackgroundLibrary's entry point (com.noober.background), which no registry serves.
 * The library turns bl_* layout attributes into backgrounds when injected into an inflater; this
 * replacement reads no such attributes, so inject does nothing. DrawableCreator builds the
 * backgrounds that code asks for.
 */
package com.noober.background

import android.content.Context

object BackgroundLibrary {
    @JvmStatic
    fun inject(context: Context) {}
}
