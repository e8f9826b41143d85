/*
 * Stand-in for the channel reader that takes the channel from the manifest (not served by any
 * registry): the application's meta-data "CHANNEL", or defaultChannel when there is none.
 */
package metachannel

import android.content.Context
import android.content.pm.PackageManager

object MetaChannelReader {
    @JvmStatic
    fun getChannel(context: Context, defaultChannel: String?): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: defaultChannel
    } catch (e: PackageManager.NameNotFoundException) {
        defaultChannel
    }
}
