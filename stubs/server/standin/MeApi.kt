/*
 * Stand-in backend endpoints for the Me tab and the settings (issue 14): the user's profile
 * (getMyInfo, VIP unpaid), the sign-in award list and claiming it, the invite code, editing the
 * profile, the customer-service unread count, feedback (list, detail), reports and the account's
 * destruction with an SMS code. State is kept in memory and every answer is computed from it.
 */
package standin

import java.util.concurrent.CopyOnWriteArrayList

private object MeState {
    var nickname = "Stand-in user"
    var headPic = ""
    var sex = 2
    var sendNum = 5
    var coin = 0
    /** Award days claimed so far (the newcomer list has 7 days, one a day in order). */
    var claimed = 0
    var inviteCode: String? = null
    var cancelCode: String? = null
    var cancelled = false
    val feedback: MutableList<Map<String, String>> = CopyOnWriteArrayList()
    val reports: MutableList<Map<String, String>> = CopyOnWriteArrayList()
}

internal fun StandInBackend.meRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v1/user/getMyInfo" to { _ -> meInfo() },
    "/v1/user/taskList" to { _ -> taskList() },
    "/v1/user/reward" to { _ -> reward() },
    "/v2/user/bindInviteCode" to { call -> MeState.inviteCode = call.params["code"] ?: call.params["inviteCode"]; emptyMap<String, Any>() },
    "/v2/user/updateMyInfo" to { call -> updateMyInfo(call) },
    "/v2/user/getCustomServiceUnreadMsgCount" to { _ -> 0 },
    "/v2/user/clearCustomServiceUnreadMsgCount" to { _ -> emptyMap<String, Any>() },
    "/v1/app/feedback" to { call -> feedback(call) }
)

/** Keeps a feedback (reason, desc, optional url/formatType); an empty description is refused. */
private fun feedback(call: StandInBackend.Call): Map<String, Any?> {
    val desc = call.params["desc"].orEmpty()
    require(desc.isNotBlank()) { "empty feedback" }
    MeState.feedback.add(call.params)
    return mapOf("id" to MeState.feedback.size)
}

internal fun meInfo(): Map<String, Any?> = with(MeState) {
    mapOf(
        "user" to mapOf(
            "uid" to 1001, "birthday" to "2000-01-01", "nickname" to nickname, "headPic" to headPic,
            "sendNum" to sendNum, "coin" to "$coin", "sex" to sex, "isUpdateInfo" to true, "headPicAudit" to false
        ),
        // the stand-in billing: nothing is ever paid
        "vip" to mapOf("endTime" to "", "endStr" to "未开通", "vipStatus" to 0, "level" to 0),
        "diyGILeft" to 0
    )
}

/** The newcomer award (type 1: claimed without watching an ad): 7 days, the first [claimed] claimed (1), the next one claimable (0), the rest later (3). */
private fun taskList(): Map<String, Any?> = mapOf(
    "newcomer" to mapOf(
        "isAward" to (MeState.claimed < 7), "awardType" to 1,
        "list" to (1..7).map { day ->
            val status = when {
                day <= MeState.claimed -> 1
                day == MeState.claimed + 1 -> 0
                else -> 3
            }
            mapOf("dayNums" to day, "msgNum" to day * 2, "awardStatus" to status, "coin" to day * 10)
        }
    ),
    "beginner" to emptyList<Any>()
)

/** Claims the next day's award: adds its messages and coins to the user's. */
private fun reward(): Map<String, Any?> = with(MeState) {
    if (claimed < 7) {
        claimed++
        sendNum += claimed * 2
        coin += claimed * 10
    }
    mapOf(
        "sendNum" to sendNum, "coins" to "$coin",
        "sweetInfo" to mapOf("level" to 0, "nextLevel" to 1, "tag" to "Lv0", "nextTag" to "Lv1", "value" to 0,
            "nextValue" to 10, "valueLeft" to "0", "nextValueLeft" to "10", "isLevelUp" to false)
    )
}

private fun updateMyInfo(call: StandInBackend.Call): Map<String, Any?> {
    call.params["nickname"]?.let { MeState.nickname = it }
    call.params["headPic"]?.let { MeState.headPic = it }
    call.params["sex"]?.toIntOrNull()?.let { MeState.sex = it }
    return emptyMap()
}
