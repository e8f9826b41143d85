/*
 * The latest version that /v1/app/getLatestVersion reports: MainViewModel offers an update when its
 * versionCode is above the installed one; AppUpdateDialog shows the name and notes and downloads the
 * APK (updateType 1: the user updates by hand).
 */
package entity

data class AppUpdateInfo(
    val versionCode: Int = 0,
    val versionName: String = "",
    val content: String = "",
    val downloadUrl: String = "",
    val updateType: Int = 0,
)
