/*
 * Global access point that combines UserManager data with loose DIY state. Each getter recomputes
 * from UserManager.loadUserInfo on every read, and isSelfVIP parses as loggedIn && (vip?.isVip ?:
 * false) because ?: binds tighter than &&. diyConfig and channel are plain mutable fields that
 * start as null and an empty string.
 */
package app.config

import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.diy.beans.DiyConfig
import com.prinerix.ailover.util.AppSettings

object DiyConfigHolder {
    var diyConfig: DiyConfig? = null
    var channel = ""

    /**
     * 自身是否登录了VIP
     */
    val isSelfVIP: Boolean
        get() = (AppSettings.loggedIn && UserManager.loadUserInfo().vip?.isVip ?: false)

    /**
     * A sex value of 1 counts as male; a missing user gives false.
     */
    val isUserMale: Boolean
        get() = UserManager.loadUserInfo().user?.sex == 1

    val userInfo: UserInfoBean
        get() = UserManager.loadUserInfo()

    val uid: String
        get() = UserManager.uidString

}
