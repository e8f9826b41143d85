/*
 * Builds the addresses the app needs: a WebSocket URL put together from a host, session and user
 * ids plus app identity; web page URLs that pass fixed relative paths through
 * AppConfigManager.resolveUrl; and constant API paths that the helpers in NetworkApiService hand
 * to ApiService's @Url methods. Everything lives in the companion object, so callers write
 * ApiPaths.name with no instance. The page builders are functions and resolve again on every call,
 * while the API paths are compile-time constants copied into the calling code. Several constants
 * carry @NoEncrypt, and the lazy apiService setup gives this class's name to NetEncryptUtil before
 * the client is built.
 */
package com.prinerix.ailover.net

import com.zenlenix.lib.network.encrypt.NoEncrypt
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.AppInfo
import app.config.AppConfigManager

/**
 * API路径常量管理类
 */
class ApiPaths {

    companion object {
        fun webSocketUrl(url: String, sid: String, uid: String): String = "ws://${url}/?sid=${sid}&uid=${uid}&platform=android&packageId=${PackageUtils.packageId}&version=${AppInfo.getVersionName()}&sourceType=app"
        /**
         * The argument fills scene, not type. The page always gets type=0 and isFull=1 here, so
         * rechargeUrl(3) resolves /dist/recharge/index.html?type=0&isFull=1&scene=3, and the
         * default argument gives scene=0.
         */
        fun rechargeUrl(type: Int = 0): String = AppConfigManager.resolveUrl("/dist/recharge/index.html?type=0&isFull=1&scene=${type}")
        /**
         * Uses the same recharge page as rechargeUrl but with type=1 and no isFull or scene, so no
         * argument passed to rechargeUrl can produce this address.
         */
        fun rechargeDefaultUrl(): String = AppConfigManager.resolveUrl("/dist/recharge/index.html?type=1")
        /**
         * A protocol page with no query, so the result is just resolveUrl of the fixed path.
         */
        fun rechargeProtocolUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/recharge.html")
        /**
         * Carries isFull=1, like rechargeUrl and taskUrl. The other vip page, buyPanelUrl, uses
         * isTransparent=1 instead.
         */
        fun buyVipUrl(): String = AppConfigManager.resolveUrl("/dist/vip/buy.html?isFull=1")
        /**
         * Takes no arguments and adds no query, so every caller gets the same resolved address.
         */
        fun inviterUrl(): String = AppConfigManager.resolveUrl("/dist/invite/inviter.html")
        /**
         * A static protocol page under /dist/protocol/ with no query, like the other protocol
         * builders in this object.
         */
        fun termsOfUseUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/termsOfUse.html")
        /**
         * A static protocol page. It is separate from privacyAgreementUrl, privacySdkUrl,
         * privacySelfUrl and privacySummaryUrl, which each point at a different html file.
         */
        fun privacyPolicyUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/privacyPolicy.html")
        /**
         * Opens the task page with only isFull=1 in its query.
         */
        fun taskUrl(): String = AppConfigManager.resolveUrl("/dist/task/index.html?isFull=1")
        /**
         * Sits beside the recharge index page under /dist/recharge/, and it is the only page in
         * that folder here with no query at all.
         */
        fun rechargeRecordUrl(): String = AppConfigManager.resolveUrl("/dist/recharge/record.html")
        /**
         * The scene parameter is added after resolveUrl returns, not inside the path given to it,
         * so it lands at the end of the resolved string. This relies on the "?isTransparent=1"
         * already in the path to make "&" correct. With the default, buyPanelUrl() ends
         * "&scene=1". buyPanelUrl(null) adds nothing, and buyPanelUrl(0) ends "&scene=0".
         */
        fun buyPanelUrl(type: Int? = 1): String = "${AppConfigManager.resolveUrl("/dist/vip/buyPanel.html?isTransparent=1")}${when (type) {null -> "" else -> "&scene=${type}" }}"
        /**
         * Under /dist/vip/ like buyVipUrl and buyPanelUrl, but with no query.
         */
        fun buyRecordUrl(): String = AppConfigManager.resolveUrl("/dist/vip/buyRecord.html")
        /**
         * A static protocol page with no query.
         */
        fun privacySdkUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/privacySDK.html")
        /**
         * A static protocol page with no query.
         */
        fun privacySelfUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/privacySelf.html")
        /**
         * A static protocol page with no query.
         */
        fun privacySummaryUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/privacySummary.html")
        /**
         * A static protocol page with no query, under /dist/protocol/ rather than /dist/vip/.
         */
        fun memberServiceUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/memberService.html")
        /**
         * Uses only isTransparent=1, the same flag as buyPanelUrl and buyMsgTransparentUrl.
         */
        fun signinAwardUrl(): String = AppConfigManager.resolveUrl("/dist/signin/award.html?isTransparent=1")
        /**
         * Same buyMsg.html page as buyMsgTransparentUrl. This one sends type=1 with isFull=1, and
         * the other sends type=0 with isTransparent=1.
         */
        fun buyMsgVipUrl(): String = AppConfigManager.resolveUrl("/dist/vip/buyMsg.html?type=1&isFull=1")
        /**
         * The type=0 and isTransparent=1 counterpart of buyMsgVipUrl, on the same page.
         */
        fun buyMsgTransparentUrl(): String = AppConfigManager.resolveUrl("/dist/vip/buyMsg.html?type=0&isTransparent=1")
        /**
         * A static protocol page with no query.
         */
        fun registerProtocolUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/register.html")
        /**
         * A static protocol page with no query, distinct from privacyPolicyUrl's
         * privacyPolicy.html.
         */
        fun privacyAgreementUrl(): String = AppConfigManager.resolveUrl("/dist/protocol/privacy.html")
        /** The notice pages that error codes lead to, by type */
        fun pageUrl(type: Int): String = AppConfigManager.resolveUrl("/dist/notice/index.html?type=${type}")
        /**
         * A fixed page under /dist/notice/. Unlike pageUrl, it takes no type and adds no query.
         */
        fun errorPageUrl(): String = AppConfigManager.resolveUrl("/dist/notice/error.html")
        /**
         * A second fixed notice page beside errorPageUrl, also with no query.
         */
        fun errorNoticeUrl(): String = AppConfigManager.resolveUrl("/dist/notice/errorNotice.html")
        /**
         * Uses the intro folder rather than notice or vip, and opens with isFull=1.
         */
        fun strategyModeUrl(): String = AppConfigManager.resolveUrl("/dist/intro/strategyMode.html?isFull=1")

        // ==================== 核心功能 ====================
        /**
         * 应用配置接口
         */
        const val appConfigPath: String = "/v1/app/getConfig"

        /**
         * 应用上传
         */
        @NoEncrypt
        const val appUploadPath: String = "/v1/app/upload"

        /**
         * 首页数据
         */
        const val appIndexPath: String = "/v1/app/index"

        /**
         * Banner列表
         */
        const val bannerPath: String = "/v2/app/banner"

        /**
         * 获取最新版本信息
         */
        const val latestVersionPath: String = "/v1/app/getLatestVersion"

        // ==================== 认证登录类 ====================
        /**
         * 获取登录验证码
         */
        const val loginCodePath: String = "/v1/login/code"

        /**
         * 手机验证码登录
         */
        const val mobileLoginPath: String = "/v1/login/mobile"

        /**
         * 微信登录
         */
        const val wechatLoginPath: String = "/v1/login/wechat"

        /**
         * QQ登录
         */
        const val qqLoginPath: String = "/v1/login/qq"

        /**
         * Token登录校验
         */
        const val tokenLoginPath: String = "/v1/login/token"

        /**
         * 退出登录
         */
        const val logoutPath: String = "/v1/logout"

        // ==================== 数据同步类 ====================
        /**
         * 保存信息
         */
        const val saveInfoPath: String = "/v1/user/saveInfo"

        /**
         * 获取个人信息
         */
        const val getMyInfoPath: String = "/v1/user/getMyInfo"

        /**
         * 获取我的卡片列表
         */
        const val queryMyCardPath: String = "/v1/user/queryMyCard"

        /**
         * 绑定手机号
         */
        const val bindPhonePath: String = "/v1/user/bindPhone"

        /**
         * 绑定邀请码
         */
        const val bindInviteCodePath: String = "/v1/user/bindInviteCode"

        /**
         * 更新个人信息
         */
        @NoEncrypt
        const val updateMyInfoPath: String = "/v2/user/updateMyInfo"

        /**
         * 获取勋章
         */
        const val medalPath: String = "/v1/user/medal"

        /**
         * 任务列表
         */
        const val taskListPath: String = "/v1/user/taskList"

        /**
         * 领取奖励
         */
        const val rewardPath: String = "/v1/user/reward"

        /**
         * 广告任务
         */
        const val taskADPath: String = "/v1/user/taskAD"

        /**
         * 用户生成
         */
        const val userGeneratePath: String = "/v1/user/generate"

        // ==================== 个人中心类 ====================
        /**
         * 获取推荐列表
         */
        const val recommendListPath: String = "/v1/ai/recommendList"

        /**
         * 搜索
         */
        const val searchPath: String = "/v1/ai/search"

        /**
         * 用户主页
         */
        const val userHomepagePath: String = "/v2/user/homepage"

        /**
         * 获取发送验证码
         */
        const val userCodePath: String = "/v1/user/code"

        /**
         * 用户手机号
         */
        const val userPhonePath: String = "/v1/user/phone"

        /**
         * 用户反馈
         */
        const val appFeedbackPath: String = "/v1/app/feedback"

        /**
         * 反馈列表
         */
        const val appFeedbackListPath: String = "/v1/app/feedback/list"

        /**
         * 反馈详情
         */
        const val appFeedbackDetailPath: String = "/v1/app/feedback/detail"

        /**
         * 反馈回复
         */
        const val appFeedbackReplyPath: String = "/v1/app/feedback/reply"

        /**
         * Listed among the personal-center entries but under the /v1/im prefix. Like every
         * constant here, it is a path relative to the host, not a full URL.
         */
        const val smartInfoPath: String = "/v1/im/smartInfo"

        /**
         * 投诉配置
         */
        const val complaintConfPath: String = "/v1/app/complaintConf"

        /**
         * 投诉
         */
        const val complaintPath: String = "/v1/app/complaint"

        // ==================== 商店广场类 ====================
        /**
         * AI列表
         */
        const val aiListPath: String = "/v2/ai/list"

        /**
         * 聊天列表
         */
        const val chatListPath: String = "/v1/ai/chatList"

        /**
         * 生图列表
         */
        const val generateImageListPath: String = "/v1/ai/generateImageList"

        /**
         * 查询AI信息
         */
        const val aiQueryPath: String = "/v2/ai/query"

        /**
         * AI主页
         */
        const val aiHomepagePath: String = "/v2/ai/homepage"

        /**
         * AI点赞
         */
        const val aiLikePath: String = "/v2/ai/like"

        /**
         * 查询AI卡片
         */
        const val queryAiCardsPath: String = "/v1/ai/queryAiCards"

        /**
         * DIY列表
         */
        const val diyListPath: String = "/v2/ai/diyList"

        /**
         * DIY详情
         */
        const val diyInfoPath: String = "/v2/ai/diyInfo"

        /**
         * DIY生成
         */
        const val diyGeneratePath: String = "/v2/ai/diyGenerate"

        /**
         * DIY生图
         */
        const val diyGenerateImagePath: String = "/v1/ai/diyGenerateImage"

        /**
         * DIY配置
         */
        const val diyConfPath: String = "/v1/ai/diyConf"

        /**
         * 修改DIY信息
         */
        @NoEncrypt
        const val diyModifyPath: String = "/v2/ai/diyModify"

        /**
         * 保存DIY
         */
        const val diySavePath: String = "/v2/ai/diySave"

        /**
         * AI聊天信息
         */
        const val aiChatInfoPath: String = "/v2/ai/chatInfo"

        /**
         * 游客模式聊天信息
         */
        const val visitorChatInfoPath: String = "/v2/ai/visitor/chatInfo"

        /**
         * AI排行榜
         */
        const val aiRankPath: String = "/v2/ai/rank"

        /**
         * DIY校验
         */
        const val diyCheckPath: String = "/v1/ai/diyCheck"

        /**
         * 删除DIY
         */
        const val diyDeletePath: String = "/v1/ai/diyDelete"

        /**
         * DIY上传
         */
        @NoEncrypt
        const val diyUploadPath: String = "/v1/ai/diyUpload"

        /**
         * DIY上传地址
         */
        const val diyUploadUrlPath: String = "/v1/ai/diyUploadUrl"

        // ==================== 卡片与生图 ====================
        /**
         * AI卡片排行
         */
        const val aiCardRankPath: String = "/v1/ai/aiCardRank"

        /**
         * 购买卡片
         */
        const val buyCardPath: String = "/v1/ai/buyCard"

        /**
         * 修改卡片
         */
        const val cardModifyPath: String = "/v1/ai/cardModify"

        /**
         * 删除卡片
         */
        const val deleteCardPath: String = "/v1/ai/deleteCard"

        /**
         * 获取卡片剧情
         */
        const val getCardPlotPath: String = "/v1/ai/getCardPlot"

        /**
         * 图库点赞
         */
        const val galleryLikePath: String = "/v1/ai/galleryLike"

        /**
         * 获取生图配置信息
         */
        const val generateImageConfPath: String = "/v1/ai/generateImageConf"

        /**
         * 生图
         */
        const val generateImagePath: String = "/v1/ai/generateImage"

        /**
         * 查询生图
         */
        const val queryGenerateImagePath: String = "/v1/ai/queryGenerateImage"

        /**
         * 修改剧情
         */
        const val plotModifyPath: String = "/v1/ai/plotModify"

        /**
         * 剧情聊天信息
         */
        const val plotChatInfoPath: String = "/v1/ai/plotChatInfo"

        /**
         * 生成剧情
         */
        const val plotGeneratePath: String = "/v1/ai/plotGenerate"

        /**
         * 设置封面
         */
        const val setCoverPath: String = "/v1/ai/setCover"

        /**
         * 视频点赞
         */
        const val videoLikePath: String = "/v1/ai/videoLike"

        // ==================== 服饰类 ====================
        /**
         * 上传生成图片
         */
        const val uploadGenerateImagesPath: String = "/v1/ai/uploadGenerateImages"

        /**
         * 查询生成图片
         */
        const val queryGenerateImagesPath: String = "/v1/ai/queryGenerateImages"

        /**
         * 生成服饰
         */
        const val generateClothingPath: String = "/v1/ai/generateClothing"

        /**
         * 生成服饰配置
         */
        const val generateClothingConfPath: String = "/v1/ai/generateClothingConf"

        /**
         * 查询生成服饰
         */
        const val queryGenerateClothingPath: String = "/v1/ai/queryGenerateClothing"

        /**
         * 设置服饰封面
         */
        const val clothingSetCoverPath: String = "/v1/ai/clothingSetCover"

        /**
         * 服饰删除
         */
        const val clothingDeletePath: String = "/v1/ai/clothingDelete"

        /**
         * 修改服饰
         */
        const val clothingModifyPath: String = "/v1/ai/clothingModify"

        /**
         * 保存服饰
         */
        const val clothingSavePath: String = "/v1/ai/clothingSave"

        /**
         * 服饰商城
         */
        const val clothingMallPath: String = "/v2/ai/clothingMall"

        /**
         * 服饰点赞
         */
        const val clothingLikePath: String = "/v1/ai/clothingLike"

        /**
         * 已设计的服饰
         */
        const val clothingDesignedPath: String = "/v1/ai/clothingDesigned"

        /**
         * 已购买的服饰
         */
        const val clothingPurchasedPath: String = "/v1/ai/clothingPurchased"

        /**
         * 服饰购买
         */
        const val clothingBuyPath: String = "/v1/ai/clothingBuy"

        // ==================== IM消息类 ====================
        /**
         * 发送消息
         */
        const val sendMsgPath: String = "/v1/im/sendMsg"

        /**
         * 剧情选择
         */
        const val chooseStoryPath: String = "/v1/ai/choose"

        /**
         * 故事模式开启
         */
        const val storyOpenPath: String = "/v1/ai/storyOpen"

        /**
         * 故事主页
         */
        const val storyHomepagePath: String = "/v1/ai/storyHomepage"

        /**
         * 故事模式消息
         */
        const val storyMsgPath: String = "/v1/im/storyMsg"

        /**
         * 策略模式开启
         */
        const val strategyOpenPath: String = "/v1/ai/strategyOpen"

        /**
         * 策略模式重置
         */
        const val strategyResetPath: String = "/v1/ai/strategyReset"

        /**
         * 策略模式消息
         */
        const val strategyMsgPath: String = "/v1/im/strategyMsg"

        /**
         * AI呼叫用户
         */
        const val callUserPath: String = "/v1/ai/callUser"

        /**
         * 查询未读消息数
         */
        const val getUnreadMsgCountPath: String = "/v1/customer/getUnreadMsgCount"

        /**
         * 清除未读消息数
         */
        const val removeUnreadMsgCountPath: String = "/v1/customer/removeUnreadMsgCount"

        /**
         * 聊天模型
         */
        const val chatModelPath: String = "/v1/im/chatModel"

        /**
         * 章节选择
         */
        const val chapterSelectPath: String = "/v1/ai/chapterSelect"

        /**
         * 提示回复
         */
        const val promptReplyPath: String = "/v1/im/promptReply"

        /**
         * 章节开启
         */
        const val chapterOpenPath: String = "/v1/ai/chapterOpen"

        /**
         * 音频文本
         */
        const val audioTextPath: String = "/v1/im/audioText"

        /**
         * 文字转语音
         */
        const val txtToAudioPath: String = "/v1/im/txtToAudio"

        /**
         * 聊天模式
         */
        const val chatModePath: String = "/v1/ai/chatMode"

        /**
         * 主题
         */
        const val themePath: String = "/v1/im/theme"

        /**
         * 展示图片
         */
        const val showPicPath: String = "/v1/im/showPic"

        /**
         * 特殊图片
         */
        const val specialImagePath: String = "/v1/im/specialImage"

        /**
         * 重置聊天
         */
        const val resetChatPath: String = "/v1/im/resetChat"

        /**
         * 预备语音通话
         */
        const val preAudioCallPath: String = "/v1/im/preAudioCall"

        /**
         * 重新生成
         */
        const val regenerateMsgPath: String = "/v1/im/regenerateMsg"

        /**
         * im消息反馈
         */
        const val imFeedbackPath: String = "/v1/im/feedback"

        // ==================== 埋点上传 ====================
        /**
         * 日志上传
         */
        const val reportLogDevicePath: String = "/v1/report/log/device"

        /**
         * 埋点
         */
        const val reportEventPath: String = "/v1/report/event"

        /**
         * csj
         */
        const val reportCsjPath: String = "/v1/report/csj"

        /**
         * 上报JPushId
         */
        const val reportJPushIdPath: String = "/v1/report/JPushId"

        /**
         * 上报设备信息
         */
        const val reportDeviceInfoPath: String = "/v1/report/deviceInfo"

        // ==================== 用户注销 ====================
        /**
         * 注销账号
         */
        const val cancelAccountPath: String = "/v1/user/cancel"

        /**
         * 支付
         */
        const val genZMemberAppPath: String = "/v1/recharge/genZMemberApp"

        /**
         * A sibling of genZMemberAppPath under /v1/recharge. The doc comment on that constant is
         * the only description given for this group of four.
         */
        const val genWMemberAppPath: String = "/v1/recharge/genWMemberApp"

        /**
         * Same /v1/recharge prefix as the member paths above, with Coin in place of Member.
         */
        const val genWCoinAppPath: String = "/v1/recharge/genWCoinApp"

        /**
         * The Z variant of genWCoinAppPath, and the last of the four /v1/recharge paths.
         */
        const val genZCoinAppPath: String = "/v1/recharge/genZCoinApp"

        /**
         * 进入模拟聊天
         */
        const val simulateEnterPath: String = "/v1/ai/simulate/enter"

        /**
         * 获取模拟聊天列表
         */
        const val simulateListPath: String = "/v1/ai/simulate/list"

        /**
         * 发送模拟聊天消息
         */
        const val simulateSendMsgPath: String = "/v1/im/simulate/sendMsg"

        /**
         * 模拟聊天信息
         */
        const val simulateChatInfoPath: String = "/v1/ai/simulate/chatInfo"

        /**
         * csj奖励
         */
        const val csjAwardPath: String = "/v1/app/csjAward"

        /**
         * 开启模拟聊天
         */
        const val openSimulatePath: String = "/v1/user/openSimulate"
    }
}
