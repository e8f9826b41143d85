/*
 * Holds the URL scheme, host and route-key names used by the dispatchers, and maps a route key to
 * the activity class it opens. UrlDispatcher and WebEventDispatcher compare a lowercased URI host
 * against the host constants here. findActivityClass resolves a key case-insensitively and returns
 * null for anything it does not list.
 */
package app.navigation

import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.changeclothes.ui.ClothesCreateActivity
import com.prinerix.ailover.diy.ui.DiyAiLoverActivity
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.ui.AiRecommendActivity
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.web.WebViewActivity
import java.util.Locale

object RouteTable {
    /**
     * UrlDispatcher tests this with startsWith, so any URL beginning with these characters takes
     * the in-app branch.
     */
    const val SCHEME = "loverai"
    /**
     * Host that sends a URI to MethodIntentHandler in both dispatchers; they lowercase the host
     * before comparing, so this value must stay lowercase to match.
     */
    const val METHOD_HOST = "method"
    const val ACTION_START_NATIVE_PAGE = "startnativepage"

    /**
     * Route keys; only the ones listed in findActivityClass resolve to an activity, and every
     * other key gets null there.
     */
    const val HOME = "home"
    const val CONVERSATION = "conversation"
    const val AI_CABINET = "aicabinet"
    const val EDIT_CABINET = "editcabinet"
    const val OPEN_PLOT = "openPlot"
    const val CONTINUE_PLOT = "continuePlot"
    const val CHANGE_CLOTHES = "changeclothes"
    const val AI_RECOMMEND = "airecommend"
    const val CUSTOMIZED_AI = "customizedai"
    const val LOGIN = "login"
    const val REFRESH_DRESS = "refreshdress"
    const val REFRESH_INFO = "refreshinfo"
    const val REPORT = "report"
    const val UPDATE_MSG_COUNT = "updatemsgcount"

    const val LOG = "log"
    const val WEBVIEW = "webview"
    const val CLOSE_WEBVIEW = "closewebview"
    const val SETTINGS = "settings"
    const val TO_PAY = "topay"

    const val SET_CHAT_BG = "setchatbg"
    const val GET_TASK_AD_URL = "gettaskadurl"
    const val WATCH_AD = "watchad"
    const val REFRESH_TASK = "refreshtask"
    const val SHARE = "share"
    const val REFRESH_AI_INFO = "refreshaiinfo"
    const val OPEN_DRESS_DIALOG = "opendressdialog"
    const val CREATE_ORDER = "createorder"
    const val TO_MALL = "tomall"
    const val SET_RIGHT_MENU = "setrightmenu"
    const val HIDE_RIGHT_MENU = "hiderightmenu"

    /**
     * Null or unlisted keys give null. Example: "Settings" lowercases to "settings" and returns
     * SettingActivity.
     */
    fun findActivityClass(key: String?): Class<*>? {
        if (key == null) return null
        // Locale.ROOT keeps the lowercasing independent of the device language, so "LOGIN" still
        // becomes "login" under a Turkish locale.
        return when (key.lowercase(Locale.ROOT)) {
            HOME          -> MainActivity::class.java
            CHANGE_CLOTHES -> ClothesCreateActivity::class.java
            AI_RECOMMEND  -> AiRecommendActivity::class.java
            LOGIN         -> LoginActivity::class.java
            CONVERSATION  -> ConversationActivity::class.java
            SETTINGS      -> SettingActivity::class.java
            WEBVIEW       -> WebViewActivity::class.java
            CUSTOMIZED_AI -> DiyAiLoverActivity::class.java
            else          -> null
        }
    }
}
