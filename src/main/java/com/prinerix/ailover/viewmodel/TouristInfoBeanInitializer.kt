/*
 * Supplies a new TouristInfoBean on each call, seeded with the integer stored under sex_visitor
 * through MmkvUtils.
 */
package com.prinerix.ailover.viewmodel

import model.TouristInfoBean
import com.zenlenix.lib.util.MmkvUtils

//游客信息，性别取自本地存储
object TouristInfoBeanInitializer : () -> TouristInfoBean {
    override fun invoke(): TouristInfoBean {
        val touristInfo = TouristInfoBean(MmkvUtils.decodeInt2("sex_visitor"))
        return touristInfo
    }
}
