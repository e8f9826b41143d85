/*
 * Stand-in backend endpoints for logging in and the signed-in user's profile (not the real server).
 * No SMS is sent: /v1/login/code issues a 6-digit code for the number (RSA-sealed by the app) and keeps
 * it; /v1/login/mobile checks it (once), signs the number's user in (a new user on first login, with
 * isUpdateInfo false until /v1/user/saveInfo). One device, one session: getMyInfo (MeApi.kt), saveInfo and
 * /v1/user/phone (the number, masked) answer
 * for the user signed in last, /v1/logout ends the session. Refusals carry errno 1000 (not signed in,
 * which sends the app to login) or 1005 (bad number or code). The accounts kept here (and the guest,
 * uid 1001, while none is signed in) are the one store of users: MeApi's profile, coins, award,
 * invite code and free messages are each account's own (LoginState.current()).
 */
package standin

import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

internal object LoginState {
    class Account(val uid: Long, var mobile: String) {
        var nickname = ""
        var birthday = ""
        var sex = 0
        var updated = false
        /** Until the user picks one, a head of its own that the backend serves. */
        var headPic = "/user/$uid.png"
        var coin = 0
        /** Free messages left (MsgApi.kt). */
        @Volatile var freeLeft = MsgState.FREE_MESSAGES
        /** Award days claimed so far (the newcomer list has 7 days, one a calendar day in order) and the day of the last. */
        var claimed = 0
        var claimedOn: java.time.LocalDate? = null
        /** The invite code bound (another user's uid), once. */
        var invitedBy: String? = null
        /** Messages sent per character (mid) and the last text to each (MsgApi.kt); the characters chosen on the friend list. */
        val sent = ConcurrentHashMap<String, Int>()
        val lastText = ConcurrentHashMap<String, String>()
        val chosen: MutableSet<Long> = ConcurrentHashMap.newKeySet()
        /** The clothes each character (mid) wears for this user (InfoClothesApi.kt; none: its own). */
        val wears = ConcurrentHashMap<Long, Int>()
        /** Per character (mid): the chat mode, the smart model on/off and the challenge's status (MsgApi.kt), and the send counter behind closeness (StandInBackend.sendMsg). */
        val chatMode = ConcurrentHashMap<String, Int>()
        val chatModel = ConcurrentHashMap<String, Int>()
        val strategy = ConcurrentHashMap<String, Int>()
        val sentCounts = ConcurrentHashMap<String, Int>()
        /** Per character (mid): the card whose plot chat is open (DiyApi's plotChatInfo), until its ordinary chat opens again (chatInfo). */
        val plotOpen = ConcurrentHashMap<String, Int>()

        /** This user as an answer names it (a creator, getMyInfo's user): uid, nickname and head as they are now. */
        fun named(): Map<*, *> = mapOf("uid" to uid, "nickname" to nickname, "headPic" to headPic)
    }

    /** The user while no one is signed in by phone. */
    val guest = Account(1001, "").apply { nickname = "Stand-in user"; birthday = "2000-01-01"; sex = 2; updated = true }
    private val lastUid = java.util.concurrent.atomic.AtomicLong(10_000)

    val codes = ConcurrentHashMap<String, String>()
    val accounts = ConcurrentHashMap<String, Account>()

    @Volatile
    var session: Account? = null

    fun current(): Account = session ?: guest

    /** The account (or the guest) of [uid]; null: no such user. */
    fun user(uid: Long?): Account? = (accounts.values + guest).firstOrNull { it.uid == uid }

    fun newUid(): Long = lastUid.incrementAndGet()
}

/** The code last issued for [mobile] and not yet used (what the SMS would have carried). */
fun StandInBackend.Companion.smsCodeFor(mobile: String): String? = LoginState.codes[mobile]

/** Ends the session here, as /v1/logout does, for a test that signed in (the backend outlives it). */
fun StandInBackend.Companion.endSession() { LoginState.session = null }

internal fun StandInBackend.loginRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v1/login/code" to ::loginCode,
    "/v1/login/mobile" to ::loginMobile,
    "/v1/user/saveInfo" to ::saveInfo,
    // the signed-in user's number, masked; none signed in (a guest): no number bound
    "/v1/user/phone" to { _ -> mapOf("mobile" to (LoginState.session?.mobile?.replaceRange(3, 7, "****") ?: "")) },
    "/v1/logout" to ::logout
)

private fun mobileOf(call: StandInBackend.Call): String {
    val sealed = call.params["mobile"] ?: ""
    val mobile = runCatching { StandInBackend.rsaDecrypt(sealed) }.getOrDefault("")
    if (!mobile.matches(Regex("1\\d{10}"))) throw StandInBackend.Refusal(1005, "invalid mobile number")
    return mobile
}

/** The user the app speaks for (getMyInfo's user): the one signed in, else the guest. */
internal fun currentUser(): Map<*, *> = LoginState.current().named()

private fun signedIn(): LoginState.Account =
    LoginState.session ?: throw StandInBackend.Refusal(1000, "not signed in")

private fun loginCode(call: StandInBackend.Call): Any {
    val mobile = mobileOf(call)
    val code = Random.nextInt(1_000_000).toString().padStart(6, '0')
    LoginState.codes[mobile] = code
    return mapOf("length" to code.length)
}

private fun loginMobile(call: StandInBackend.Call): Any {
    val mobile = mobileOf(call)
    val issued = LoginState.codes[mobile]
    if (issued == null || issued != call.params["code"]) throw StandInBackend.Refusal(1005, "wrong verification code")
    LoginState.codes.remove(mobile)
    val account = LoginState.accounts.computeIfAbsent(mobile) {
        LoginState.Account(LoginState.newUid(), mobile).apply {
            sex = call.params["sex"]?.toIntOrNull() ?: 0
        }
    }
    LoginState.session = account
    return mapOf("uid" to account.uid.toString())
}

private fun saveInfo(call: StandInBackend.Call): Any {
    val account = signedIn()
    val nickname = call.params["nickname"]?.trim().orEmpty()
    val sex = call.params["sex"]?.toIntOrNull()
    if (nickname.isEmpty() || sex !in listOf(1, 2)) throw StandInBackend.Refusal(1005, "nickname and sex are required")
    account.nickname = nickname
    account.sex = sex!!
    account.birthday = call.params["birthday"] ?: account.birthday
    account.updated = true
    return mapOf("uid" to account.uid)
}

/** Ends the session; checkStatus and isShowAllAD are those of the stand-in's app config. */
private fun logout(call: StandInBackend.Call): Any {
    LoginState.session = null
    return mapOf("checkStatus" to 0, "isShowAllAD" to false)
}
