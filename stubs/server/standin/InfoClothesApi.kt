/*
 * Stand-in backend endpoints for a character's page, explore and the clothes screens (test-only).
 * A few characters are seeded in code; likes, chapter choices and clothes changes are kept per
 * character and every answer is built from that state and the request.
 */
package standin

private object InfoClothesState {
    class Character(val mid: Long, val nickname: String, val description: String, var likeNum: Int) {
        var isLike = false
        var chapter = 0
        var clothesId: Long? = null
    }

    val characters = listOf(
        Character(101, "Aria", "A calm violinist who loves rain.", 7),
        Character(102, "Bea", "A baker with a sharp wit.", 3)
    ).associateBy { it.mid }

    fun character(call: StandInBackend.Call): Character? = call.params["mid"]?.toLongOrNull()?.let { characters[it] }
}

internal fun StandInBackend.infoClothesRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v2/ai/homepage" to ::aiHomepage,
    "/v1/ai/storyHomepage" to ::aiHomepage,
    "/v2/ai/like" to ::aiLike
)

/** The character's page (AiInfoData): profile, gallery and like state. */
private fun aiHomepage(call: StandInBackend.Call): Any? {
    val c = InfoClothesState.character(call) ?: return null
    return mapOf(
        "mid" to c.mid, "nickname" to c.nickname, "description" to c.description,
        "profiles" to mapOf("hobby" to "music", "personality" to "gentle", "spareTime" to "reading"),
        "images" to listOf("img/${c.mid}/cover.png"), "gallery" to emptyList<Any>(), "privacy" to emptyList<Any>(),
        "privacyNum" to 0, "age" to 20, "birthday" to "2000-01-01", "height" to 165, "weight" to 50,
        "career" to "artist", "personality" to "gentle", "hobbies" to "music", "isChat" to true,
        "aiType" to 1, "type" to 2, "likeNum" to c.likeNum, "isLike" to c.isLike, "chatNum" to 0,
        "creatorInfo" to mapOf("uid" to 1, "headPic" to "", "nickname" to "Official"),
        "cardList" to emptyList<Any>(), "chapter" to emptyList<Any>(), "title" to c.nickname
    )
}

/** Like (type 1) or unlike (type 2) a character; answers its new count. */
private fun aiLike(call: StandInBackend.Call): Any? {
    val c = InfoClothesState.character(call) ?: return null
    val like = call.params["type"] == "1"
    if (like != c.isLike) c.likeNum += if (like) 1 else -1
    c.isLike = like
    return mapOf("mid" to c.mid, "likeNum" to c.likeNum, "isLike" to c.isLike)
}
