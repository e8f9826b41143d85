/*
 * Keeps the signed-in user's UserInfoBean in a companion-level field, loads it lazily from the
 * user_info MMKV key and saves it back there. saveUserInfo also sets the app view model's
 * userInfoUpdated flag so observers can refresh, and uidString and isCurrentUser derive from
 * whatever loadUserInfo returns.
 */
package app.config

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.appViewModel

class UserManager {
    companion object {
        private var userInfo = UserInfoBean()
        val uidString: String
            get() {
                // Falls back to "0" when no user or uid is loaded.
                return loadUserInfo().user?.uid?.toString()?:"0"
            }

        fun loadUserInfo(): UserInfoBean {
            // Storage is reread on every call while user stays null, and never once a user is
            // present.
            if (userInfo.user == null) {
                MmkvUtils.getString("user_info")?.let {
                    userInfo = GsonUtils.fromJson(it, UserInfoBean::class.java)
                }
            }
            return userInfo
        }

        fun saveUserInfo(userInfo: UserInfoBean) {
            // Memory is updated before the flag is set, so observers that react by calling
            // loadUserInfo see the new object; setValue must run on the main thread.
            this.userInfo = userInfo
            appViewModel.userInfoUpdated.setValue(true)
            MmkvUtils.putString("user_info", userInfo.toJson())
        }

        /**
         * Exact string match, so uid "0" matches whenever no user is loaded.
         */
        fun isCurrentUser(uid: String): Boolean {
            return uid == uidString
        }
    }
}
