/*
 * Handles JPush callbacks. getNotification lets the SDK build its default notification only while
 * AiApp reports push notifications as enabled. onNotifyMessageOpened opens MainActivity in a fresh
 * task and adds an "action" extra only when the notification's extras name the signed-in user.
 * onRegister passes the registration id to appViewModel.reportJPushId. The other overrides defer
 * to the SDK, some adding a debug log.
 */
package com.prinerix.ailover.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.ext.util.logDebug
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.appViewModel
import app.config.DiyConfigHolder
import push.setup.NotificationChannelHelper
import java.util.Random

class PushMessageReceiver : JPushMessageReceiver() {

    /**
     * Builds and posts a notification by hand from the message title and content; tapping it opens
     * MainActivity with the "toTim" flag set.
     */
    private fun createNotification(context: Context, message: NotificationMessage) =
        context.run {
            val builder = Notification.Builder(context)
                // 小图标
                .setSmallIcon(R.drawable.icon_notification)
                // 大图标
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                // 行驶通知的提示
                .setTicker(message.notificationTitle)
                // 消息标题
                .setContentTitle(message.notificationTitle)
                // 消息内容
                .setContentText(message.notificationContent)
                // 点击该通知后取消该通知
                .setAutoCancel(true)
                // 通知产生的时间，会在通知信息里显示
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                // 设置通知的默认参数：使用默认的声音、默认LED灯、默认的震动
                .setDefaults(Notification.DEFAULT_ALL)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, a notification needs a channel; this uses the package name as
                // the channel id.
                builder.setChannelId(appContext.packageName)
            }
            // A value in 0..999 that serves as both the PendingIntent request code and the
            // notification id. Two posts collide only if they draw the same number, and then the
            // later one replaces the earlier.
            val requestCode = Random().nextInt(1000)
            val notificationIntent = Intent(context, MainActivity::class.java)
            // NEW_TASK is required when starting from a non-activity context; CLEAR_TASK drops any
            // screens already in that task.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            notificationIntent.putExtra(
                "toTim",
                true
            )
            val msgPendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                notificationIntent, NotificationChannelHelper.immutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )
            builder.setContentIntent(msgPendingIntent)
            //获取NotificationManager管理对象
            val mNotifyManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotifyManager.notify(requestCode, builder.build())
        }

    override fun getNotification(
        context: Context?,
        notificationMessage: NotificationMessage?
    ): Notification? {
        if(AiApp.isPushNotificationEnabled()) {
            return super.getNotification(context,notificationMessage)
        } else {
            // With notifications disabled, an empty Notification object is returned in place of
            // the SDK's default one.
            return Notification()
        }
    }

    override fun onCommandResult(context: Context?, result: CmdMessage?) {
        super.onCommandResult(context, result)
        Log.d("jiguang push", "onCommandResult: ${result.toString()}")
    }

    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
        Log.d("jiguang push", "onConnected: ${connected.toString()}")
    }

    override fun onGeofenceReceived(context: Context, geofenceId: String) {
        super.onGeofenceReceived(context, geofenceId)
    }

    override fun onMessage(context: Context, result: CustomMessage) {
        super.onMessage(context, result)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
    }

    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        try {
            // The extras are expected to be NotifyCustomBean JSON. Any exception while parsing or
            // comparing is printed, and the activity still opens, just without the action extra.
            val notifyCustomBean = GsonUtils.fromJson(message?.notificationExtras, NotifyCustomBean::class.java)
            // The action is passed only for the current user's uid. If there is no user, the right
            // side becomes the text "null", because toString on a null receiver returns "null".
            if ((notifyCustomBean.toUid) == DiyConfigHolder.userInfo.user?.uid.toString()) {
                notificationIntent.putExtra("action", notifyCustomBean.action ?: "")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // With a null context nothing is started.
        context?.startActivity(notificationIntent)
    }

    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        registrationId.logDebug("jiguang push onRegister")
        // Each new registration id is handed to the view model as soon as the SDK issues it.
        appViewModel.reportJPushId(registrationId)
    }
}
