/*
 * Stand-in for the app's backend (not the real server): a small HTTP server on 127.0.0.1 built on
 * the JDK's com.sun.net.httpserver. It speaks the app's protocol: every answer is the envelope
 * {errno, msg, data}; requests that ParamsInterceptor routes through /v1/route/index (or slowindex)
 * carry the real path and AES-encrypted parameters (key derived from the clear GJNonceStr), and
 * their answers are AES-encrypted with the same key. Every answer is computed from the request
 * (no canned answers); the calls served are kept in memory.
 * Start: StandInBackend.start() — it sets the system property ailover.backend to its URL, which
 * ApiConfig reads.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class StandInBackend private constructor(port: Int) {

    /** One call after unwrapping: the API path, its parameters and the key to answer with (null: clear). */
    class Call(val path: String, val params: Map<String, String>, val host: String, val key: String?, val files: Map<String, Upload> = emptyMap())

    /** A file part of a multipart/form-data body: its file name, content type and bytes. */
    class Upload(val fileName: String, val type: String, val bytes: ByteArray)

    /** Thrown by an endpoint to answer with a failed envelope {errno, msg, data: null}. */
    class Refusal(val errno: Int, msg: String) : RuntimeException(msg)

    internal val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()

    private val handlers: Map<String, (Call) -> Any?> by lazy { mapOf(
        "/v1/app/getConfig" to ::config,
        "/v1/im/sendMsg" to ::sendMsg,
        "/v1/im/storyMsg" to ::sendMsg,
        "/v1/im/strategyMsg" to ::sendMsg,
        "/v1/im/simulate/sendMsg" to ::sendMsg,
        "/v1/im/pullMsg" to ::pullMsg
    )
        .plus(meRoutes())
        .plus(loginRoutes())
        .plus(homeRoutes())
        .plus(infoClothesRoutes())
        .plus(diyRoutes())
        .plus(msgRoutes())
        .plus(voiceRoutes())
        .plus(setWebRoutes())
        .plus(homeMsgRoutes())
        .plus(info2Routes())
        .plus(uploadRoutes())
        // each area's endpoints, from its own file in this folder
    }

    /** Messages addressed to users ("to": the uid signed in when queued), in order; the stand-in IM SDK fetches a user's own through /v1/im/pullMsg. */
    private val inbox: MutableList<Map<String, Any>> = CopyOnWriteArrayList()

    /** Every call served so far, in order (key != null: it came encrypted). */
    val calls: MutableList<Call> = CopyOnWriteArrayList()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.start()
    }

    private fun serve(exchange: HttpExchange) {
        namedPicture(exchange.requestURI.path)?.let {
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, it.size.toLong())
            return exchange.responseBody.write(it)
        }
        val call = try {
            unwrap(exchange)
        } catch (e: Exception) {
            return reply(exchange, null, envelope(400, "bad request: ${e.message}", null))
        }
        calls.add(call)
        val handler = handlers[call.path]
            ?: return reply(exchange, call.key, envelope(404, "no such api: ${call.path}", null))
        val data = try { handler(call) } catch (e: Refusal) { return reply(exchange, call.key, envelope(e.errno, e.message!!, null)) }
        reply(exchange, call.key, envelope(0, "success", data))
    }

    /** Reads path and parameters, decrypting them where the app's ParamsInterceptor encrypted them. */
    private fun unwrap(exchange: HttpExchange): Call {
        val uri = exchange.requestURI
        val query = parseQuery(uri.rawQuery, decode = true)
        val bytes = exchange.requestBody.readBytes()
        val body = bytes.toString(UTF_8)
        val host = exchange.requestHeaders.getFirst("Host") ?: url.removePrefix("http://")
        val encrypted = uri.path == "/v1/route/index" || uri.path == "/v1/route/slowindex"
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (!encrypted && type.startsWith("multipart/form-data")) {
            val (fields, files) = multipart(bytes, type)
            return Call(uri.path, query + fields, host, null, files)
        }
        if (!encrypted) {
            val params = query + if (body.isBlank()) emptyMap() else bodyParams(body, exchange)
            return Call(uri.path, params, host, null)
        }
        return if (exchange.requestMethod.equals("POST", ignoreCase = true)) {
            val wrapper = JsonParser.parseString(body).asJsonObject
            val key = deriveKey(wrapper.get("GJNonceStr").asString)
            val plain = decrypt(key, wrapper.get("params").asString)
            val params = query - "path" + if (plain.isBlank()) emptyMap() else if (plain.trimStart().startsWith("{")) jsonParams(plain) else parseQuery(plain, decode = false)
            Call(wrapper.get("path").asString, params, host, key)
        } else {
            val key = deriveKey(query.getValue("GJNonceStr"))
            val params = parseQuery(decrypt(key, query.getValue("params")), decode = false)
            Call(params.getValue("path"), params - "path", host, key)
        }
    }

    private fun bodyParams(body: String, exchange: HttpExchange): Map<String, String> {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        return if (type.startsWith("application/json")) jsonParams(body) else parseQuery(body, decode = true)
    }

    /** A multipart/form-data body: its text fields, and its file parts (those with a filename) by field name. */
    private fun multipart(body: ByteArray, type: String): Pair<Map<String, String>, Map<String, Upload>> {
        val boundary = "--" + type.substringAfter("boundary=").substringBefore(";").trim('"')
        val fields = HashMap<String, String>()
        val files = HashMap<String, Upload>()
        // ISO-8859-1 maps each byte to one char and back, so a file part keeps its bytes
        for (part in String(body, ISO_8859_1).split(boundary).drop(1).takeWhile { !it.startsWith("--") }) {
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(ISO_8859_1)
            val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName == null) fields[name] = content.toString(UTF_8)
            else files[name] = Upload(fileName, Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1).orEmpty(), content)
        }
        return fields to files
    }

    private fun jsonParams(json: String): Map<String, String> {
        val element = JsonParser.parseString(json)
        if (!element.isJsonObject) return emptyMap()
        return element.asJsonObject.entrySet().associate { (k, v) ->
            k to if (v.isJsonPrimitive) v.asString else v.toString()
        }
    }

    private fun parseQuery(raw: String?, decode: Boolean): Map<String, String> {
        if (raw.isNullOrEmpty()) return emptyMap()
        return raw.split("&").filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore("=")
            val value = pair.substringAfter("=", "")
            if (decode) URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8") else name to value
        }
    }

    private fun envelope(errno: Int, msg: String, data: Any?): String =
        gson.toJson(mapOf("errno" to errno, "msg" to msg, "data" to data))

    private fun reply(exchange: HttpExchange, key: String?, json: String) {
        val bytes = (if (key == null) json else encrypt(key, json)).toByteArray(UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // ==================== API ====================

    /** The app config; every domain points back at this server, as the caller reached it. */
    private fun config(call: Call): Map<String, Any?> {
        val base = "http://${call.host}"
        return mapOf(
            "slogan" to "Stand-in backend",
            "multiAI" to true,
            "jiguangLogin" to false,
            "statDomain" to base,
            "staticDomain" to base,
            "urlDomain" to base,
            "ws" to listOf(StandInBackend.voiceSocketHost()),
            "chat_theme" to emptyList<String>(),
            "checkStatus" to 0,
            "indexTab" to 0,
            "openVipAfterReg" to 0,
            "isShowAllAD" to false,
            "forceLogin" to false,
            "teenager" to false,
            "teenagerOnes" to false
        )
    }

    /** Serves GET <prefix><rest> on this server: the bytes [bytesFor] makes of rest, as [type] (none: 404). */
    internal fun serveFiles(prefix: String, type: String, bytesFor: (String) -> ByteArray?) {
        server.createContext(prefix) { exchange ->
            exchange.use {
                val bytes = bytesFor(it.requestURI.path.removePrefix(prefix))
                if (bytes != null) it.responseHeaders.add("Content-Type", type)
                it.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
                bytes?.let { b -> it.responseBody.write(b) }
            }
        }
    }

    /**
     * A chat message from the user to the character mid (type 1 text with Base64 content, 2 voice with
     * audioLen): counts it for the signed-in user, queues the character's reply (from MsgApi's replier) for the signed-in user's IM inbox (a custom message whose text
     * describes what was received, isCanRegenerate) and answers with the send counters.
     */
    internal fun sendMsg(call: Call): Map<String, Any?> {
        val mid = call.params["mid"] ?: ""
        val count = LoginState.current().sentCounts.merge(mid, 1, Int::plus)!!
        val text = if (call.params["type"] == "2") {
            "Stand-in reply: received a voice message of ${call.params["audioLen"] ?: 0} s"
        } else {
            val content = String(Base64.getDecoder().decode(call.params["content"] ?: ""), UTF_8)
            val words = content.split(Regex("\\s+")).filter { it.isNotEmpty() }
            "Stand-in reply: received ${words.size} words, ${content.length} characters" +
                (words.lastOrNull()?.let { ", ending with \"$it\"" } ?: "")
        }
        queue(replier(call), 1, mapOf("text" to text), "isCanRegenerate" to true)
        return mapOf(
            "sendNum" to count, "coins" to "0", "isLastChapter" to false, "storyStatus" to 0, "smartStatus" to 0,
            "sweetInfo" to mapOf(
                "level" to count / 10, "nextLevel" to count / 10 + 1, "tag" to "Lv${count / 10}",
                "nextTag" to "Lv${count / 10 + 1}", "value" to count, "nextValue" to (count / 10 + 1) * 10,
                "valueLeft" to "$count", "nextValueLeft" to "${(count / 10 + 1) * 10 - count}",
                "isLevelUp" to (count % 10 == 0)
            )
        )
    }

    /** Queues a custom message (type msgType, content, and [more] fields) from character mid for the signed-in user's inbox. */
    internal fun queue(mid: String, msgType: Int, content: Map<String, Any?>, vararg more: Pair<String, Any>) {
        synchronized(inbox) {
            val seq = inbox.size + 1L
            val now = System.currentTimeMillis() / 1000
            val custom = mapOf("msgId" to "$seq", "fromUid" to mid, "msgContent" to gson.toJson(content),
                "msgSeq" to "$seq", "msgType" to msgType, "msgSendTime" to "$now") + more
            inbox.add(mapOf("seq" to seq, "msgID" to "standin-$seq", "from" to mid, "to" to "${LoginState.current().uid}", "data" to gson.toJson(custom), "timestamp" to now))
        }
    }

    /** User userId's inbox messages after seq "after": {msgs: [{seq, msgID, from, data (custom message JSON), timestamp}]}. */
    private fun pullMsg(call: Call): Map<String, Any?> {
        val after = call.params["after"]?.toLongOrNull() ?: 0
        return mapOf("msgs" to inbox.filter { it["to"] == call.params["userId"] && (it["seq"] as Long) > after })
    }

    // ==================== crypto (the app's scheme) ====================

    private fun deriveKey(nonce: String): String = KEY_PREFIX + nonce.takeLast(6).reversed()

    private fun cipher(mode: Int, key: String): Cipher {
        val keyBytes = key.padEnd(32, '\u0000').take(32).toByteArray(UTF_8)
        return Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(keyBytes, "AES")) }
    }

    private fun decrypt(key: String, data: String): String =
        cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(data)).toString(UTF_8)

    private fun encrypt(key: String, text: String): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(UTF_8)))

    companion object {
        private const val KEY_PREFIX = "YOUR_KEY_PREFIX"

        /** The private half (PKCS#8, Base64) of the RSA pair whose public half is res/raw/public_key. */
        private const val RSA_PRIVATE_KEY =
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCjS0X0cjfvEKBesfmtWEFN3WVa4lr4jzAReKWZCNjlr3Df" +
            "SMfOLFv5o01bQmznbdWxA9jF34kpOIQCQqaeq91T4UMA1rlxjWDoNU4wyhk13RmhCyNlYOW8MKfYZnGUOsaKAaf/fEfQdmCq" +
            "5yv3M8jzYrwf4NlijbUOnl5cIw7gjdxGg0VodtZr9+vqhdeZBN3AKfT4lmSUshjosYg0rnxBvunp1gDUxflrzsqQgmAIhEWn" +
            "YP8n/IMn7BKxD4PiAFMkeNGgavPIzhBRxXJ8TId2bhavJersRc6iHZW2L3MPr+DR7nRsOzMEQBw6ngDxlvl2GFkZkT+u9IxZ" +
            "wrzBUBbRAgMBAAECggEABRv2YkODvErWVGO7okmh2zsP0DwObGWkwbcwG7Ej88ILobnCsHRr+S+7o47K14bmlKcyDF/NJL6z" +
            "Y5Oa9lmMSEhfSDY21oTTJJ8QIcw55XyM90sZ0BZWnWQ6j8PMzqH0KJAo7PIQbZyTCRCPumFbo3ngY3EttPXRAFY0akh9Msml" +
            "/MgZmhmNqIb8INlHvdVil0z6LQpC6VvYiHQXhnmxz1gfUOsXVAE9l5BV2oOawRJZtMIpTHJM6VutLu2sYMdGEMq4O8ZUyiSY" +
            "ZV0AdctPzoOyestwqF/C4tGmzydMMTgYPHDfe4uO1dKNaxIAizwbxlSoIZU9vdeP7A360dU83QKBgQDh2DQTSKXL+ubs2YbR" +
            "aVC/kNyBWYW5WN7juTaV0rBel4JIpZtjCP/8cVp15FhMuvkwkuh4+3AR2jmeJw+/rVC3csLRSUkQ68mqgDoeVi/5XR5BN5v0" +
            "AaBfnrQ00uKwyTEdz+c269tiy47wMdozFIrTXMcIpXowyKZg7SDVvlr0nwKBgQC5GPlvd5qxw7PLamAQvgYoK4AJixAs8FMW" +
            "6HaGQJqiiTeRTyL9dM+Re/DYbgENKBdBMR5ISVAVkl8Ih14VKNBSrgxD+NF/0Qog9xYp5M4M1mNPbw893Xw69s3633U8Dw5m" +
            "jmw8IadwuT9BnCrSMIdFkvyj1Va+ZHiXMulCdmdOjwKBgQDVTCSisdIkvGqs9yTlUtn4kxAu+iXZz51y5dIv3jTEocNiaUZA" +
            "WpeqDESrY2Yh0dTXk2gMGyzVL42LWMj+9uls2O42S0i+unJUnZZGYJAeq1uPrL2VzpNwu6rm2OVQojPJPDnbHRauUCJHqE20" +
            "QIp85Pr1p5Onz1mT4WFJfebZcQKBgGg+5oyeweMII0SXHo+PVgxdo3i8d1m36DPorIgj7nNH8KHH/h7dIOIA+b4LBlCQmbg/" +
            "n5x6nb3od9ln09b664kFOSc3BVaFNr0mK7dgg6O7QqdEF0NycDsNMSjvnSk8GZIs+ExNb+4Ohs++0mcaqbTHeb4Tswz7rOcK" +
            "51BlOv2FAoGAXnUqe38gkbyZ4zulm9WcVKcCODvG7bsdiqQCfkrQFbPGRzOR3+IG0pzziTU7nN8m9+XNSB/jIKTN/0aWoZeT" +
            "F/SS5tD0IRCbwoZn6KgrETrhZqAxh/nsG5Gb+TrYE4tKDY7ssaGArp3QMCaHQsV7Ri46D3Q2x7G1eTMbZMhA1DU="

        /** Decrypts what the app's RsaUtils.encrypt produced (RSA/ECB/PKCS1Padding, Base64). */
        @JvmStatic
        fun rsaDecrypt(data: String): String {
            val key = java.security.KeyFactory.getInstance("RSA")
                .generatePrivate(java.security.spec.PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE_KEY)))
            return Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, key) }
                .doFinal(Base64.getDecoder().decode(data)).toString(UTF_8)
        }
        const val PROPERTY = "ailover.backend"

        @Volatile
        private var running: StandInBackend? = null

        /** Starts the stand-in once (port 0 = any free port) and points ailover.backend at it. */
        @JvmStatic
        @Synchronized
        fun start(port: Int = 0): StandInBackend = running ?: StandInBackend(port).also {
            running = it
            System.setProperty(PROPERTY, it.url)
        }
    }
}
