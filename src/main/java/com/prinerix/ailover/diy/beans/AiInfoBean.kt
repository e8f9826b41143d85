/*
 * The editable information of one DIY AI role, as the /v2/ai/diyInfo answer gives it: name,
 * background prompt, speaking style, profile and avatar (each with its audit flag), sex, voice,
 * public type, category, chat mode, gallery and strategy settings.
 */
package com.prinerix.ailover.diy.beans

data class AiInfoBean(
    var mid: String? = null,
    var nickname: String? = null,
    var nicknameAudit: Boolean = false,
    var prompt: String? = null,
    var promptAudit: Boolean = false,
    var speakingStyle: String? = null,
    var profile: String? = null,
    var profileAudit: Boolean = false,
    var headPic: String? = null,
    var headPicAudit: Boolean = false,
    var sex: Int = 0,
    var voiceId: Int? = null,
    var type: Int = 0,
    var category: Int? = null,
    var chatMode: Int = 0,
    var isShortcutAI: Boolean = false,
    var gallery: List<GalleryItem>? = null,
    var stgModeStatus: Int = 2,
    var strategyConfig: DiyStrategyInfoLocalBean? = null
)
