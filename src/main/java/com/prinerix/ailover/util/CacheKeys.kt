package com.prinerix.ailover.util

import app.config.DiyConfigHolder

object CacheKeys {


    const val MODE_TWO = 2

    const val MODE_NONE = -1

    const val MODE_ONE = 1

    const val MODE_THREE = 3

    const val MODE_FOUR = 4

    /**
     * 生图弹窗显示状态key str
     */
    const val SHOW_GENERATE_DIALOG_KEY = "isShowGenerateDialog_"
    /**
     * AI生图弹窗显示状态key str
     */
    const val SHOW_GENERATE_AI_PIC_DIALOG_KEY = "isShowGenerateAiPicDialog_"

    /**
     * 换装生图弹窗显示状态key str
     */
    const val SHOW_CLOTHES_GENERATE_DIALOG_KEY = "isShowClothesGenerateDialog_"
    /**
     * 最后查看的服装ID key str
     */
    const val LAST_SEEN_CLOTHES_ID_KEY = "_lastSeenClothesId_"

    /**
     * 最后查看的商品ID key str
     */
    const val LAST_SEEN_SHOP_ID_KEY = "_lastSeenShopId_"
    /**
     * 会员新标识显示状态 key str
     */
    const val STATE_SHOW_VIP_NEW_KEY = "stateShowVipNew_"

    /**
     * 换装新标识显示状态 key str
     */
    const val STATE_SHOW_CLOTHES_NEW_KEY = "stateShowClothesNew_"

    /**
     * mock 新标识显示状态 key str
     */
    const val STATE_SHOW_MOCK_NEW_KEY = "stateShowMockNew_"
    /**
     * 消息滚动动画显示状态key str
     */
    const val MSG_SCROLL_ANIM_KEY= "isShowMsgScrollAnim_"

    /**
     * 会话列表滚动动画显示状态key str
     */
    const val CONVERSATION_SCROLL_ANIM_KEY="isShowConversationScrollAnim_"

    /**
     * 快捷回复动画显示状态key str
     */
    const val QUICK_REPLY_ANIM_KEY="isShowQuickReplyAnim"

    /**
     * 生图内容缓存 key 格式
     */
    const val GENERATE_CACHE_FORMAT = "generateCache_%s_%s"
    /**
     * 等级主题显示状态 key prefix str
     */
    const val THEME_LEVEL_PREFIX = "show_theme_level_"
    /**
     * 任务中心页面显示状态 key prefix str
     */
    const val TASK_CENTER_SHOW_PREFIX = "task_center_show_"

    /**
     * 当前登录状态 bool
     */
    const val IS_LOGIN = "is_login" //  value=Boolean

    /**
     * 是否可以加载广告
     */
    const val IS_CAN_LOAD_AD="is_can_load_ad" //  value=Boolean

    /**
     * 登录模式 str
     */
    const val LOGIN_MODE = "login_mode" //  value=String

    /**
     * 用户的手机号 str
     */
    const val LOGIN_PHONE= "login_phone"

    /**
     * 游客性别
     */
    const val SEX_VISITOR="sex_visitor"

    /**
     * 当前用户是否属于第一次会话 bool
     */
    const val IS_FIRST_CONVERSATION="is_first_conversation" //  value=Boolean

    /**
     * 引导状态
     */
     const val IS_GUIDE="is_guide" //  value=Boolean

    /**
     * 当前用户是否属于 无操作延时渲染 bool
     */
    const val IS_NO_OPERATIONAL_DELAY="is_no_operational_delay" //  value=Boolean

    /**
     * 已同意通知权限协议 Boolean
     */
    const val AGREEMENT_NOTIFICATION_AGREED = "agreement_notification_agreed"

    /**
     * 青少年模式通过 Boolean
     */
    const val TEEM_MODE_PASS = "teem_mode_pass"

    /**
     * 最后一次进入的ai记录
     */
    const val LAST_ENTER_AI = "last_enter_ai"

    /**
     * 类型
     */
    const val TYPE = "type"

    // 绑定手机号 输入手机号
    const val TYPE_BINDPHONE_ENTERPHONE = "type_bindphone_enterphone"

    // 换装上次点击ID
    const val CONVERSATION_LAST_CLOTHING_ID_PREFIX = "conversation_lastClothingId_"
    const val OPTION_ONE = 1

    /**
     * 聊天页 上次点击商品ID prefix str
     */
    const val CONVERSATION_LAST_SHOP_ID_PREFIX = "conversation_lastShopId_"
    const val OPTION_TWO = 2


    /**
     * app配置文件
     */
    const val APP_CONFIG = "app_config"

    /**
     * 新人奖励领取信息
     */
    const val NEWCOMER_REWARDS = "newcomer_rewards"

    /**
     * json 用户信息
     */
    const val USER_INFO = "user_info"

    const val FLAG_ONE = 1
    const val AI_LIST_PREFIX = "v2_ai_list_" // ai列表数据缓存
    const val FLAG_TWO = 2
    const val AI_DIY_LIST = "ai_diy_list" // ai自定义列表
    const val FLAG_FOUR = 4
    const val USER_BASE_CONFIG_PREFIX = "user_base_config_" // 用户基础配置
    const val ORDER_SECOND = 2
    const val CLICK_BACKGROUND_PERMISSION_PREFIX = "click_background_permission_"
    const val ORDER_FIRST = 1
    const val MSG_RECEIVE_TIME_PREFIX = "msg_receive_time_"
    const val ORDER_THIRD = 3
    const val HAS_AGREED_PRIVACY = "has_agreed_privacy" // boolean
    const val STATE_ZERO = 0
    const val CURRENT_DOMAIN = "current_domain" // 当前使用域名
    const val STATE_ONE = 1
    const val DEVICE_ID = "device_id" // 设备ID 唯一标识
    const val STATE_TWO = 2
    const val FIRST_AUDIO_NOTICE_PREFIX = "isShowFirstAudioNotice_"
    const val STEP_ZERO = 0
    const val FIRST_PIC_NOTICE_PREFIX = "isShowFirstPicNotice_"
    const val STEP_ONE = 1
    const val REFRESH_CONTEXT_PREFIX = "isShowRefreshContext_"
    const val STEP_TWO = 2
    /**
     * DIY 已保存设置 key 格式
     */
    const val DIY_SAVE_FORMAT = "diy_save_%s_%s"
    const val STEP_THREE = 3
    /**
     * DIY 快速创建 基础设置暂存 key 格式
     */
    const val DIY_FAST_BASE_SAVE_FORMAT = "diy_fast_base_save_%s_%s"
    const val STEP_FOUR = 4
    /**
     * DIY 生成图片暂存 key 格式
     */
    const val DIY_GENERATE_PIC_SAVE_FORMAT = "diy_generate_pic_save_%s_%s"
    const val COUNT_ONE = 1
    /**
     * DIY 快速创建 资料暂存 key 格式
     */
    const val DIY_FAST_PROFILE_SAVE_FORMAT = "diy_fast_profile_save_%s_%s"
    /**
     * 插屏广告会员提示 key
     */
    val INTERSTITIAL_VIP_TIPS_KEY = "interstitial_vip_tips"
    /**
     * 自启动设置状态 key
     */
    fun selfStartingSetKey(id: String): String = "is_self_starting_set_$id"
const val INDEX_ZERO = 0
    fun Number.isEqualToOne(): Boolean = this == 1
const val INDEX_ONE = 1
    /**
     * 智能模式 动画展示记录
     */
    val SMART_MODE_ANIMATIONS_KEY = "smart_mode_animations"
const val INDEX_TWO = 2
    /**
     * DIY 快速创建 列表滚动位置 key
     */
    const val DIY_FAST_SCROLL_FORMAT = "diy_fast_scroll_%s"
const val INDEX_THREE = 3
    /**
     * 新衣物标识
     */
    const val NEW_DRESS_SUFFIX = "_new_dress_"
const val PAGE_ONE = 1
    const val FIRST_INSERT_CONVERSATION_PREFIX = "first_insert_conversation_"
    /**
     * 是否显示换装新tag
     */
    const val SHOW_DRESS_NEW_PREFIX = "isShowDressNew_" // Boolean
    const val SHOULD_SHOW_AI_GENERATE_NEW_PREFIX = "shouldShowAiGenerateNew_" // Boolean
    /**
     * 通话弹窗是否弹出过
     */
    const val SHOW_CALL_DIALOG_PREFIX = "isShowCallDialog_" // Boolean

    /**
     * 动态Key：会话章节下一章弹窗
     */
    fun chapterNextPopUpsKey(chapterId: String?): String {
        val aiId = DiyConfigHolder.uid
        return "show_chapter_nextChapter_popUps_${aiId}_${chapterId}"
    }
    fun conversationTimeKey(): String {
        val aiId = DiyConfigHolder.uid
       return "CONVERSATION_time_$aiId"
    }
}
