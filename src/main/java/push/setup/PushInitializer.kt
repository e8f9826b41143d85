/*
 * Sets up JPush once. init sets the SDK flags in a fixed order, starts the push service with the
 * application context, and limits the shade to three notifications.
 */
package push.setup

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

/**
 * 极光推送初始化
 */
object PushInitializer {

    /**
     * Guard for init; once set it stays true for the life of the process.
     */
    private var initialized = false

    fun init(context: Context) {
        // Later calls stop here, so the SDK is configured only once per process.
        if (initialized) return
        initialized = true
        JPushInterface.setDebugMode(false)

        //关闭进程存活拉起
        JCollectionAuth.enableAutoWakeup(context, false)
        //开启极光推送数据采集
        JCollectionAuth.setAuth(context, true)
        //初始化推送服务
        JPushInterface.init(context.applicationContext)

        //设置最大的推送通知栏数量
        JPushInterface.setLatestNotificationNumber(context.applicationContext, 3)
    }
}
