/*
 * The stand-in backend's message-area endpoints: /v2/ai/query gives the characters (SimpleAiInfoBean
 * fields) of the mids asked for, which the conversation list and screen show by name and picture.
 * A few characters are seeded here; any other mid is answered as an unnamed character of that id.
 * /v1/im/regenerateMsg gives a new text for a character's message, numbered by how often it was asked for.
 */
package standin

import com.google.gson.JsonParser

private object MsgState {
    val seeded = mapOf(101L to ("Lina" to 2), 102L to ("Mo" to 1), 103L to ("Aria" to 2))
    val regenerated = java.util.concurrent.ConcurrentHashMap<String, Int>()
}

internal fun StandInBackend.msgRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v2/ai/query" to ::aiQuery,
    "/v1/im/regenerateMsg" to ::regenerateMsg
)

/** {content}: the n-th regenerated text of message msgId from character mid. */
private fun regenerateMsg(call: StandInBackend.Call): Map<String, Any?> {
    val msgId = call.params["msgId"] ?: ""
    val n = MsgState.regenerated.merge("${call.params["mid"]}/$msgId", 1, Int::plus)
    return mapOf("content" to "Stand-in regenerated reply $n to message $msgId of character ${call.params["mid"]}")
}

/** {list: [character]} for the mids of the request ("mid": a JSON array, or one id). */
private fun aiQuery(call: StandInBackend.Call): Map<String, Any?> {
    val raw = call.params["mid"] ?: ""
    val mids = if (raw.startsWith("[")) JsonParser.parseString(raw).asJsonArray.map { it.asLong } else listOfNotNull(raw.toLongOrNull())
    return mapOf("list" to mids.map { mid ->
        val (name, sex) = MsgState.seeded[mid] ?: Characters[mid]?.let { it.nickname to it.sex } ?: ("Character $mid" to 0)
        mapOf(
            "mid" to mid, "nickname" to name, "headPic" to "/static/ai/$mid.png", "bgImg" to listOf("/static/ai/$mid-bg.png"),
            "aiType" to 0, "aiCallUser" to "", "sex" to sex, "isVip" to false, "isChat" to true, "isClothing" to false,
            "plotId" to 0, "cardId" to 0, "simulateId" to 0, "simulateIMId" to 0, "strategyResultStatus" to 0,
            "sweetInfo" to mapOf("level" to 0, "nextLevel" to 1, "tag" to "Lv0", "nextTag" to "Lv1", "value" to 0, "nextValue" to 10)
        )
    })
}
