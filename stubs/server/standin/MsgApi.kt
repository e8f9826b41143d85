/*
 * The stand-in backend's message-area endpoints: /v2/ai/query gives the characters (SimpleAiInfoBean
 * fields) of the mids asked for, which the conversation list and screen show by name and picture.
 * The shared store's characters (Characters.kt) first, then a few seeded here; any other mid is answered as an unnamed character of that id.
 * /v1/im/regenerateMsg gives a new text for a character's message, numbered by how often it was asked for.
 * The conversation screen's endpoints: msgChatInfo, the body of /v2/ai/chatInfo (InfoClothes2Api.kt; the character with its chat state: chat mode 1 chat or
 * 2 strategy, smart model, story chapter), /v1/ai/chatMode and /v1/im/chatModel keep the mode and model asked for (a made
 * character without a challenge refuses mode 2),
 * /v1/im/smartInfo (the smart model unlocks after two stages of SMART_TARGET messages to the character), /v1/im/promptReply
 * (quick replies made from the user's last text), /v1/im/theme and /v1/im/specialImage (a picture reply per theme, private where its theme is,
 * served as a plain PNG),
 * /v1/ai/storyOpen and /v1/ai/chapterOpen (the story character 104: a chapter opens only when the one before
 * is complete, STORY_MESSAGES messages in it), /v1/user/openSimulate (a simulation costs its SIMULATE_COINS coins; the
 * stand-in user has none, as nothing is ever paid: errno 1015), /v1/ai/recommendList (the seeded characters of the other sex than the user's,
 * 2 a page), /v1/im/resetChat (the character forgets the user's last text), /v1/ai/strategyOpen and /v1/ai/strategyReset (the
 * strategy-mode challenge kept per character), /v2/ai/visitor/chatInfo (a chat opened logged out). The send routes are wrapped: a VIP-only
 * character refuses them, and /v1/im/specialImage, to the unpaid users (vipOnly); the user has FREE_MESSAGES free
 * messages (sendNum answers what is left; none left: errno 1707) and story messages advance the chapter.
 */
package standin

import com.google.gson.JsonParser

/** The user's messages left (freeLeft, the signed-in account's) are the one count the Me tab, the friend list and the chat answer. */
internal object MsgState {
    val seeded = mapOf(101L to ("Lina" to 2), 102L to ("Mo" to 1), 103L to ("Cora" to 2), 104L to ("Tale" to 2))
    val regenerated = java.util.concurrent.ConcurrentHashMap<String, Int>()
    const val FREE_MESSAGES = 1000
    const val SMART_TARGET = 2
    const val STORY_MESSAGES = 3
    const val STORY_CHAPTERS = 3
    const val STORY_MID = 104L
    /** A simulation's price in coins by simulateType (1 coax, 2 date): the explore tab's (/v1/user/generate) and the unlock's. */
    val SIMULATE_COINS = mapOf(1 to 50, 2 to 80)
    /** The user's coins: the stand-in billing never sells any. */
    const val COINS = 0
    /** The simulation types (1 coax, 2 date) the user has paid for: none, as nothing is sold (simulateEnter refuses the others). */
    val paidSimulations: MutableSet<Int> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /** The messages left of the user signed in (the guest while none is): each account's own. */
    var freeLeft: Int
        get() = LoginState.current().freeLeft
        set(value) { LoginState.current().freeLeft = value }
    /** The signed-in user's messages per character and last text to each: each account's own. */
    val sent get() = LoginState.current().sent
    val lastText get() = LoginState.current().lastText
    /** The signed-in user's chat mode and model per character, and strategy-mode challenge per character: 0 none asked for, 1 to be started (after a reset), 2 going on (the stand-in judges none: no 3 won or 4 lost); each account's own. */
    val chatMode get() = LoginState.current().chatMode
    val chatModel get() = LoginState.current().chatModel
    val strategy get() = LoginState.current().strategy
    val plotOpen get() = LoginState.current().plotOpen
    /** The story character's progress: chapter, status (1 not started, 2 in progress, 3 complete) and messages in it. */
    @Volatile var chapter = 1
    @Volatile var storyStatus = 1
    @Volatile var storyMessages = 0
    /** The furthest chapter the story has opened (the character's page lists those before it as opened). */
    @Volatile var opened = 1
    /** The picture themes: id, theme and themeType (0 the chat's picture button picks one; 1 private, on the theme sheet's Pictures tab, its picture VIP-only). */
    val themes = listOf(Triple(1, "A walk by the sea", 0), Triple(2, "Rainy window", 1), Triple(3, "Morning coffee", 0), Triple(4, "Starry night", 1))
}

/** Test hook: sets the signed-in user's free messages left (the billing never adds any; only the sign-in award does); answers the count it replaces. */
fun StandInBackend.setFreeMessages(n: Int): Int = MsgState.freeLeft.also { MsgState.freeLeft = n }

/** Test hook: the story character back at chapter 1, not started. */
fun StandInBackend.resetStory() { MsgState.chapter = 1; MsgState.opened = 1; MsgState.storyStatus = 1; MsgState.storyMessages = 0 }

internal fun StandInBackend.msgRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v2/ai/query" to ::aiQuery,
    "/v1/im/regenerateMsg" to ::regenerateMsg,
    "/v1/ai/chatMode" to ::chatMode,
    "/v1/im/chatModel" to ::chatModel,
    "/v1/im/smartInfo" to ::smartInfo,
    "/v1/im/promptReply" to ::promptReply,
    "/v1/im/theme" to { _ -> mapOf("txtThemes" to MsgState.themes.map { "Let's talk about: ${it.second}" },
        "imgThemes" to MsgState.themes.map { mapOf("themeId" to it.first, "theme" to it.second, "themeType" to it.third) }) },
    "/v1/im/specialImage" to ::specialImage,
    "/v1/ai/storyOpen" to ::storyOpen,
    "/v1/ai/chapterOpen" to ::chapterOpen,
    "/v1/user/openSimulate" to ::openSimulate,
    "/v1/ai/recommendList" to ::recommendList,
    // a chat opened while logged out: the guest's (the visitor's) chat with the character
    "/v2/ai/visitor/chatInfo" to ::msgChatInfo,
    "/v1/im/resetChat" to ::resetChat,
    "/v1/ai/strategyOpen" to { call -> strategy(call, 2) },
    "/v1/ai/strategyReset" to { call -> strategy(call, 1) },
    "/v1/im/sendMsg" to ::limitedSend,
    "/v1/im/storyMsg" to ::limitedSend,
    "/v1/im/strategyMsg" to ::limitedSend
)

/** The IM id of a character's strategy-mode challenge (chatInfo's strategyIMId), the one the app takes messages from there. */
private fun strategyImId(mid: Long) = mid + 5000000000L

/** The IM id of a showcase card's plot chat (plotChatInfo's plotId, DiyApi.kt), in the range the app opens in story mode. */
internal fun plotImId(cardId: Int) = 1_000_000_000L + cardId

/** Who replies to a send call: its character, in strategy mode the challenge's own id, in a card's plot chat (cardId) the plot's. */
internal fun replier(call: StandInBackend.Call): String {
    val mid = call.params["mid"].orEmpty()
    val card = call.int("cardId") ?: 0
    return if (card > 0) "${plotImId(card)}" else if (call.path == "/v1/im/strategyMsg") "${strategyImId(mid.toLongOrNull() ?: 0)}" else mid
}

/** The base send route (StandInBackend.sendMsg: counts, queues the reply), reached from this file. */
private fun StandInBackend.baseSend(call: StandInBackend.Call): Map<String, Any?> = sendMsg(call)

/**
 * A chat message, as the base route answers it, within the user's free messages: none left is refused
 * (1707); sendNum answers the messages left. A story message counts towards its chapter (status 3: complete).
 */
private fun StandInBackend.limitedSend(call: StandInBackend.Call): Map<String, Any?> {
    vipOnly(call)
    if (MsgState.freeLeft <= 0) throw StandInBackend.Refusal(1707, "No messages left")
    val mid = call.params["mid"] ?: ""
    val answer = baseSend(call).toMutableMap()
    MsgState.freeLeft--
    MsgState.sent.merge(mid, 1, Int::plus)
    if (call.params["type"] != "2") {
        MsgState.lastText[mid] = String(java.util.Base64.getDecoder().decode(call.params["content"] ?: ""), Charsets.UTF_8)
    }
    answer["sendNum"] = MsgState.freeLeft
    // a voice message is answered with the character's voice message too (its n-th message to the character)
    if (call.params["type"] == "2") queue(replier(call), 2, mapOf("audioUrl" to StandInBackend.voiceMessageUrl(mid.toIntOrNull() ?: 0, MsgState.sent[mid] ?: 0), "audioLen" to 1))
    if (call.path == "/v1/im/storyMsg" && mid == "${MsgState.STORY_MID}" && MsgState.storyStatus == 2) {
        if (++MsgState.storyMessages >= MsgState.STORY_MESSAGES) MsgState.storyStatus = 3
        answer["storyStatus"] = MsgState.storyStatus
        answer["isLastChapter"] = MsgState.chapter == MsgState.STORY_CHAPTERS
    }
    return answer
}

/**
 * A VIP-only character (3006) takes no message or picture request from a user who isn't VIP, which no user here is
 * (nothing is paid): errno 1711, a code the app's ErrorHandler only shows (none of its codes opens the VIP page).
 */
private fun vipOnly(call: StandInBackend.Call) {
    val c = Characters[call.params["mid"]?.toLongOrNull()]
    if (c?.vip == true) throw StandInBackend.Refusal(1711, "Only VIP members can chat with ${c.nickname}")
}

/** The character of mid as /v2/ai/query answers it, with its chat state (InfoClothes2Api's /v2/ai/chatInfo adds its simulation). */
internal fun msgChatInfo(call: StandInBackend.Call): Map<String, Any?> {
    val mid = call.params["mid"]?.toLongOrNull() ?: throw StandInBackend.Refusal(1444, "No such character")
    @Suppress("UNCHECKED_CAST")
    val info = ((aiQuery(StandInBackend.Call("/v2/ai/query", mapOf("mid" to "$mid"), "", null))["list"] as List<Map<String, Any?>>)[0]).toMutableMap()
    val diy = Characters[mid]?.diy
    // the mode the user switched to in this chat, else the one a made character's maker chose (DiyApi's diyModify)
    info["chatMode"] = MsgState.chatMode["$mid"] ?: diy?.get("chatMode") ?: 1
    info["chatModel"] = MsgState.chatModel["$mid"] ?: 0
    info["strategyIMId"] = strategyImId(mid)
    info["showModeToggle"] = hasModeSwitch(diy)
    info["strategyStatus"] = MsgState.strategy["$mid"] ?: 0
    if (diy != null) info["aiType"] = 2 // a user-made character, as its page answers
    if (mid == MsgState.STORY_MID) {
        info["aiType"] = 4
        info["chapter"] = MsgState.chapter
        info["storyStatus"] = MsgState.storyStatus
        info["isLastChapter"] = MsgState.chapter == MsgState.STORY_CHAPTERS
    }
    return info
}

/** The mode switch: a seeded character has it, a made one ([diy]) only while it has a challenge. */
private fun hasModeSwitch(diy: Map<String, Any?>?) = diy == null || diy["strategy"] != null

/** Keeps the chat mode (1 chat, 2 strategy) of the character, a made one's 2 only while it has a challenge; {strategyStatus}. */
private fun chatMode(call: StandInBackend.Call): Map<String, Any?> {
    val mode = call.params["mode"]?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: throw StandInBackend.Refusal(400, "mode must be 1 or 2")
    if (mode == 2 && !hasModeSwitch(Characters[call.params["mid"]?.toLongOrNull()]?.diy)) throw StandInBackend.Refusal(1461, "No challenge set")
    MsgState.chatMode[call.params["mid"] ?: ""] = mode
    return mapOf("strategyStatus" to (MsgState.strategy[call.params["mid"] ?: ""] ?: 0))
}

/** Keeps the model (1 smart, 0 normal) of the character; the smart one only once it is unlocked. */
private fun chatModel(call: StandInBackend.Call): Map<String, Any?> {
    val mid = call.params["mid"] ?: ""
    val model = call.params["model"]?.toIntOrNull() ?: 0
    if (model == 1 && (MsgState.sent[mid] ?: 0) < 2 * MsgState.SMART_TARGET) throw StandInBackend.Refusal(1460, "Smart model still locked")
    MsgState.chatModel[mid] = model
    return mapOf("model" to model)
}

/** The smart model's unlock progress, two stages (the app shows them as two days) of SMART_TARGET messages each. */
private fun smartInfo(call: StandInBackend.Call): Map<String, Any?> {
    val sent = MsgState.sent[call.params["mid"] ?: ""] ?: 0
    val target = MsgState.SMART_TARGET
    return mapOf("text" to "Send ${2 * target} messages to unlock the smart model",
        "progress" to listOf(mapOf("now" to minOf(sent, target), "target" to target), mapOf("now" to (sent - target).coerceIn(0, target), "target" to target)))
}

/** Quick replies made from the user's last text to the character ({list}). */
private fun promptReply(call: StandInBackend.Call): Map<String, Any?> {
    val last = MsgState.lastText[call.params["mid"] ?: ""]?.split(Regex("\\s+"))?.lastOrNull { it.isNotEmpty() }
    return mapOf("list" to if (last == null) listOf("Hi!", "How are you?") else listOf("Tell me more about $last", "Why $last?"))
}

/** A picture for theme themeId: counted like a message, and the character's picture reply is queued (private, imgType 1, unless its theme is of type 0) to the chat open with it. */
private fun StandInBackend.specialImage(call: StandInBackend.Call): Map<String, Any?> {
    vipOnly(call)
    if (MsgState.freeLeft <= 0) throw StandInBackend.Refusal(1707, "No messages left")
    val mid = call.params["mid"] ?: ""
    val themeId = call.params["themeId"] ?: ""
    val theme = MsgState.themes.firstOrNull { "${it.first}" == themeId }
    MsgState.freeLeft--
    queue(MsgState.plotOpen[mid]?.let { "${plotImId(it)}" } ?: mid, 3, mapOf("imgUrl" to "/static/theme/$themeId.png", "imgType" to if (theme?.third == 0) 0 else 1, "text" to "Stand-in picture for ${theme?.second ?: "any theme"}"))
    return mapOf("sendNum" to MsgState.freeLeft, "coins" to "0", "storyStatus" to 0, "smartStatus" to 0)
}

/** Starts the story character's first chapter ({mode}: 1 a plain chapter). */
private fun storyOpen(call: StandInBackend.Call): Map<String, Any?> {
    if (call.params["mid"] == "${MsgState.STORY_MID}" && MsgState.storyStatus == 1) MsgState.storyStatus = 2
    return mapOf("mode" to 1)
}

/** Opens the next chapter, which stays locked until the current one is complete. */
private fun chapterOpen(call: StandInBackend.Call): Map<String, Any?> {
    if (call.params["mid"] != "${MsgState.STORY_MID}") throw StandInBackend.Refusal(1450, "No story")
    if (MsgState.storyStatus != 3 || MsgState.chapter >= MsgState.STORY_CHAPTERS) {
        throw StandInBackend.Refusal(1451, "Chapter ${MsgState.chapter + 1} is locked")
    }
    MsgState.chapter++
    MsgState.opened = maxOf(MsgState.opened, MsgState.chapter)
    MsgState.storyStatus = 2
    MsgState.storyMessages = 0
    return mapOf("mode" to 1, "bgImg" to listOf("/static/story/${MsgState.chapter}.png"))
}

/** {content}: the n-th regenerated text of message msgId from character mid. */
private fun regenerateMsg(call: StandInBackend.Call): Map<String, Any?> {
    val msgId = call.params["msgId"] ?: ""
    val n = MsgState.regenerated.merge("${call.params["mid"]}/$msgId", 1, Int::plus)
    return mapOf("content" to "Stand-in regenerated reply $n to message $msgId of character ${call.params["mid"]}")
}

/** {list: [character]} for the mids of the request ("mid": a JSON array, or one id); isClothing: it has clothes; isVip: it is VIP-only. */
private fun aiQuery(call: StandInBackend.Call): Map<String, Any?> {
    val raw = call.params["mid"] ?: ""
    val mids = if (raw.startsWith("[")) JsonParser.parseString(raw).asJsonArray.map { it.asLong } else listOfNotNull(raw.toLongOrNull())
    return mapOf("list" to mids.map { mid ->
        val (name, sex) = Characters[mid]?.let { it.nickname to it.sex } ?: MsgState.seeded[mid] ?: ("Character $mid" to 0)
        mapOf(
            "mid" to mid, "nickname" to name, "headPic" to Characters.head(mid), "bgImg" to listOf("/static/ai/$mid-bg.png"),
            "aiType" to 0, "aiCallUser" to "", "sex" to sex, "isVip" to (Characters[mid]?.vip == true), "isChat" to true, "isClothing" to InfoClothesState.hasClothes(mid),
            "plotId" to 0, "cardId" to 0, "simulateId" to 0, "simulateIMId" to 0, "strategyResultStatus" to 0,
            "sweetInfo" to mapOf("level" to 0, "nextLevel" to 1, "tag" to "Lv0", "nextTag" to "Lv1", "value" to 0, "nextValue" to 10)
        )
    })
}

/** Unlocks a simulation (simulateType 1 coax, 2 date) for its price in coins; without the coins: errno 1015. */
private fun openSimulate(call: StandInBackend.Call): Map<String, Any?> {
    val type = call.params["simulateType"]?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: throw StandInBackend.Refusal(400, "simulateType must be 1 or 2")
    val price = MsgState.SIMULATE_COINS.getValue(type)
    if (MsgState.COINS < price) throw StandInBackend.Refusal(1015, "Not enough coins: simulation $type costs $price")
    return mapOf("simulateType" to type)
}

/** The seeded characters of the other sex than the signed-in user's recommended (a user who isn't male: men), as the page's label asks, 2 a page ({list: [HomeListBean]}). */
private fun recommendList(call: StandInBackend.Call): Map<String, Any?> {
    val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    return mapOf("list" to Characters.seededForUser().drop((page - 1) * 2).take(2).map { c ->
        val mid = c.mid
        mapOf("mid" to mid, "nickname" to c.nickname, "sex" to c.sex, "headPic" to Characters.head(mid), "image" to "/static/ai/$mid-bg.png",
            "bgImages" to listOf("/static/ai/$mid-bg.png"), "profile" to "${c.nickname}, recommended", "prompt" to "", "userName" to "",
            "likeNum" to 0, "isLike" to false, "aiType" to 0, "uid" to 0, "isClothing" to InfoClothesState.hasClothes(mid), "title" to c.nickname)
    })
}

/** Resets a chat's context: the character forgets the user's last text (the quick replies start over). */
private fun resetChat(call: StandInBackend.Call): Map<String, Any?> {
    val mid = call.params["mid"] ?: throw StandInBackend.Refusal(1444, "No such character")
    MsgState.lastText.remove(mid)
    return mapOf("mid" to mid)
}

/** Starts (2) or resets to be started again (1) the strategy-mode challenge with a character; {strategyStatus}. */
private fun strategy(call: StandInBackend.Call, status: Int): Map<String, Any?> {
    val mid = call.params["mid"] ?: throw StandInBackend.Refusal(1444, "No such character")
    MsgState.strategy[mid] = status
    return mapOf("strategyStatus" to status)
}
