/*
 * Stand-in backend endpoints for creating, liking, pricing and selling, buying and deleting clothes, and for the friend list,
 * the user page and its medal wall, the simulate list, a character's private photos and video likes (test-only).
 * Clothes live in InfoClothesState (InfoClothesApi.kt); created clothes join it, and their pictures are small PNGs
 * computed from the request, served from a context on the backend's own server (the clothes config's by path, namedPicture).
 */
package standin

import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

private object Info2State {
    /** Create tasks by id: the request they came from. */
    val tasks = ConcurrentHashMap<Int, Map<String, String>>()
    val nextTaskId = AtomicInteger(500)
    /** The characters the signed-in user chose on the friend list (each account's own). */
    val chosen get() = LoginState.current().chosen
    /** The simulation each character is in: its id and conversation id. */
    val simulations = ConcurrentHashMap<Long, Pair<Long, Long>>()
    /** The videos the user likes. */
    val likedVideos: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** Serves /clothes/<taskId>/<index>.png: a plain picture coloured from the task's character, clothes and scene (else a seeded clothes item's, /clothes/<mid>/<id>.png). */
    val pictures: HttpServer by lazy {
        StandInBackend.start().also {
            it.serveFiles("/clothes/", "image/png") { rest ->
                val parts = rest.removeSuffix(".png").split("/")
                tasks[parts[0].toIntOrNull()]?.let { task -> plainPng("${task["mid"]}|${task["clothId"]}|${task["sceneId"]}|${parts.getOrNull(1)}".hashCode()) }
                    ?: namedPicture("/clothes/$rest")
            }
        }.server
    }

    fun pictureUrl(taskId: Int, index: Int) = "http://127.0.0.1:${pictures.address.port}/clothes/$taskId/$index.png"

    /** The gallery id of a task's picture, and back. */
    fun galleryId(taskId: Int, index: Int) = taskId * 10 + index + 1
    fun pictureOf(galleryId: Int) = pictureUrl((galleryId - 1) / 10, (galleryId - 1) % 10)

    init {
        // clothes of this file's tests: the guest's designs of character 102, not on sale
        InfoClothesState.clothes.add(InfoClothesState.Clothes(31, 102, 0, 0, creator = LoginState.guest.uid))
        InfoClothesState.clothes.add(InfoClothesState.Clothes(30, 102, 0, 0, creator = LoginState.guest.uid))
    }
}

/** A plain picture of one colour, from [seed], spread so that near seeds differ: dark enough that white words over it read, or [light] for dark words (the clothes' pictures, the pictures named by path). */
internal fun plainPng(seed: Int, light: Boolean = false): ByteArray {
    val rgb = (seed * -0x61c88647) ushr 8
    val image = BufferedImage(24, 32, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = Color(if (light) rgb or 0xA0A0A0 else rgb and 0x6F6F6F); fillRect(0, 0, 24, 32); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** The picture paths that the answers hand out by path: characters' heads and pictures, chat backgrounds, story pictures, theme pictures, banners, the user's head, the clothes config's items, explore's generated pictures, DIY presets and styles, medals and simulations. */
private val namedPictures = Regex("/(head|image|banner|conf|preset|style|static/story|static/theme)/\\d+\\.png|/static/ai/\\d+-bg\\.png|/img/\\d+/(cover|private-\\d+)\\.png|" +
    "/user/\\d+\\.png|/gen/1[12]\\.png|/medal/(Chooser|Admirer|Creator)(-sub)?\\.png|/sim/\\d+/[1-3]\\.png")

/** The picture of a path that an answer hands out (seeded clothes too): a plain picture made from the path, light under a chat's dark words (its background, a story's picture); none for any other path. */
internal fun namedPicture(path: String): ByteArray? =
    if (!namedPictures.matches(path) && InfoClothesState.clothes.none { "/${it.url}" == path }) null
    else plainPng(path.hashCode(), light = path.endsWith("-bg.png") || path.startsWith("/static/story/"))

internal fun StandInBackend.info2Routes(): Map<String, (StandInBackend.Call) -> Any?> = Info2State.let { mapOf(
    "/v1/ai/generateClothingConf" to ::clothingConf,
    "/v1/ai/generateClothing" to ::generateClothing,
    "/v1/ai/queryGenerateClothing" to ::queryGenerateClothing,
    "/v1/ai/clothingSave" to ::clothingSave,
    "/v1/ai/clothingLike" to ::clothingLike,
    // a like on a clothes row of the mall (ClothesListViewModel): state 1 (liked now) unlikes, 0 likes
    "/v1/ai/clothesAddLike" to { call -> clothingLike(StandInBackend.Call(call.path,
        mapOf("id" to call.params["clothesId"].orEmpty(), "type" to if (call.params["state"] == "1") "2" else "1"), call.host, call.key)) },
    "/v1/ai/clothingBuy" to ::clothingBuy,
    "/v1/ai/clothingDelete" to ::clothingDelete,
    "/v1/ai/clothingModify" to ::clothingModify,
    "/v1/ai/list" to ::friendList,
    "/v1/ai/choose" to ::chooseFriend,
    "/v1/ai/simulate/list" to ::simulateList,
    "/v2/ai/chatInfo" to ::chatInfo,
    "/v1/ai/simulate/enter" to ::simulateEnter,
    "/v2/user/homepage" to ::userHomepage,
    "/v1/user/medal" to ::medalWall,
    "/v1/ai/videoLike" to ::videoLike
) }

/** Like (type 1) or unlike (type 2) a character's video; answers the new state. */
private fun videoLike(call: StandInBackend.Call): Any? {
    val id = call.params["videoId"]?.toIntOrNull() ?: throw StandInBackend.Refusal(1, "no video")
    val like = when (call.params["type"]) { "1" -> true; "2" -> false; else -> throw StandInBackend.Refusal(1, "bad type") }
    if (like) Info2State.likedVideos += id else Info2State.likedVideos -= id
    return mapOf("videoId" to id, "isLike" to like)
}

/** The user a uid names: 0 (or none) the signed-in user. */
private fun userOf(call: StandInBackend.Call): Long = call.params["uid"]?.toLongOrNull()?.takeIf { it != 0L } ?: LoginState.current().uid

/** The account uid as an answer names it, or the seeded characters' maker; any other uid is refused. */
private fun knownUser(uid: Long): Map<*, *> =
    LoginState.user(uid)?.named() ?: Characters.maker.takeIf { uid == it["uid"] } ?: throw StandInBackend.Refusal(1, "No such user")

/** The DIY characters the user [uid] made. */
private fun madeBy(uid: Long) = Characters.all.filter { it.diy?.get("creator") == uid }

/** A user's page (UserInfoBean): that account's id, nickname and picture, and the DIY characters it made (its private ones to itself alone); the official maker's lists every seeded character; uid 0 is the signed-in user, another uid is refused. */
private fun userHomepage(call: StandInBackend.Call): Any? {
    if (call.params["uid"] == null) throw StandInBackend.Refusal(1, "no uid")
    val page = call.params["page"]?.toIntOrNull() ?: 1
    val owner = userOf(call)
    val user = knownUser(owner)
    val made = if (owner == Characters.maker["uid"]) Characters.all.filter { it.diy == null } else madeBy(owner).filter(Characters::shownToUser)
    return mapOf(
        "uid" to "$owner", "userName" to user["nickname"], "headPic" to user["headPic"], "type" to 1,
        "aiList" to made.drop((page - 1) * 10).take(10).map { c ->
            mapOf("mid" to c.mid, "nickname" to c.nickname, "headPic" to Characters.head(c.mid), "isLike" to c.isLike,
                "likeNum" to c.likeNum, "profiles" to c.description, "title" to c.nickname, "aiType" to if (c.diy != null) 2 else 1)
        }
    )
}

/** A user's medal wall (MedalListBean; uid 0 the signed-in user), one page: a medal per kind of deed, earned (status 1) where that user did it; a uid that is no account's nor the maker's is refused, as its page is. */
private fun medalWall(call: StandInBackend.Call): Any? {
    if ((call.params["page"]?.toIntOrNull() ?: 1) > 1) return mapOf("list" to emptyList<Any>())
    val uid = userOf(call)
    knownUser(uid)
    val chose = LoginState.user(uid)?.chosen.orEmpty().isNotEmpty()
    val liked = Characters.all.any { uid in it.likedBy }
    return mapOf("list" to listOf("Chooser" to chose, "Admirer" to liked, "Creator" to madeBy(uid).isNotEmpty()).map { (name, earned) ->
        mapOf("name" to name, "icon" to "medal/$name.png", "subIcon" to "medal/$name-sub.png", "status" to if (earned) 1 else 0)
    })
}

/** The simulations of a type (1 coax, 2 date) for the user's sex: three scenes, none passed. */
private fun simulateList(call: StandInBackend.Call): Any? {
    val type = call.params["type"]?.toIntOrNull() ?: throw StandInBackend.Refusal(1, "no type")
    val sex = call.params["sex"] ?: "1"
    return mapOf(
        "list" to (1..3).map { i -> mapOf("scene" to "Scene $i of type $type for sex $sex", "icon" to "sim/$type/$i.png", "id" to type * 100 + i, "isPass" to false, "level" to i) },
        "priceText" to "Unlocked"
    )
}

/** A character's chat info (SimpleAiInfoBean: MsgApi's, with the chat state), with the simulation it is in; its ordinary chat is open again (no plot chat). */
private fun chatInfo(call: StandInBackend.Call): Any? {
    val sim = Info2State.simulations[call.params["mid"]?.toLongOrNull()]
    MsgState.plotOpen.remove(call.params["mid"])
    return msgChatInfo(call) + mapOf("simulateId" to (sim?.first ?: 0), "simulateIMId" to (sim?.second ?: 0))
}

/** Enters (or restarts) a simulation with a character, once the user has paid for its type (id: type * 100 + scene): answers the simulation's conversation id. */
private fun simulateEnter(call: StandInBackend.Call): Any? {
    val c = Characters[call.params["mid"]?.toLongOrNull()] ?: throw StandInBackend.Refusal(1, "no such character")
    val id = call.params["simulateId"]?.toLongOrNull() ?: throw StandInBackend.Refusal(1, "no simulation")
    if ((id / 100).toInt() !in MsgState.paidSimulations) throw StandInBackend.Refusal(1015, "Unlock this simulation first")
    val imId = c.mid * 1000 + id
    Info2State.simulations[c.mid] = id to imId
    return mapOf("simulateIMId" to imId)
}

/** A character's private photos (Gallery): character 102 has two. */
internal fun privacyPhotos(mid: Long): List<Map<String, Any?>> =
    if (mid != 102L) emptyList() else (1..2).map { mapOf("imgUrl" to "img/$mid/private-$it.png", "isLike" to false, "wardrobeImgId" to it) }

/**
 * The friend list (FriendAIListBean): the shared store's seeded characters of the other sex than the signed-in user's
 * (a user who isn't male is asked to choose a boyfriend: men), each with its own profile; the ones the user chose marked.
 */
private fun friendList(call: StandInBackend.Call): Any? = mapOf(
    "friends" to Characters.seededForUser().mapNotNull { c ->
        val p = Characters.profiles[c.mid] ?: return@mapNotNull null
        mapOf(
            "mid" to c.mid, "nickName" to c.nickname, "age" to p.age, "birthday" to p.birthday, "career" to p.career,
            "personality" to p.personality, "hobbies" to p.hobby, "height" to p.height, "weight" to p.weight,
            "images" to listOf("img/${c.mid}/cover.png"), "bgImg" to emptyList<String>(), "isChat" to (c.mid in Info2State.chosen),
            "isChoose" to (c.mid in Info2State.chosen), "cid" to null, "sweetInfo" to null
        )
    },
    "sendNum" to MsgState.freeLeft, "vipStatus" to 0
)

/** Chooses a character to chat with. */
private fun chooseFriend(call: StandInBackend.Call): Any? {
    val c = Characters[call.params["mid"]?.toLongOrNull()] ?: throw StandInBackend.Refusal(1, "no such character")
    Info2State.chosen += c.mid
    return mapOf("mid" to c.mid)
}

private fun clothes(call: StandInBackend.Call): InfoClothesState.Clothes =
    InfoClothesState.clothes.firstOrNull { it.id.toString() == call.params["id"] } ?: throw StandInBackend.Refusal(1, "no such clothes")

/** The clothes config (ClothesConfig): clothes per gender and the scenes; the newest ids are the character's newest clothes. */
private fun clothingConf(call: StandInBackend.Call): Any? {
    val mid = call.params["mid"]?.toLongOrNull() ?: throw StandInBackend.Refusal(1, "no mid")
    fun items(base: Int, names: List<String>) = names.mapIndexed { i, n -> mapOf("id" to base + i, "name" to n, "url" to "conf/${base + i}.png") }
    val newest = InfoClothesState.clothes.filter { it.mid == mid }.maxOfOrNull { it.id } ?: 0
    return mapOf(
        "tips" to null, "vipTips" to null,
        "scenes" to items(301, listOf("Beach", "Cafe")),
        "femaleCloths" to items(201, listOf("Dress", "Coat")),
        "maleCloths" to items(101, listOf("Suit", "Hoodie")),
        "lastClothingId" to newest, "lastShopId" to newest
    )
}

/** Starts a create task for a character's clothes (clothId) in a scene (sceneId); answers its id. */
private fun generateClothing(call: StandInBackend.Call): Any? {
    if (call.params["clothId"]?.toIntOrNull() == null || call.params["sceneId"]?.toIntOrNull() == null) throw StandInBackend.Refusal(1, "choose clothes and a scene")
    val id = Info2State.nextTaskId.incrementAndGet()
    Info2State.tasks[id] = call.params
    return mapOf("taskId" to id)
}

/** A create task's result (GenerateResult): done at once, two pictures that passed review. */
private fun queryGenerateClothing(call: StandInBackend.Call): Any? {
    val taskId = call.params["taskId"]?.toIntOrNull() ?: throw StandInBackend.Refusal(1, "no task")
    val task = Info2State.tasks[taskId] ?: throw StandInBackend.Refusal(1444, "task expired")
    return mapOf(
        "status" to 2, "taskId" to taskId, "size" to 2, "seed" to taskId, "negativePrompt" to "", "model" to null,
        "prompt" to "clothes ${task["clothId"]} in scene ${task["sceneId"]}", "result" to "Done", "progress" to 100,
        "images" to (0 until 2).map { i ->
            mapOf("reviewStatus" to 1, "url" to Info2State.pictureUrl(taskId, i), "galleryId" to Info2State.galleryId(taskId, i))
        }
    )
}

/** Keeps a task's chosen pictures (imageIds) as the character's new clothes, the signed-in user's designs. */
private fun clothingSave(call: StandInBackend.Call): Any? {
    val mid = call.params["mid"]?.toLongOrNull() ?: throw StandInBackend.Refusal(1, "no mid")
    val ids = Regex("\\d+").findAll(call.params["imageIds"].orEmpty()).map { it.value.toInt() }.toList()
    if (ids.isEmpty()) throw StandInBackend.Refusal(1, "no pictures chosen")
    val saved = ids.map { galleryId ->
        val item = InfoClothesState.Clothes((InfoClothesState.clothes.maxOfOrNull { it.id } ?: 0) + 1, mid, 0, 0, Info2State.pictureOf(galleryId), LoginState.current().uid)
        InfoClothesState.clothes.add(item)
        item.id
    }
    return mapOf("ids" to saved)
}

/** Like (type 1) or unlike (type 2) clothes; answers the new state. */
private fun clothingLike(call: StandInBackend.Call): Any? {
    val item = clothes(call)
    val like = call.params["type"] == "1"
    if (like != item.isLike) item.likeNum += if (like) 1 else -1
    item.isLike = like
    return mapOf("id" to item.id, "likeNum" to item.likeNum, "isLike" to item.isLike)
}

/** Buying clothes: the stand-in user holds no coins (nothing is paid), so the purchase does not go through. */
private fun clothingBuy(call: StandInBackend.Call): Any? {
    val item = clothes(call)
    return mapOf("coin" to item.coin, "msg" to "Not enough coins: ${item.coin} needed, 0 held")
}

/** Deletes clothes. */
private fun clothingDelete(call: StandInBackend.Call): Any? {
    val item = clothes(call)
    InfoClothesState.clothes.remove(item)
    return mapOf("id" to item.id)
}

/** The user's own design priced (coin alone; the price field takes two digits), put on sale (type 1, once priced) or taken off it (type 2). */
private fun clothingModify(call: StandInBackend.Call): Any? {
    val item = clothes(call)
    if (!item.own) throw StandInBackend.Refusal(1, "Only your own designs can be priced or sold")
    when (call.params["type"]) {
        null -> item.coin = call.params["coin"]?.toDoubleOrNull()?.toInt()?.takeIf { it in 1..99 } ?: throw StandInBackend.Refusal(1, "Set a price of 1 to 99 coins")
        "1" -> if (item.coin > 0) item.isPublish = true else throw StandInBackend.Refusal(1, "Set a price first")
        "2" -> item.isPublish = false
        else -> throw StandInBackend.Refusal(1, "bad type")
    }
    return mapOf("id" to item.id, "coin" to item.coin, "isPublish" to item.isPublish)
}
