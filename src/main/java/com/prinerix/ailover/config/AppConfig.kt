/*
 * Holds app-wide settings with defaults for anything not supplied: login background, chat themes,
 * service domains, socket servers, category tabs, review status and feature switches. Defaults for
 * disclaimer and diyTabs call ToastUtils2.getString each time an instance is built without them.
 * checkStatus, indexTab, openVipAfterReg, isShowAllAD, forceLogin, teenager and teenagerOnes are
 * var and can change after construction.
 */
package com.prinerix.ailover.config

import com.zenlenix.lib.base.BaseBean
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R

/**
 * The default diyTabs has two entries whose tab and showType match, 1 for all and 2 for new roles.
 * The default ws holds one host:port entry.
 */
class AppConfig(
    val backgroundUrl: String? = null,  //登录页背景图片
    val mp4Background: String? = null,  //登录页背景图视频
    val chat_theme: List<String>? = null,  //聊天页背景
    val disclaimer: String = ToastUtils2.getString(R.string.select_like_tips), //退出登录时的免责声明
    val jiguangLogin: Boolean = false,
    //启动页的大标题
    val slogan: String = "",
    //是否多角色聊天
    val multiAI: Boolean = true,

    val statDomain: String = "https://stat.service.example",  //埋点
    val staticDomain: String = "https://static.service.example",  //资源
    val urlDomain: String = "https://m.service.example", //官网
    val ws: List<String> = listOf("online.service.example:9977"), //服务器

    val diyTabs: List<DiyTabBean> = listOf(
        DiyTabBean(1, ToastUtils2.getString(R.string.all), 1),
        DiyTabBean(2, ToastUtils2.getString(R.string.new_roles), 2)
    ), //banner栏目和分类tab关联的类型id

    var checkStatus: Int = 0,  //0待提交 1提交后不需要审核 2审核中 3已通过 4未通过
    var indexTab: Int=0,  //0角色 1聊天
    val icp: ICPInfoBean? = null,
    var openVipAfterReg:Int = 0,
    var isShowAllAD:Boolean = true,
    var forceLogin:Boolean = false,
    val tips:String? = null,
    var teenager: Boolean = false,    //是否开启青少年模式
    var teenagerOnes: Boolean = true,
    val simulateEnabled: Boolean = true,  //是否开放恋爱模拟
    ) : BaseBean{
}
