/*
 * Stand-in backend endpoints for a character's page, explore and the clothes screens (test-only).
 * The characters are the shared store's (Characters.kt); likes and chapter choices are kept per character, the clothes
 * each character wears per user, and every answer is built from that state and the request.
 */
package standin

internal object InfoClothesState {
    /**
     * A piece of clothing for a character (mid): a user's own design (unpriced when made), or (priced) on sale in the mall;
     * picture: the one it was saved from; creator: the uid of the user who made it (1: official, the mall's).
     */
    class Clothes(val id: Int, val mid: Long, var coin: Int, var likeNum: Int, val picture: String? = null, val creator: Long = 1) {
        var isLike = false
        /** The signed-in user's own design. */
        val own get() = creator == LoginState.current().uid
        /** On sale in the mall: the seeded priced clothes are; a design once the user prices it and puts it on sale (clothingModify). */
        var isPublish = coin > 0
        val url get() = picture ?: "clothes/$mid/$id.png"
    }

    val clothes = java.util.concurrent.CopyOnWriteArrayList(
        listOf(Clothes(1, 101, 0, 2, creator = LoginState.guest.uid), Clothes(2, 101, 30, 5), Clothes(3, 102, 20, 1))
    )

    /** Whether character mid has clothes (the chat's clothes button and the change-clothes list answer it as isClothing). */
    fun hasClothes(mid: Long) = clothes.any { it.mid == mid }

    /** Pictures the user generated, shown on the explore tab. */
    val generated = listOf(11 to "gen/11.png", 12 to "gen/12.png")

    /** The story character of the chat (MsgApi.kt), whose page lists the chapters the chat keeps. */
    val story = Character(MsgState.STORY_MID, "Tale", 2, "A tale told in chapters.", 4)

    fun character(call: StandInBackend.Call): Character? =
        call.params["mid"]?.toLongOrNull()?.let { Characters[it] ?: story.takeIf { _ -> it == story.mid } }
}

internal fun StandInBackend.infoClothesRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v2/ai/homepage" to ::aiHomepage,
    "/v1/ai/storyHomepage" to ::aiHomepage,
    "/v2/ai/like" to ::aiLike,
    "/v1/ai/chapterSelect" to ::chapterSelect,
    "/v1/user/generate" to ::userGenerate,
    "/v1/ai/clothingList" to ::clothingList,
    "/v1/ai/clothingSetCover" to ::clothingSetCover
)

private fun clothesJson(c: InfoClothesState.Clothes): Map<String, Any?> = mapOf(
    "id" to c.id, "coin" to c.coin, "likeNum" to c.likeNum, "isLike" to c.isLike, "url" to c.url,
    // owned (1): the user's own designs; the mall's clothes only once bought, which never happens unpaid
    "status" to if (c.own) 1 else 0,
    "isAudit" to false, "isPublish" to c.isPublish,
    "isCover" to (LoginState.current().wears[c.mid] == c.id),
    "creator" to (LoginState.user(c.creator)?.named() ?: Characters.maker)
)

/** The explore tab's content: the user's generated pictures, the mall's clothes and the simulations at their prices (MsgApi's, which the unlock asks), paid as MsgState.paidSimulations holds (none: nothing is sold). */
private fun userGenerate(call: StandInBackend.Call): Any? = mapOf(
    "aiImage" to InfoClothesState.generated.map { (id, url) -> mapOf("taskId" to id, "url" to url) },
    "aiClothing" to InfoClothesState.clothes.filter { it.isPublish }.map(::clothesJson),
    "simulate" to mapOf("coax" to 1, "date" to 2).mapValues { (_, type) -> mapOf("coin" to MsgState.SIMULATE_COINS[type], "isPaid" to (type in MsgState.paidSimulations)) }
)

/** A character's clothes, 10 a page: roleId 1 my designs (the signed-in user's own), 2 the mall (published), 3 purchased (none: nothing is paid). */
private fun clothingList(call: StandInBackend.Call): Any? {
    val mid = call.params["mid"]?.toLongOrNull()
    val page = call.params["page"]?.toIntOrNull() ?: 1
    val items = InfoClothesState.clothes.filter { it.mid == mid }.filter {
        when (call.params["roleId"]) { "1" -> it.own; "2" -> it.isPublish; else -> false }
    }
    return items.drop((page - 1) * 10).take(10).map(::clothesJson)
}

/** Puts clothes on their character (type 1) or takes them off (type 2), for the signed-in user: only the user's own designs (nothing is bought unpaid). */
private fun clothingSetCover(call: StandInBackend.Call): Any? {
    val item = InfoClothesState.clothes.firstOrNull { it.id.toString() == call.params["id"] } ?: return null
    if (!item.own) throw StandInBackend.Refusal(1, "Buy these clothes before putting them on")
    val wears = LoginState.current().wears
    if (call.params["type"] == "1") wears[item.mid] = item.id else wears.remove(item.mid)
    return clothesJson(item)
}

/** The character's page (AiInfoData): profile, gallery and like state. */
private fun aiHomepage(call: StandInBackend.Call): Any? {
    val c = InfoClothesState.character(call) ?: throw StandInBackend.Refusal(1444, "No such character")
    val p = Characters.profiles[c.mid]
    return mapOf(
        "mid" to c.mid, "nickname" to c.nickname, "description" to c.description,
        "profiles" to mapOf("hobby" to p?.hobby, "personality" to p?.personality, "spareTime" to p?.spareTime),
        "images" to listOf(c.diy?.get("headPic") ?: "img/${c.mid}/cover.png"), "gallery" to emptyList<Any>(), "privacy" to privacyPhotos(c.mid),
        "privacyNum" to privacyPhotos(c.mid).size, "age" to p?.age, "birthday" to p?.birthday,
        "height" to p?.height, "weight" to p?.weight, "career" to p?.career, "personality" to p?.personality, "hobbies" to p?.hobby, "isChat" to true, "isVip" to c.vip,
        "aiType" to when { c == InfoClothesState.story -> 4; c.diy != null -> 2; else -> 1 }, "type" to 2, "likeNum" to c.likeNum, "isLike" to c.isLike, "chatNum" to 0,
        "creatorInfo" to Characters.creator(c),
        "shareInfo" to mapOf("url" to "http://${call.host}/dist/invite/inviter.html?mid=${c.mid}", "text" to c.nickname, "bgImg" to "img/${c.mid}/cover.png"),
        "cardList" to (c.diy?.let { d -> (d["galleryIds"] as List<*>).map { diyCard(d, it) } } ?: emptyList<Any>()), "chapter" to if (c == InfoClothesState.story) storyChapters() else emptyList<Any>(), "title" to c.nickname
    )
}

/** The story's chapters as the chat keeps them: 1 the one going on, 2 another one opened, 3 still locked. */
private fun storyChapters() = (1..MsgState.STORY_CHAPTERS).map { n ->
    val status = when { n == MsgState.chapter -> 1; n <= MsgState.opened -> 2; else -> 3 }
    mapOf("chapter" to n, "title" to "Chapter $n", "content" to "Part $n of the tale", "image" to "/static/story/$n.png", "status" to status)
}

/** Keeps the chapter the user chose for a character; answers the choice. */
private fun chapterSelect(call: StandInBackend.Call): Any? {
    val c = InfoClothesState.character(call) ?: return null
    val chapter = call.params["chapter"]?.toIntOrNull() ?: return null
    if (c == InfoClothesState.story) {
        // the story goes on from the start of the chosen chapter, one it has opened
        if (chapter !in 1..MsgState.opened) throw StandInBackend.Refusal(1451, "Chapter $chapter is locked")
        MsgState.chapter = chapter; MsgState.storyStatus = 2; MsgState.storyMessages = 0
    }
    c.chapter = chapter
    return mapOf("mid" to c.mid, "chapter" to c.chapter)
}

/** Like (type 1) or unlike (type 2) a character; answers its new count. */
private fun aiLike(call: StandInBackend.Call): Any? {
    // the home list's characters are liked where the home endpoints keep them
    val c = InfoClothesState.character(call) ?: return homeLike(call)
    c.isLike = call.params["type"] == "1"
    return mapOf("mid" to c.mid, "likeNum" to c.likeNum, "isLike" to c.isLike)
}
