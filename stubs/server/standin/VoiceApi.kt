/*
 * The stand-in backend's voice endpoints: the voice call's pre-check (/v1/im/preAudioCall:
 * one call at a time; it answers the speech-recognition credentials), the call's turns
 * (/v1/im/audioText: the recognised text of a turn; the character's answer goes out on the call's
 * socket as "aiAudioReply") and text to speech (/v1/im/txtToAudio). A call runs over a WebSocket:
 * a small server on its own port (RFC 6455 text frames) takes "requestCall" (answers "onRequestCall"
 * with a logId), "heartBeatCall" and "stopCall". Audio answers (and DiyApi's voice samples) are short WAV files built here (a tone
 * whose pitch and length are computed from the request), served from a context on the backend's own server.
 * This file starts the call socket and adds the audio context on first use.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.math.PI
import kotlin.math.sin

private object VoiceState {
    val gson = Gson()
    val nextLogId = AtomicInteger(1)
    val calls = ConcurrentHashMap<Int, CallSession>()

    /** A call: its character, the socket it was asked for on, its turns' texts; ended by stopCall or a closed socket. */
    class CallSession(val logId: Int, val mid: Int, val socket: CallSocket) {
        val turns: MutableList<String> = CopyOnWriteArrayList()
        var heartbeats = 0
        @Volatile var ended = false
    }

    fun activeCall(): CallSession? = calls.values.firstOrNull { !it.ended }

    /** Serves /voice/tts/<msgId>.wav, a DIY voice's sample /voice/sample/<voiceId>.wav, /voice/call/<logId>/<turn>.wav and a character's voice message /voice/msg/<mid>/<n> (gzipped WAV), built from what was asked. */
    val audio: HttpServer by lazy {
        StandInBackend.start().also {
            it.serveFiles("/voice/", "audio/wav") { rest ->
                val parts = rest.removeSuffix(".wav").split("/")
                when (parts[0]) {
                    "tts", "sample" -> parts.getOrNull(1)?.let { wav(it.hashCode(), 1.0) }
                    "msg" -> parts.takeIf { it.size == 3 }?.let { gzip(wav("${it[1]}/${it[2]}".hashCode(), 1.0)) }
                    "call" -> calls[parts.getOrNull(1)?.toIntOrNull()]?.turns?.getOrNull((parts.getOrNull(2)?.toIntOrNull() ?: 0) - 1)
                        ?.let { wav(it.hashCode(), (0.05 * it.length).coerceIn(0.5, 3.0)) }
                    else -> null
                }
            }
        }.server
    }

    fun audioUrl(path: String) = "http://127.0.0.1:${audio.address.port}/voice/$path.wav"

    /** The call socket server: one thread a connection. */
    val sockets: ServerSocket by lazy {
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { server ->
            thread(isDaemon = true, name = "standin-call-socket") {
                while (true) {
                    val socket = runCatching { server.accept() }.getOrNull() ?: break
                    thread(isDaemon = true) { CallSocket(socket).serve() }
                }
            }
        }
    }

    fun gzip(bytes: ByteArray): ByteArray =
        java.io.ByteArrayOutputStream().also { out -> java.util.zip.GZIPOutputStream(out).use { it.write(bytes) } }.toByteArray()

    /** A mono 8 kHz 16-bit WAV of [seconds]: a tone whose pitch (200-800 Hz) comes from [seed]. */
    fun wav(seed: Int, seconds: Double): ByteArray {
        val rate = 8000
        val samples = (rate * seconds).toInt()
        val hz = 200 + Math.floorMod(seed, 600)
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) b.putShort((8000 * sin(2 * PI * hz * i / rate)).toInt().toShort())
        return b.array()
    }
}

/** One WebSocket connection (RFC 6455: handshake, masked client frames, plain server frames). */
private class CallSocket(private val socket: Socket) {
    private val input = DataInputStream(socket.getInputStream().buffered())
    private val output: OutputStream = socket.getOutputStream()

    fun serve() = socket.use {
        val headers = generateSequence { readLine() }.takeWhile { it.isNotEmpty() }.toList()
        val key = headers.firstOrNull { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }?.substringAfter(":")?.trim()
        if (key == null) {
            output.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        output.flush()
        try {
            while (true) {
                val b0 = input.readUnsignedByte()
                val b1 = input.readUnsignedByte()
                var length = (b1 and 0x7F).toLong()
                if (length == 126L) length = input.readUnsignedShort().toLong() else if (length == 127L) length = input.readLong()
                val mask = ByteArray(4).also { if (b1 and 0x80 != 0) input.readFully(it) }
                val payload = ByteArray(length.toInt()).also { input.readFully(it) }
                for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (b0 and 0x0F) {
                    0x1 -> onText(String(payload))
                    0x8 -> { frame(0x8, payload); break }
                    0x9 -> frame(0xA, payload)
                }
            }
        } catch (_: java.io.IOException) {
        } finally {
            VoiceState.calls.values.filter { it.socket === this }.forEach { it.ended = true }
        }
    }

    private fun readLine(): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    @Synchronized
    fun frame(opcode: Int, payload: ByteArray) {
        val header = when {
            payload.size < 126 -> byteArrayOf((0x80 or opcode).toByte(), payload.size.toByte())
            payload.size < 65536 -> byteArrayOf((0x80 or opcode).toByte(), 126, (payload.size shr 8).toByte(), payload.size.toByte())
            else -> ByteBuffer.allocate(10).put((0x80 or opcode).toByte()).put(127).putLong(payload.size.toLong()).array()
        }
        output.write(header)
        output.write(payload)
        output.flush()
    }

    fun send(cmd: String, errno: Int, msg: String, data: Map<String, Any?>?) =
        frame(0x1, VoiceState.gson.toJson(mapOf("cmd" to cmd, "errno" to errno, "msg" to msg, "data" to data)).toByteArray())

    /** {cmd, cid, data}: requestCall opens a call (one at a time), heartBeatCall and stopCall name its logId. */
    private fun onText(text: String) {
        val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val data = json.getAsJsonObject("data")
        when (json.get("cmd")?.asString) {
            "requestCall" -> synchronized(VoiceState) {
                if (VoiceState.activeCall() != null) {
                    send("onRequestCall", 1, "You are already in a voice call", null)
                } else {
                    val call = VoiceState.CallSession(VoiceState.nextLogId.getAndIncrement(), data?.get("mid")?.asInt ?: 0, this)
                    VoiceState.calls[call.logId] = call
                    send("onRequestCall", 0, "success", mapOf("logId" to call.logId))
                }
            }
            "heartBeatCall" -> VoiceState.calls[data?.get("logId")?.asInt]?.let { it.heartbeats++ }
            "stopCall" -> VoiceState.calls[data?.get("logId")?.asInt]?.ended = true
        }
    }
}

internal fun StandInBackend.voiceRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v1/im/preAudioCall" to ::preAudioCall,
    "/v1/im/audioText" to ::audioText,
    "/v1/im/txtToAudio" to ::txtToAudio
)

/** The call pre-check: refused while a call is going on; else the (stand-in) recognition credentials. */
private fun preAudioCall(call: StandInBackend.Call): Map<String, Any?> {
    val mid = call.params["mid"]?.toLongOrNull() ?: throw StandInBackend.Refusal(1, "No character to call")
    if (VoiceState.activeCall() != null) throw StandInBackend.Refusal(1, "You are already in a voice call")
    val token = Integer.toHexString("$mid/${System.nanoTime()}".hashCode())
    return mapOf(
        "expiredTime" to System.currentTimeMillis() / 1000 + 1800,
        "tmpSecretId" to "standin-$mid", "tmpSecretKey" to "key-$token", "token" to token
    )
}

/** A turn of call logId: keeps the recognised text and sends the character's audio answer on the call's socket. */
private fun audioText(call: StandInBackend.Call): Map<String, Any?> {
    val session = VoiceState.calls[call.params["logId"]?.toIntOrNull()]?.takeIf { !it.ended }
        ?: throw StandInBackend.Refusal(1, "The call has ended")
    val heard = call.params["content"].orEmpty()
    val answer = "Stand-in reply ${session.turns.size + 1} to \"$heard\""
    session.turns.add(answer)
    val url = VoiceState.audioUrl("call/${session.logId}/${session.turns.size}")
    thread(isDaemon = true) {
        Thread.sleep(100)
        runCatching { session.socket.send("aiAudioReply", 0, "success", mapOf("audioText" to answer, "audioUrl" to url)) }
    }
    return mapOf("smartStatus" to 0)
}

/** Text to speech of message msgId: {url} of a WAV built for it. */
private fun txtToAudio(call: StandInBackend.Call): Map<String, Any?> {
    val msgId = call.params["msgId"]?.takeIf { it.isNotEmpty() } ?: throw StandInBackend.Refusal(1, "No message")
    return mapOf("url" to VoiceState.audioUrl("tts/$msgId"))
}

/** ws host:port of the call socket server (the app's config "ws" entry form). */
fun StandInBackend.Companion.voiceSocketHost(): String = "127.0.0.1:${VoiceState.sockets.localPort}"

/** The turns' answers of call logId and whether it has ended (null: no such call). */
fun StandInBackend.Companion.voiceCall(logId: Int): Pair<List<String>, Boolean>? =
    VoiceState.calls[logId]?.let { it.turns.toList() to it.ended }

/** The sample of DIY voice [id] (diyConf's voices). */
internal fun voiceSampleUrl(id: Int): String = VoiceState.audioUrl("sample/$id")

/** The address of character [mid]'s [n]-th voice message (a gzipped WAV, as the app's downloader reads it). */
fun StandInBackend.Companion.voiceMessageUrl(mid: Int, n: Int): String = "http://127.0.0.1:${VoiceState.audio.address.port}/voice/msg/$mid/$n"
