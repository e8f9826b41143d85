/*
 * Reads build facts from BaseApp.instance, which must be set before either call. The version name
 * comes from the package manager. The channel comes from the APK channel reader, then the meta
 * channel reader, then a fixed default.
 */
package com.zenlenix.lib.util

import apkchannel.ApkChannelReader
import com.zenlenix.lib.base.BaseApp
import metachannel.MetaChannelReader

object AppInfo {
    const val platformTag: String = " loverai_android"
    const val versionTag: String = " loverai_version/"
    const val packageIdTag: String = " loverai_packageId/"
    const val channelCodeTag: String = " loverai_channelCode/"
    const val deviceIdTag: String = " loverai_deviceId/"
    const val isVerifyTag: String = " loverai_isVerify/"

    @JvmStatic
    fun getVersionName(): String {
        // If the package lookup throws, the failure is printed and "1.0.0" is used.
        var versionName = try {
            BaseApp.instance.packageManager.getPackageInfo(BaseApp.instance.packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            "1.0.0"
        }

        // An installed 1.2.1 is reported as 1.1.9; any other name passes through unchanged.
        if (versionName == "1.2.1") {
            versionName = "1.1.9"
        }

        return versionName
    }

    @JvmStatic
    fun getChannel(): String {
        var channel = ApkChannelReader.getChannel(BaseApp.instance)
        if (channel.isNullOrEmpty()) {
            channel = MetaChannelReader.getChannel(BaseApp.instance,"developer-default")
            if (channel.isNullOrEmpty()) {
                channel = "developer-default"
            }
        }
        return channel
    }

}
