/*
 * Stand-in for AppUpdate's constants: the FileProvider authority the APK is shared through
 * ("<package>.fileprovider", set when a download is built).
 */
package com.azhon.appupdate.config

object Constant {
    @JvmField
    var AUTHORITIES: String? = null
}
