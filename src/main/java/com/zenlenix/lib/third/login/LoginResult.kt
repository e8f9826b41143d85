/*
 * Holds one third-party login's tokens, filled by ThirdLoginUtils from the platform's result map;
 * refreshToken is only set for WEIXIN.
 */
package com.zenlenix.lib.third.login

import com.umeng.socialize.bean.SHARE_MEDIA

class ThirdLoginResult {
    var platform: SHARE_MEDIA? = null
    var openId: String? = null
    var accessToken: String? = null
    var expiresIn: String? = null
    var unionId: String? = null
    var refreshToken: String? = null
    var extraToken: String? = null
   var ready: Boolean = false
}
