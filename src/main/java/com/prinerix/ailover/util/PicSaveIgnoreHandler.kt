/*
 * Denial handler that does nothing; requestStorageAndRun passes it, so a denial has no effect.
 */
package com.prinerix.ailover.util

object PicSaveIgnoreHandler : (List<String>, Boolean) -> Unit {

    override fun invoke(p1: List<String>, p2: Boolean){}
}
