/*
 * Subclasses the JPush JCommonService and adds no code of its own.
 */
package com.prinerix.ailover.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {

}
