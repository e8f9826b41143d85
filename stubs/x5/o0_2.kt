/*
 * Stand-in for ExoPlayer 2's Util (obfuscated name as the app calls it), for the MediaPlayer-based
 * player: only the user agent builder.
 */
package x5

import android.content.Context
import android.os.Build

object o0_2 {
    /** The user agent "<applicationName>/<versionName> (Linux;Android <release>)". */
    @JvmStatic
    fun n0(context: Context, applicationName: String): String {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "?"
        } catch (e: Exception) {
            "?"
        }
        return "$applicationName/$versionName (Linux;Android ${Build.VERSION.RELEASE})"
    }
}
