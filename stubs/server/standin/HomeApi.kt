/*
 * Stand-in backend, home area: the character list of the home tabs (/v2/ai/list, paged), likes
 * (/v2/ai/like), search by nickname (/v1/ai/search), the rankings (/v2/ai/rank) and the search screen's list of
 * the characters chatted with (/v1/ai/chatList). The characters
 * are the listed ones of the shared store (Characters.kt); search finds any of its characters the user may see; likes posted
 * are kept and change what the list, search and rankings answer.
 */
package standin

/** The characters the home endpoints answer from, and the likes posted to them. */
internal object HomeCharacters {
    const val PAGE_SIZE = 5

    /** The characters of the home tabs and rankings (the shared store's listed ones). */
    val all: List<Character> get() = Characters.all.filter { it.listed }

    fun likeNum(c: Character) = c.likeNum

    fun bean(c: Character): Map<String, Any?> = Characters.creator(c).let { by -> mapOf(
        "mid" to c.mid, "nickname" to c.nickname, "userName" to by["nickname"], "uid" to by["uid"],
        "headPic" to by["headPic"], "image" to "/image/${c.mid}.png", "bgImages" to listOf("/image/${c.mid}.png"),
        "profile" to c.description, "prompt" to "", "title" to c.nickname,
        "likeNum" to likeNum(c), "isLike" to c.isLike, "aiType" to 1, "sex" to c.sex,
        "isClothing" to InfoClothesState.hasClothes(c.mid), "isVip" to c.vip, "chatMode" to 0
    ) }
}

internal fun StandInBackend.homeRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v2/ai/list" to ::homeList,
    "/v2/ai/like" to ::homeLike,
    "/v1/ai/search" to ::homeSearch,
    "/v2/ai/rank" to ::homeRank,
    "/v1/ai/chatList" to ::chatList
)

/**
 * The characters the user has sent messages to (MsgApi's count), 10 a page, as the search screen of the
 * change-clothes entry lists them (scene 2; scene 1 the date/coax simulations'); isClothing: the character has clothes.
 */
private fun chatList(call: StandInBackend.Call): Map<String, Any?> {
    val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val mids = MsgState.sent.keys.mapNotNull { it.toLongOrNull() }.sorted()
    return mapOf("list" to mids.drop((page - 1) * 10).take(10).map { mid ->
        val (name, sex) = Characters[mid]?.let { it.nickname to it.sex } ?: MsgState.seeded[mid] ?: ("Character $mid" to 0)
        mapOf("mid" to mid, "nickname" to name, "headPic" to Characters.head(mid), "sex" to sex,
            "isClothing" to InfoClothesState.hasClothes(mid))
    })
}

/** One page of a tab: sex filters the characters (absent: all); tab 2 (new) lists the newest first. */
private fun homeList(call: StandInBackend.Call): Map<String, Any?> {
    val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val sex = call.params["sex"]?.toIntOrNull()
    if (sex != null && sex !in 0..2) throw StandInBackend.Refusal(1005, "unknown sex $sex")
    val chosen = HomeCharacters.all.filter { sex == null || it.sex == sex }
        .let { if (call.params["tab"] == "2") it.sortedByDescending { c -> c.mid } else it }
    val list = chosen.drop((page - 1) * HomeCharacters.PAGE_SIZE).take(HomeCharacters.PAGE_SIZE)
    return mapOf("list" to list.map(HomeCharacters::bean))
}

/** type 1 likes mid, 2 takes the like back; answers the character's new state. */
internal fun homeLike(call: StandInBackend.Call): Map<String, Any?> {
    val mid = call.params["mid"]?.toLongOrNull()
    val c = Characters[mid] ?: throw IllegalArgumentException("no character $mid")
    c.isLike = call.params["type"] != "2"
    return mapOf("mid" to c.mid, "isLike" to c.isLike, "likeNum" to HomeCharacters.likeNum(c))
}

/** The characters whose nickname contains the keyword (ignoring case; another user's private one left out), each with its own head, which the search list shows by its name. */
private fun homeSearch(call: StandInBackend.Call): Map<String, Any?> {
    val word = call.params["nickname"]?.trim().orEmpty()
    val found = if (word.isEmpty()) emptyList() else Characters.all.filter { it.nickname.contains(word, ignoreCase = true) && Characters.shownToUser(it) }
    return mapOf("list" to found.map { HomeCharacters.bean(it) + ("headPic" to Characters.head(it.mid)) })
}

/**
 * A page of a ranking: type 1 by heat, 2 by likes; subType 1 day, 2 week, 3 total (the likes
 * posted here count in every period, the seed likes in the total only). Highest score first.
 */
private fun homeRank(call: StandInBackend.Call): Map<String, Any?> {
    val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val period = (call.params["subType"]?.toIntOrNull() ?: 3).coerceIn(1, 3)
    val score = { c: Character ->
        if (call.params["type"] == "2") {
            c.likedBy.size + if (period == 3) c.seedLikes else 0
        } else c.heat[period - 1]
    }
    val ranked = HomeCharacters.all.sortedWith(compareByDescending(score).thenBy { it.mid })
    val ranks = ranked.mapIndexed { i, c ->
        mapOf(
            "rank" to i + 1, "score" to score(c), "mid" to c.mid, "nickname" to c.nickname, "aiType" to 1,
            "aiHeadPic" to Characters.head(c.mid), "headPic" to Characters.maker["headPic"], "uid" to Characters.maker["uid"], "userName" to Characters.maker["nickname"]
        )
    }.drop((page - 1) * 10).take(10)
    return mapOf("ranks" to ranks)
}
