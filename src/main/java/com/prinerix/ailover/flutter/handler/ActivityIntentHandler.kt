/*
 * Turns app route URIs into navigation, keyed on the first path segment. resolveIntent opens some
 * screens itself from the current activity and returns null. For other paths it returns an
 * explicit Intent found through RouteTable, with all query parameters as string extras. openUrl
 * starts any returned Intent from the current activity, and openActivityUrl feeds it a parsed
 * string.
 */
package com.prinerix.ailover.flutter.handler

import android.content.Intent
import android.net.Uri
import app.navigation.RouteTable
import com.zenlenix.lib.base.BaseApp
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.diy.beans.CreatorInfo
import com.prinerix.ailover.diy.ui.DiyAiLoverActivity
import com.prinerix.ailover.diy.ui.EditDiyInfoActivity
import com.prinerix.ailover.ext.JumpUtil
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.DialogFactory
import app.config.AppConfigManager
import app.config.RequestCodes
import java.util.HashMap

object ActivityIntentHandler {


    /**
     * 解析 URI：部分路径直接跳转并返回 null，其余返回对应的 Activity Intent
     */
    fun resolveIntent(uri: Uri, paramsMap : Map<String, *>? = null): Intent? {
        // The URI must have at least one path segment, since the first is read by index; later
        // segments are ignored.
        val path = uri.pathSegments[0]
        when (path) {
            "continuePlot","openPlot" -> {
                // Both mid and cardId are required; if either is missing, the request is dropped
                // with null.
                val uid = uri.getQueryParameter("mid") ?: return null
                val card_id = uri.getQueryParameter("cardId") ?: return null
                ConversationActivity.go2Plot(AiApp.currentActivity(), uid, card_id)
                return null
            }

            "aicabinet" -> {
                // paramsMap values are cast, so aiName must be a String, creatorInfo a CreatorInfo
                // and aiType an Int. A missing aiType, as with openActivityUrl, becomes 2.
                SettingActivity.openAiShowcase(AiApp.currentActivity(),
                    uri.getQueryParameter("mid"),
                    paramsMap?.get("aiName") as String?,
                    paramsMap?.get("creatorInfo") as CreatorInfo?,
                    paramsMap?.get("aiType") as Int? ?: 2)
                return null
            }
            "home" -> {
                // The tab name is compared in lower case, so tab=Chat selects TAB_MESSAGE, and a
                // missing or unknown tab falls back to TAB_HOME.
                JumpUtil.navigateToTab(
                    tabIndex = when (uri.getQueryParameter("tab")?.lowercase()) {
                        "customizedai" -> RequestCodes.TAB_DIY
                        "chat" -> RequestCodes.TAB_MESSAGE
                        "mine" -> RequestCodes.TAB_ME
                        else -> RequestCodes.TAB_HOME
                    },
                    HashMap<String, String>().apply {
                        // All query parameters, including tab, are copied; navigateToTab itself
                        // drops the tab key and empty values.
                        uri.queryParameterNames.forEach { key ->
                            put(key, uri.getQueryParameter(key))
                        }
                    }
                )
                return null
            }
            "editcabinet" -> {
                val activity = AiApp.currentActivity() ?: return null
                val mid = uri.getQueryParameter("mid") ?: return null
                EditDiyInfoActivity.start(activity, mid , 1)
                return null
            }
            "customizedai" -> {
                val activity = AiApp.currentActivity() ?: return null
                // When the check has passed, the fast-select scene opens directly. Otherwise a
                // dialog asks first: a companion choice maps to SCENE_DEFAULT, anything else to
                // SCENE_FAST_SELECT.
                if(AppConfigManager.instance.isCheckPassed){
                    activity.startActivity(Intent(activity, DiyAiLoverActivity::class.java).apply {
                        putExtra("scene", DiyAiLoverActivity.SCENE_FAST_SELECT)
                    })
                } else {
                    DialogFactory.showDiyTypeSelectDialog(activity) { isCompanion ->
                        activity.startActivity(Intent(activity, DiyAiLoverActivity::class.java).apply {
                            putExtra("scene", if (isCompanion) DiyAiLoverActivity.SCENE_DEFAULT else DiyAiLoverActivity.SCENE_FAST_SELECT)
                        })
                    }
                }
                return null
            }
           else ->{
               // Any other path is looked up in RouteTable; an unknown path yields null and no
               // navigation.
               val activityClass = RouteTable.findActivityClass(path)
               return if (activityClass != null) {
                   Intent().apply {
                       setClass(BaseApp.instance, activityClass)
                       uri.queryParameterNames.forEach { key ->
                           putExtra(key, uri.getQueryParameter(key))
                       }
                   }
               } else {
                   null
               }
           }

        }
    }


    /**
     * 解析 URI 并根据路径跳转到对应的 Activity，带参数
     */
    fun openUrl(uri: Uri?, paramsMap : Map<String, *>? = null): Boolean {
        if (uri == null) {
            // Always returns true, including for a null URI and for paths handled inside
            // resolveIntent.
            return true
        }
        val intent = resolveIntent(uri, paramsMap)
        if (intent != null) {
            // If no activity is current, the resolved intent is not started.
            AiApp.currentActivity()?.startActivity(intent)
        }
        return true
    }

    /**
     * 根据 ActivityRouterUrl 跳转到对应的页面
     * @param activityUrlStr 页面路由
     */
    fun openActivityUrl(activityUrlStr: String) {
        openUrl(Uri.parse(activityUrlStr))
    }
}
