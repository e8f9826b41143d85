/*
 * Stand-in backend, DIY area: the DIY config, the user's own characters (save, list, info, modify,
 * delete), gallery pictures named by URL (an own character's gallery is its showcase cards: queryAiCards,
 * deleteCard, each card's plot, price and cover kept, its plot chat answered; buyCard refused), and picture generation. A generation task keeps its prompt and settings and is
 * finished when first queried: its pictures are small PNGs computed from the prompt, seed and index
 * (a plain colour field with a band, not AI art), served from a context that this file adds to the
 * backend's own server on first use.
 */
package standin

import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

/** The user's own characters: what each was saved with, kept on its character in the shared store (Characters.kt). */
private object DiyCharacters {
    operator fun get(mid: Long?) = Characters[mid]?.diy
    val values get() = Characters.all.mapNotNull { it.diy }
    fun remove(mid: Long?) = get(mid)?.also { Characters.all.removeIf { c -> c.mid == mid } }
    operator fun set(mid: Long, diy: MutableMap<String, Any?>) {
        Characters.all.add(Character(mid, diy["nickname"]?.toString() ?: "", diy["sex"] as? Int ?: 0, diy["profile"]?.toString() ?: "", 0).also { it.diy = diy })
    }
}

private object DiyState {
    val characters = DiyCharacters
    val nextMid = AtomicLong(900_001)
    val gallery = ConcurrentHashMap<Int, String>()
    val nextGalleryId = AtomicInteger(1)
    /** Generation tasks by id: the request, and the uid of the user who asked for it ("creator"). */
    val tasks = ConcurrentHashMap<Int, Map<String, String>>()
    val nextTaskId = AtomicInteger(1)
    /** The tasks of the user signed in (getMyInfo's user): each user lists and counts their own. */
    fun userTasks() = tasks.filterValues { it["creator"] == "${currentUser()["uid"]}" }
    const val PAGE = 10
    /** The generation models by id: the picture settings' styles (generateImageConf) and the free mode's models (diyConf). */
    val models = mapOf(1 to "Flat", 2 to "Band", 31 to "Male model", 41 to "Female model")
    /** The gallery id of each task picture ("taskId/index"): a task's pictures join the gallery when they are first answered. */
    val taskGallery = ConcurrentHashMap<String, Int>()
    /** A showcase card's plot (title, content, profile) and price in coins, by gallery id. */
    val plots = ConcurrentHashMap<Int, Triple<String, String, String>>()
    val prices = ConcurrentHashMap<Int, Int>()

    /** The own character whose gallery holds card id, and whether the signed-in user made it. */
    fun cardOwner(id: Int?): Pair<MutableMap<String, Any?>, Boolean> {
        val c = characters.values.firstOrNull { id in (it["galleryIds"] as List<*>) } ?: throw StandInBackend.Refusal(1, "no such card")
        return c to (c["creator"] == currentUser()["uid"])
    }

    fun galleryId(taskId: Int, index: Int) = taskGallery.computeIfAbsent("$taskId/$index") {
        nextGalleryId.getAndIncrement().also { gallery[it] = pictureUrl(taskId, index) }
    }

    /** Serves /pic/<taskId>/<index>.png: a PNG computed from the task's prompt, seed and the index. */
    val pictures: HttpServer by lazy {
        StandInBackend.start().also {
            it.serveFiles("/pic/", "image/png") { rest ->
                val parts = rest.removeSuffix(".png").split("/")
                tasks[parts[0].toIntOrNull()]?.let { picture(it, parts.getOrNull(1)?.toIntOrNull() ?: 0) }
            }
        }.server
    }

    fun picture(task: Map<String, String>, index: Int): ByteArray {
        val hash = (task["prompt"] + "|" + task["seed"] + "|" + index).hashCode()
        val image = BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(hash and 0xFFFFFF)
        g.fillRect(0, 0, 32, 48)
        g.color = Color(hash.inv() and 0xFFFFFF)
        g.fillRect(0, 8 * (index % 6), 32, 8)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A challenge's fields: its title, plot and score name; its picture (a gallery id), start, target and rounds. */
    val CHALLENGE_WORDS = listOf("title", "plot", "scoreName")
    val CHALLENGE_NUMBERS = listOf("strategyImgId", "score", "target", "rounds")

    /** Puts the challenge's fields that the call sends into [into]. */
    fun challenge(call: StandInBackend.Call, into: MutableMap<String, Any?>) = into.apply {
        for (key in CHALLENGE_WORDS) call.params[key]?.let { put(key, it) }
        for (key in CHALLENGE_NUMBERS) call.int(key)?.let { put(key, it) }
    }

    fun pictureUrl(taskId: Int, index: Int) = "http://127.0.0.1:${pictures.address.port}/pic/$taskId/$index.png"

    fun fastItems(sex: Int, base: String): List<Map<String, Any?>> = (1..2).map { id ->
        val imgId = sex * 100 + id
        mapOf(
            "id" to sex * 10 + id, "text" to "Preset $sex-$id",
            "imageModel" to listOf(mapOf("image_id" to imgId, "url" to "$base/preset/$imgId.png"))
        )
    }

    fun item(id: Int, text: String) = mapOf("id" to id, "text" to text)
    /** A voice with its sample, served as VoiceApi's audio. */
    fun voice(id: Int, text: String) = item(id, text) + ("url" to voiceSampleUrl(id))
}

internal fun StandInBackend.Call.int(name: String): Int? = params[name]?.toDoubleOrNull()?.toInt()

/** Picture [id] of a DIY character's gallery as a showcase card (its page's cardList, queryAiCards). */
internal fun diyCard(c: Map<String, Any?>, id: Any?): Map<String, Any?> =
    mapOf("id" to id, "url" to DiyState.gallery[id], "isCover" to (id == c["coverId"]), "status" to 1, "coin" to (DiyState.prices[id] ?: 0), "mid" to c["mid"])

private fun listItem(c: Map<String, Any?>): Map<String, Any?> = mapOf(
    "headPic" to (c["headPic"] ?: ""), "profile" to c["profile"], "type" to c["type"], "mid" to c["mid"],
    "nickname" to c["nickname"], "likeNum" to 0, "isAudit" to false, "isLike" to false,
    "shareInfo" to mapOf("url" to "https://share.example/ai/${c["mid"]}", "text" to "${c["nickname"]}", "bgImg" to (c["headPic"] ?: ""))
)

internal fun StandInBackend.diyRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf<String, (StandInBackend.Call) -> Any?>(
    "/v1/ai/diyConf" to { call ->
        val base = "http://${call.host}"
        mapOf(
            "femaleVoice" to listOf(DiyState.voice(21, "Soft"), DiyState.voice(22, "Bright")),
            "maleVoice" to listOf(DiyState.voice(11, "Deep"), DiyState.voice(12, "Warm")),
            "categoryList" to listOf(DiyState.item(1, "Campus"), DiyState.item(2, "Fantasy")),
            "maleModel" to listOf(DiyState.item(31, DiyState.models.getValue(31))),
            "femaleModel" to listOf(DiyState.item(41, DiyState.models.getValue(41))),
            "maleImage" to DiyState.fastItems(1, base),
            "femaleImage" to DiyState.fastItems(2, base),
            "galleryMaxNum" to 9
        )
    },
    // the fields posted are checked: a required one left empty is named illegal (0 name, 2 prompt, 4 profile; 5 title, 6 plot, 7 score name)
    "/v1/ai/diyCheck" to { call ->
        val fields = listOf("nickName" to 0, "prompt" to 2, "profile" to 4, "title" to 5, "plot" to 6, "scoreName" to 7)
        val required = if (call.params.containsKey("nickName")) fields.take(3) else fields.drop(3).filter { call.params.containsKey(it.first) }
        mapOf("illegalParam" to required.filter { call.params[it.first].isNullOrBlank() }.map { it.second })
    },
    // a picture named by URL joins the gallery
    "/v1/ai/diyUploadUrl" to { call ->
        val id = DiyState.nextGalleryId.getAndIncrement()
        DiyState.gallery[id] = call.params["url"] ?: ""
        mapOf("galleryId" to id)
    },
    "/v2/ai/diySave" to { call ->
        val mid = DiyState.nextMid.getAndIncrement()
        val p = call.params
        val galleryIds = (p["galleryIds"] ?: "").trim('[', ']').split(",").mapNotNull { it.trim().toIntOrNull() }
        DiyState.characters[mid] = mutableMapOf(
            "mid" to mid, "nickname" to p["nickname"], "sex" to call.int("sex"), "prompt" to p["prompt"],
            "profile" to p["profile"], "speakingStyle" to p["speakingStyle"], "type" to (call.int("type") ?: 1),
            "category" to call.int("category"), "voiceId" to call.int("voiceId"),
            "headPic" to galleryIds.firstNotNullOfOrNull { DiyState.gallery[it] },
            // the cover: the first picture (the app puts the one chosen as cover first)
            "galleryIds" to galleryIds, "coverId" to galleryIds.firstOrNull(),
            // the account that made it (its uid: answers name it as it is now, Characters.creator)
            "creator" to currentUser()["uid"],
            // the challenge, when one is set up (setMode 1): as sent
            "strategy" to if (call.int("setMode") == 1) DiyState.challenge(call, mutableMapOf()) else null
        )
        mapOf("mid" to mid)
    },
    "/v2/ai/diyList" to { call ->
        val page = call.int("page") ?: 1
        // the user's own characters
        val all = DiyState.characters.values.filter { it["creator"] == currentUser()["uid"] }.sortedByDescending { it["mid"] as Long }
        val list = all.drop((page - 1) * DiyState.PAGE).take(DiyState.PAGE).map(::listItem)
        mapOf("limit" to DiyState.PAGE, "num" to list.size, "list" to list)
    },
    "/v2/ai/diyInfo" to { call ->
        val c = DiyState.characters[call.params["mid"]?.toLongOrNull()]
        c?.let {
            mapOf(
                "mid" to it["mid"].toString(), "nickname" to it["nickname"], "prompt" to it["prompt"],
                "speakingStyle" to it["speakingStyle"], "profile" to it["profile"], "headPic" to it["headPic"],
                "sex" to (it["sex"] ?: 0), "voiceId" to it["voiceId"], "type" to it["type"], "category" to it["category"],
                "gallery" to (it["galleryIds"] as List<*>).map { id -> mapOf("id" to id, "url" to DiyState.gallery[id], "isCover" to (id == it["coverId"])) },
                // the chat mode chosen (1 chat, 2 challenge); stgModeStatus 0 with the challenge set up, 2 none
                "chatMode" to (it["chatMode"] ?: 1), "stgModeStatus" to if (it["strategy"] != null) 0 else 2,
                "strategyConfig" to (it["strategy"] as Map<String, Any?>?)?.let { s ->
                    val picture = mapOf("id" to s["strategyImgId"], "url" to DiyState.gallery[s["strategyImgId"]])
                    s + mapOf("bgImage" to picture["url"], "galleryItem" to picture)
                }
            )
        }
    },
    "/v2/ai/diyModify" to { call ->
        val c = DiyState.characters[call.params["mid"]?.toLongOrNull()]
        if (c != null) {
            call.params["nickName"]?.let { c["nickname"] = it }
            for (key in listOf("prompt", "profile", "speakingStyle", "headPic")) call.params[key]?.let { c[key] = it }
            for (key in listOf("type", "category", "voiceId")) call.int(key)?.let { c[key] = it }
            // the gallery as saved: its pictures in order, and the cover among them
            call.params["galleryIds"]?.let { ids -> c["galleryIds"] = ids.trim('[', ']').split(",").mapNotNull { it.trim().toDoubleOrNull()?.toInt() } }
            call.int("coverId")?.let { c["coverId"] = it; c["headPic"] = DiyState.gallery[it] }
            // the challenge's changes, or its removal (and with it the challenge mode); the chat mode chosen
            if (call.params["deleteStrategy"] == "true") { c["strategy"] = null; c["chatMode"] = 1 }
            else if ((DiyState.CHALLENGE_WORDS + DiyState.CHALLENGE_NUMBERS).any(call.params::containsKey)) c["strategy"] = DiyState.challenge(call, (c["strategy"] as MutableMap<String, Any?>?) ?: mutableMapOf())
            call.int("chatMode")?.let { c["chatMode"] = it }
            Characters[c["mid"] as Long]?.apply { nickname = c["nickname"].toString(); description = c["profile"]?.toString() ?: "" }
        }
        mapOf("mid" to c?.get("mid"))
    },
    "/v1/ai/diyDelete" to { call ->
        val removed = DiyState.characters.remove(call.params["mid"]?.toDoubleOrNull()?.toLong())
        mapOf("mid" to removed?.get("mid"))
    },
    "/v1/ai/generateImageConf" to { call ->
        val base = "http://${call.host}"
        val styles = listOf(1, 2).map { mapOf("id" to it, "styleName" to DiyState.models[it], "url" to "$base/style/$it.png") }
        mapOf(
            "seed" to -1, "negativePrompt" to "", "costTips" to "", "model" to styles, "diyModel" to styles,
            "tips" to emptyList<Any>(), "vipTips" to emptyList<Any>(), "prompt" to listOf("a red scarf", "a blue sky")
        )
    },
    // a generation task: kept with its request; answered with its id
    "/v1/ai/generateImage" to { call ->
        val id = DiyState.nextTaskId.getAndIncrement()
        DiyState.tasks[id] = call.params + ("creator" to "${currentUser()["uid"]}")
        mapOf("taskId" to id, "diyGILeft" to 10 - DiyState.userTasks().size)
    },
    // the free mode's generation (a model, a prompt and a reference picture): four pictures unless a size is asked for
    "/v1/ai/diyGenerateImage" to { call ->
        val id = DiyState.nextTaskId.getAndIncrement()
        DiyState.tasks[id] = call.params + ("size" to (call.params["size"] ?: "4")) + ("creator" to "${currentUser()["uid"]}")
        mapOf("taskId" to id, "diyGILeft" to 10 - DiyState.userTasks().size)
    },
    "/v1/ai/queryGenerateImage" to { call ->
        val id = call.int("taskId") ?: 0
        val task = DiyState.tasks[id]
        if (task == null) {
            mapOf("status" to 4, "taskId" to id, "size" to 0, "seed" to -1, "negativePrompt" to "", "prompt" to "", "result" to "no such task")
        } else {
            val size = (task["size"]?.toDoubleOrNull()?.toInt() ?: 1).coerceIn(1, 4)
            val model = task["modelId"]?.toDoubleOrNull()?.toInt()
            mapOf(
                "status" to 2, "taskId" to id, "size" to size, "seed" to (task["seed"]?.toDoubleOrNull()?.toInt() ?: -1),
                "negativePrompt" to (task["negativePrompt"] ?: ""), "prompt" to (task["prompt"] ?: ""),
                "result" to "Generated $size pictures", "progress" to 100, "diyGILeft" to 10 - DiyState.userTasks().size,
                "model" to DiyState.models[model]?.let { mapOf("id" to model, "styleName" to it, "url" to "http://${call.host}/style/$model.png") },
                "images" to (0 until size).map { mapOf("reviewStatus" to 1, "url" to DiyState.pictureUrl(id, it), "galleryId" to DiyState.galleryId(id, it)) }
            )
        }
    },
    "/v1/ai/generateImageList" to { call ->
        val lastId = call.int("lastId") ?: 0
        val tasks = DiyState.userTasks()
        val list = tasks.keys.sortedDescending().filter { lastId == 0 || it < lastId }.take(DiyState.PAGE).map { id ->
            mapOf("taskId" to id, "status" to 2, "size" to (tasks[id]!!["size"]?.toDoubleOrNull()?.toInt() ?: 1),
                "imageUrl" to DiyState.pictureUrl(id, 0))
        }
        mapOf("tips" to "${tasks.size} generated", "list" to list)
    },
    // a character's showcase cards, 10 a page: type 1 those the user owns (all of its gallery, to the user who made it), 2 those it doesn't (another user's priced cards, on sale)
    "/v1/ai/queryAiCards" to { call ->
        val c = DiyState.characters[call.params["mid"]?.toLongOrNull()]
        val mine = c != null && c["creator"] == currentUser()["uid"]
        val ids = when { c == null -> emptyList(); call.params["type"] == "1" && mine -> c["galleryIds"] as List<*>
            call.params["type"] == "2" && !mine -> (c["galleryIds"] as List<*>).filter { DiyState.prices.containsKey(it) }; else -> emptyList() }
        val cards = ids.map { diyCard(c!!, it) }
        mapOf("list" to cards.drop(((call.int("page") ?: 1) - 1) * DiyState.PAGE).take(DiyState.PAGE))
    },
    // a card leaves its character's gallery
    "/v1/ai/deleteCard" to { call ->
        val id = call.int("id")
        val c = DiyState.characters.values.firstOrNull { id in (it["galleryIds"] as List<*>) } ?: throw StandInBackend.Refusal(1, "no such card")
        c["galleryIds"] = (c["galleryIds"] as List<*>) - id
        mapOf("id" to id)
    },
    // "generate the character's details": written from its picture (imageUrl; type 1 one by URL, 2 an uploaded or preset one) and sex
    "/v2/ai/diyGenerate" to { call ->
        val picture = call.params["imageUrl"].orEmpty().substringAfterLast('/').substringBefore('.')
        if (picture.isEmpty()) throw StandInBackend.Refusal(1, "Choose a picture first")
        val name = picture.filter { it.isLetter() }.take(8).replaceFirstChar { it.uppercase() }.ifEmpty { "Model $picture".take(10) }
        val who = if (call.int("sex") == 1) "man" else "woman"
        mapOf(
            "name" to name, "prompt" to "$name is the $who in picture $picture, and talks like the one pictured.",
            "profile" to "$name, the $who of picture $picture.", "speakingStyle" to "Plain and friendly"
        )
    },
    // who collected the character's cards, most first: the user who made it holds all of its gallery; nobody buys one (nothing is paid)
    "/v1/ai/aiCardRank" to { call ->
        val c = DiyState.characters[call.params["mid"]?.toLongOrNull()]
        val creator = LoginState.user(c?.get("creator") as Long?)?.named()
        mapOf("list" to listOfNotNull(creator?.let {
            mapOf("uid" to it["uid"], "nickname" to it["nickname"], "avatar" to it["headPic"], "num" to (c!!["galleryIds"] as List<*>).size)
        }))
    },
    // a card's plot as kept (empty until one is saved)
    "/v1/ai/getCardPlot" to { call ->
        val id = call.int("id")
        DiyState.cardOwner(id)
        val (title, content, profile) = DiyState.plots[id] ?: Triple("", "", "")
        mapOf("title" to title, "content" to content, "profile" to profile)
    },
    // a card's plot chat: the card's character as /v2/ai/chatInfo answers it, with the card (cardId), the plot's own conversation
    // (plotId) that the app opens in story mode, the card's picture behind it, its plot (prologue as prompt, profile) and chat mode
    // (no strategy challenge), kept as the chat open with the character; a card not of that character is refused
    "/v1/ai/plotChatInfo" to { call ->
        val id = call.int("id")
        if (DiyState.cardOwner(id).first["mid"] != call.params["mid"]?.toLongOrNull()) throw StandInBackend.Refusal(1, "no such card")
        val (title, _, profile) = DiyState.plots[id] ?: Triple("", "", "")
        MsgState.plotOpen[call.params["mid"]!!] = id!!
        msgChatInfo(call) + mapOf("cardId" to id, "plotId" to plotImId(id), "bgImg" to listOf(DiyState.gallery[id]), "chatMode" to 1,
            "prompt" to title, "profile" to profile)
    },
    // the card's creator keeps its plot; a field left blank is named illegal (1 content, 2 profile, 3 title) and nothing is kept
    "/v1/ai/plotModify" to { call ->
        val id = call.int("id")
        if (!DiyState.cardOwner(id).second) throw StandInBackend.Refusal(1, "Only the card's creator edits its plot")
        val fields = listOf("content" to 1, "profile" to 2, "title" to 3).map { (name, index) -> call.params[name].orEmpty().trim() to index }
        val illegal = fields.filter { it.first.isEmpty() }.map { it.second }
        if (illegal.isEmpty()) DiyState.plots[id!!] = Triple(fields[2].first, fields[0].first, fields[1].first)
        mapOf("illegalParam" to illegal, "enablePlot" to illegal.isEmpty())
    },
    // a plot written from the character and the card's picture (not kept until saved), each field as the editor takes it:
    // title (its prologue field) without spaces, up to 100; content (its title field) without spaces, up to 15
    "/v1/ai/plotGenerate" to { call ->
        val c = DiyState.characters[call.params["mid"]?.toLongOrNull()] ?: throw StandInBackend.Refusal(1, "no such character")
        val picture = call.params["url"].orEmpty().substringAfterLast('/').substringBefore('.')
        val name = "${c["nickname"]}".filterNot(Char::isWhitespace)
        mapOf("title" to "$name-waits-where-$picture-was-taken".filterNot(Char::isWhitespace).take(100), "content" to "Meeting-$name".take(15),
            "profile" to "${c["nickname"]} (${c["profile"] ?: ""}) meets you where picture $picture was taken.".take(100))
    },
    // the card's creator prices it (10 to 1000 coins): on sale to other users
    "/v1/ai/cardModify" to { call ->
        val id = call.int("id")
        if (!DiyState.cardOwner(id).second) throw StandInBackend.Refusal(1, "Only the card's creator prices it")
        val coin = call.int("coin")?.takeIf { it in 10..1000 } ?: throw StandInBackend.Refusal(1, "A price is 10 to 1000 coins")
        DiyState.prices[id!!] = coin
        mapOf("id" to id, "coin" to coin)
    },
    // a card the user owns becomes its character's cover (type 1), or stops being it (type 2: the first picture again)
    "/v1/ai/setCover" to { call ->
        val id = call.int("id")
        val (c, mine) = DiyState.cardOwner(id)
        if (!mine) throw StandInBackend.Refusal(1, "You do not own this card")
        if (call.params["type"] == "2") { c.remove("coverId"); c["headPic"] = (c["galleryIds"] as List<*>).firstOrNull()?.let { DiyState.gallery[it] } }
        else { c["coverId"] = id; c["headPic"] = DiyState.gallery[id] }
        mapOf("id" to id, "isCover" to (c["coverId"] == id))
    },
    // buying a card never goes through: the user holds no coins (nothing is paid); the price comes back with the refusal
    "/v1/ai/buyCard" to { call ->
        val id = call.int("id")
        DiyState.cardOwner(id)
        val coin = DiyState.prices[id] ?: throw StandInBackend.Refusal(1, "This card is not for sale")
        mapOf("coin" to coin, "toast" to "Not enough coins: $coin needed, 0 held")
    }
)
