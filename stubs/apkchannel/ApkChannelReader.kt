/*
 * Stand-in for the channel reader that finds a channel id written into the APK's signing block
 * (not served by any registry). Builds of this project carry no such block, so there is no channel:
 * getChannel returns null and callers fall back to the manifest's meta-data.
 */
package apkchannel

import android.content.Context

object ApkChannelReader {
    @JvmStatic
    fun getChannel(context: Context): String? = null
}
