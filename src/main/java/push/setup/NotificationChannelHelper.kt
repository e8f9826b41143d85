/*
 * Builds PendingIntent flags and registers the app's notification channel. immutableFlag adds
 * FLAG_IMMUTABLE from API 23 on. createChannel registers a high-importance channel whose id is the
 * package name and whose name comes from a string resource, with lock-screen visibility, lights
 * and vibration enabled and Do Not Disturb bypassed.
 */
package push.setup

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R

object NotificationChannelHelper {

    /**
     * Resolved once, when the object is first accessed; because it is a val, a later locale change
     * does not update it.
     */
    val channelName: String = ToastUtils2.getString2(R.string.ai_chat_channel_name)

    /**
     * Exposed as a static method so Java callers need not go through INSTANCE.
     */
    @JvmStatic
    fun immutableFlag(flag: Int): Int = when {
        // From API 23 with a non-zero flag, FLAG_IMMUTABLE is ORed in, so FLAG_UPDATE_CURRENT
        // becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && flag != 0 ->
            flag or PendingIntent.FLAG_IMMUTABLE

        // From API 23 with flag 0, the result is FLAG_IMMUTABLE alone; at API 22 and below, the
        // flag passes through unchanged.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 -> PendingIntent.FLAG_IMMUTABLE
        else -> flag
    }


    fun createChannel() {
        // Notification channels exist only from API 26, so earlier versions return without doing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            appContext.packageName, channelName,
            //设置渠道的重要性级别
            NotificationManager.IMPORTANCE_HIGH
        )

        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC //锁屏显示通知

        channel.enableLights(true) //设置指示灯是否亮
        channel.lightColor = Color.BLUE //设置指示灯颜色
        channel.enableVibration(true) //设置是否应该震动
        // Values alternate between wait and vibrate durations in milliseconds, starting with a 100
        // ms wait before the first buzz.
        channel.vibrationPattern = longArrayOf(
            100,
            200,
            300,
            400,
            500,
            600
        ) //设置震动模式
        channel.setBypassDnd(true) //设置 绕过 免打扰模式
        channel.setShowBadge(false)//设置 不允许 显示应用图标角标
        // If a channel with this id already exists, its lights, vibration and Do Not Disturb
        // settings are kept, so changes above take effect only on a fresh install or under a new
        // id.
        manager.createNotificationChannel(channel) //创建通知渠道
    }
}
