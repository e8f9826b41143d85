/*
 * Stand-in backend endpoints for the Me tab and the settings: the user's profile
 * (getMyInfo, VIP unpaid), the sign-in award list and claiming it, the invite code, editing the
 * profile, the customer-service unread count, feedback (list, detail), reports and the account's
 * destruction with an SMS code. State is kept in memory and every answer is computed from it; the
 * user's own state (profile, coins, award, invite code, feedback) is that of the account LoginState.current() names.
 */
package standin

import java.util.concurrent.CopyOnWriteArrayList

private object MeState {
    /** Codes issued for destroying the account, by mobile; the mobiles whose account was destroyed. */
    val cancelCodes = java.util.concurrent.ConcurrentHashMap<String, String>()
    /** Codes issued for binding a number to the user who has none (the guest), by mobile. */
    val bindCodes = java.util.concurrent.ConcurrentHashMap<String, String>()
    val cancelled: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /** Every user's feedback, each kept with its sender's uid; feedbackId is its place here. */
    val feedback: MutableList<Map<String, String>> = CopyOnWriteArrayList()
    /** The signed-in user's own feedback, by feedbackId. */
    fun mine() = feedback.mapIndexed { i, f -> i + 1 to f }.filter { it.second["uid"] == "${LoginState.current().uid}" }
    val reports: MutableList<Map<String, String>> = CopyOnWriteArrayList()
}

internal fun StandInBackend.meRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v1/user/getMyInfo" to { _ -> meInfo() },
    "/v1/user/taskList" to { _ -> taskList() },
    "/v1/user/reward" to { _ -> reward() },
    "/v2/user/bindInviteCode" to { call -> bindInviteCode(call) },
    "/v2/user/updateMyInfo" to { call -> updateMyInfo(call) },
    "/v2/user/getCustomServiceUnreadMsgCount" to { _ -> 0 },
    "/v2/user/clearCustomServiceUnreadMsgCount" to { _ -> emptyMap<String, Any>() },
    "/v1/app/feedback" to { call -> feedback(call) },
    "/v1/app/feedback/list" to { call -> feedbackList(call) },
    "/v1/app/feedback/detail" to { call -> feedbackDetail(call) },
    // whether a reply (from the customer service: answerFeedback) is still unread
    "/v1/app/feedback/reply" to { _ -> mapOf("hasReply" to MeState.mine().any { (_, f) -> f["reply"] != null && f["read"] == null }) },
    "/v1/user/code" to { call -> userCode(call) },
    "/v1/user/cancel" to { call -> cancel(call) },
    "/v1/user/bindPhone" to { call -> bindPhone(call) },
    "/v1/app/complaintConf" to { _ -> complaintConf() },
    "/v1/app/complaint" to { call -> complaint(call) },
    // the handbook: nothing hands the user cards here, so every page is empty
    "/v1/user/queryMyCard" to { _ -> mapOf("list" to emptyList<Any>()) }
)

private val REPORT_REASONS = listOf("Pornography", "Violence", "Politics", "Fraud", "Other")
private val REPORT_ISSUES = listOf("Offensive reply", "Off-topic reply", "Repeated reply", "Other")

/** The reasons and issues a report picks from. */
private fun complaintConf(): Map<String, Any?> = mapOf(
    "reason" to REPORT_REASONS.mapIndexed { i, t -> mapOf("id" to i + 1, "text" to t) },
    "issue" to REPORT_ISSUES.mapIndexed { i, t -> mapOf("id" to i + 1, "text" to t) }
)

/** Keeps a report of a character (mid) with a reason and an issue; one missing is refused. */
private fun complaint(call: StandInBackend.Call): Map<String, Any?> {
    val mid = call.params["mid"]?.toLongOrNull() ?: 0
    if (mid == 0L || (call.params["reasonId"]?.toIntOrNull() ?: 0) == 0 || (call.params["issueId"]?.toIntOrNull() ?: 0) == 0) {
        throw StandInBackend.Refusal(1001, "a report needs a character, a reason and an issue")
    }
    MeState.reports.add(call.params)
    return mapOf("id" to MeState.reports.size)
}

/** The reports kept for the character [mid]: their parameters. */
fun StandInBackend.Companion.reportsOf(mid: String): List<Map<String, String>> = MeState.reports.filter { it["mid"] == mid }

/** The code last issued for destroying [mobile]'s account (what the SMS would have carried). */
fun StandInBackend.Companion.cancelCodeFor(mobile: String): String? = MeState.cancelCodes[mobile]

/** The code last issued for binding [mobile] and not yet used. */
fun StandInBackend.Companion.bindCodeFor(mobile: String): String? = MeState.bindCodes[mobile]

/** Whether [mobile]'s account was destroyed. */
fun StandInBackend.Companion.isCancelled(mobile: String): Boolean = mobile in MeState.cancelled

private fun mobile(call: StandInBackend.Call): String =
    runCatching { StandInBackend.rsaDecrypt(call.params["mobile"].orEmpty()) }.getOrDefault("")
        .takeIf { it.matches(Regex("1\\d{10}")) } ?: throw StandInBackend.Refusal(1005, "invalid mobile number")

/** An SMS code for a number (bindType 1: binding it, 2: destroying the account); no SMS is sent. */
private fun userCode(call: StandInBackend.Call): Map<String, Any?> {
    val code = kotlin.random.Random.nextInt(1_000_000).toString().padStart(6, '0')
    when (call.params["bindType"]) { "1" -> MeState.bindCodes[mobile(call)] = code; "2" -> MeState.cancelCodes[mobile(call)] = code }
    return mapOf("length" to code.length)
}

/** Binds the number whose code is given (once) to the user, who has none (the guest); the number then signs in to this user. */
private fun bindPhone(call: StandInBackend.Call): Map<String, Any?> {
    val mobile = mobile(call)
    if (MeState.bindCodes[mobile] == null || MeState.bindCodes[mobile] != call.params["code"]) {
        throw StandInBackend.Refusal(1005, "wrong verification code")
    }
    val user = LoginState.current()
    if (user.mobile.isNotEmpty() || LoginState.accounts.containsKey(mobile)) throw StandInBackend.Refusal(1005, "the number or the account is bound already")
    MeState.bindCodes.remove(mobile)
    user.mobile = mobile
    LoginState.accounts[mobile] = user
    LoginState.session = user
    return mapOf("uid" to user.uid.toString())
}

/** Destroys the account of the number whose code is given (once); a wrong code is refused. */
private fun cancel(call: StandInBackend.Call): Map<String, Any?> {
    val mobile = mobile(call)
    if (MeState.cancelCodes[mobile] == null || MeState.cancelCodes[mobile] != call.params["code"]) {
        throw StandInBackend.Refusal(1005, "wrong verification code")
    }
    MeState.cancelCodes.remove(mobile)
    MeState.cancelled.add(mobile)
    // the account goes, and its session with it: the number's next login is a new user
    LoginState.accounts.remove(mobile)
    if (LoginState.session?.mobile == mobile) LoginState.session = null
    return emptyMap()
}

/** Binds another user's invite code (their uid) to the user's account, once; a blank, unknown or own code is refused. */
private fun bindInviteCode(call: StandInBackend.Call): Map<String, Any?> = with(LoginState.current()) {
    val code = call.params["inviteCode"].orEmpty().trim()
    if (invitedBy != null) throw StandInBackend.Refusal(1001, "an invite code is bound already")
    val users = LoginState.accounts.values + LoginState.guest
    if (code == "$uid" || users.none { "${it.uid}" == code }) throw StandInBackend.Refusal(1001, "unknown invite code")
    invitedBy = code
    emptyMap()
}

/** The customer service's reply to the feedback described [desc] (the stand-in has no customer service of its own). */
fun StandInBackend.Companion.answerFeedback(desc: String, reply: String) {
    val i = MeState.feedback.indexOfLast { it["desc"] == desc }
    MeState.feedback[i] = MeState.feedback[i] + mapOf("reply" to reply, "replyTime" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date()))
}

/** The signed-in user's feedback, newest first, 10 a page after lastId (status 0 waiting, 2 replied, 3 reply read). */
private fun feedbackList(call: StandInBackend.Call): Map<String, Any?> {
    val lastId = call.params["lastId"]?.toIntOrNull() ?: Int.MAX_VALUE
    val list = MeState.mine().reversed().filter { it.first < lastId }.take(10)
        .map { (id, f) ->
            val status = if (f["reply"] == null) 0 else if (f["read"] == null) 2 else 3
            mapOf("reason" to (f["reason"]?.toIntOrNull() ?: 0), "feedbackId" to id, "status" to status, "feedbackTime" to f["time"])
        }
    return mapOf("list" to list)
}

/** One of the signed-in user's feedback as kept with its reply (status 1; none yet: 0); a reply shown is read. */
private fun feedbackDetail(call: StandInBackend.Call): Map<String, Any?> {
    val id = call.params["feedbackId"]?.toIntOrNull() ?: 0
    val f = MeState.mine().toMap()[id] ?: throw StandInBackend.Refusal(1004, "no such feedback")
    if (f["reply"] != null) MeState.feedback[id - 1] = f + ("read" to "1")
    return mapOf(
        "desc" to f["desc"], "feedbackId" to id, "feedbackTime" to f["time"], "formatType" to (f["formatType"]?.toIntOrNull() ?: 0),
        "reason" to (f["reason"]?.toIntOrNull() ?: 0), "reply" to f["reply"], "replyTime" to f["replyTime"].orEmpty(),
        "status" to if (f["reply"] == null) 0 else 1, "url" to f["url"].orEmpty()
    )
}

/** Keeps a feedback (reason, desc, optional url/formatType) as the signed-in user's; an empty description is refused. */
private fun feedback(call: StandInBackend.Call): Map<String, Any?> {
    val desc = call.params["desc"].orEmpty()
    if (desc.isBlank()) throw StandInBackend.Refusal(1001, "empty feedback")
    MeState.feedback.add(call.params + ("time" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date())) + ("uid" to "${LoginState.current().uid}"))
    return mapOf("id" to MeState.feedback.size)
}

/** The user signed in (the guest while none is): profile, coins and messages left. */
private fun meInfo(): Map<String, Any?> = with(LoginState.current()) {
    mapOf(
        "user" to mapOf(
            "uid" to uid, "birthday" to birthday, "nickname" to nickname, "headPic" to headPic,
            "sendNum" to MsgState.freeLeft, "coin" to "$coin", "sex" to sex, "isUpdateInfo" to updated, "headPicAudit" to false
        ),
        // the stand-in billing: nothing is ever paid
        "vip" to mapOf("endTime" to "", "endStr" to "Not a VIP", "vipStatus" to 0, "level" to 0),
        "diyGILeft" to 0
    )
}

/**
 * The user's newcomer award (type 1: claimed without watching an ad): 7 days, the first [claimed] claimed (1),
 * the next one claimable (0) unless a day was claimed today, the rest later (3).
 */
private fun taskList(): Map<String, Any?> = with(LoginState.current()) { mapOf(
    "newcomer" to mapOf(
        "isAward" to (claimed < 7), "awardType" to 1,
        "list" to (1..7).map { day ->
            val status = when {
                day <= claimed -> 1
                day == claimed + 1 && claimedOn != java.time.LocalDate.now() -> 0
                else -> 3
            }
            mapOf("dayNums" to day, "msgNum" to day * 2, "awardStatus" to status, "coin" to day * 10)
        }
    ),
    "beginner" to emptyList<Any>()
) }

/** Claims the next day's award, one a calendar day: adds its messages and coins to the user's. */
private fun reward(): Map<String, Any?> = with(LoginState.current()) {
    if (claimed >= 7 || claimedOn == java.time.LocalDate.now()) throw StandInBackend.Refusal(1001, "no award to claim today")
    claimed++
    claimedOn = java.time.LocalDate.now()
    MsgState.freeLeft += claimed * 2
    coin += claimed * 10
    mapOf(
        "sendNum" to MsgState.freeLeft, "coins" to "$coin",
        "sweetInfo" to mapOf("level" to 0, "nextLevel" to 1, "tag" to "Lv0", "nextTag" to "Lv1", "value" to 0,
            "nextValue" to 10, "valueLeft" to "0", "nextValueLeft" to "10", "isLevelUp" to false)
    )
}

private fun updateMyInfo(call: StandInBackend.Call): Map<String, Any?> = with(LoginState.current()) {
    call.params["nickname"]?.let { nickname = it }
    call.params["headPic"]?.let { headPic = it }
    call.files["headPic"]?.let { headPic = keepUpload(call, it) }
    call.params["sex"]?.toIntOrNull()?.let { sex = it }
    mapOf("headPicUrl" to headPic)
}
