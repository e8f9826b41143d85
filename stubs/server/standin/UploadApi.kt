/*
 * Stand-in backend endpoints for uploaded files: /v1/app/upload keeps the multipart "file"
 * part (upType 1 a feedback picture or video, 2 a log zip) and answers {url} of the file, which GET
 * /upload/<n>/<name> on the same server serves back; /v1/report/log/device records the url of an
 * uploaded log for the device; /v1/report/deviceInfo and /v1/report/JPushId (sent after a login) keep the device and push ids,
 * /v1/report/event the last event of each kind. /v1/ai/diyUpload keeps the "data" part of a DIY picture (type 2 a
 * character's own picture or a strategy cover, 3 a reference picture for generation) and answers it
 * as a gallery item {id, url}: the picture joins the DIY gallery (DiyApi.kt) as /v1/ai/diyUploadUrl
 * would add it by URL, so a character saved with its id shows it. Kept in memory.
 */
package standin

import java.util.concurrent.CopyOnWriteArrayList

private object UploadState {
    val files: MutableList<StandInBackend.Upload> = CopyOnWriteArrayList()
    val deviceLogs: MutableList<String> = CopyOnWriteArrayList()
    /** What the app reported after a login: the device id (deviceInfo's udid, RSA-sealed) and the push id (JPushId's jgId). */
    val reports = java.util.concurrent.ConcurrentHashMap<String, String>()
}

/** Keeps [upload] and answers the URL it is served at on this server. */
internal fun keepUpload(call: StandInBackend.Call, upload: StandInBackend.Upload): String = synchronized(UploadState) {
    UploadState.files.add(upload)
    "http://${call.host}/upload/${UploadState.files.size}/${java.net.URLEncoder.encode(upload.fileName, "UTF-8")}"
}

/** The file kept at [url] (as /v1/app/upload answered it), or null. */
fun StandInBackend.Companion.uploaded(url: String): StandInBackend.Upload? =
    url.substringAfter("/upload/", "").substringBefore("/").toIntOrNull()?.let { UploadState.files.getOrNull(it - 1) }

/** The log URLs reported through /v1/report/log/device, in order. */
fun StandInBackend.Companion.deviceLogs(): List<String> = UploadState.deviceLogs.toList()

internal fun StandInBackend.uploadRoutes(): Map<String, (StandInBackend.Call) -> Any?> {
    server.createContext("/upload/") { exchange ->
        exchange.use {
            val file = StandInBackend.uploaded(it.requestURI.path)
            if (file != null) it.responseHeaders.add("Content-Type", file.type)
            it.sendResponseHeaders(if (file == null) 404 else 200, file?.bytes?.size?.toLong() ?: -1)
            file?.let { f -> it.responseBody.write(f.bytes) }
        }
    }
    return mapOf(
        "/v1/app/upload" to { call ->
            val file = call.files["file"] ?: throw StandInBackend.Refusal(1001, "no file")
            mapOf("url" to keepUpload(call, file))
        },
        "/v1/ai/diyUpload" to { call ->
            val file = call.files["data"] ?: throw StandInBackend.Refusal(1001, "no picture")
            val url = keepUpload(call, file)
            val joined = diyRoutes().getValue("/v1/ai/diyUploadUrl")(StandInBackend.Call("/v1/ai/diyUploadUrl", mapOf("url" to url), call.host, null))
            mapOf("id" to (joined as Map<*, *>)["galleryId"], "url" to url)
        },
        "/v1/report/log/device" to { call ->
            val url = call.params["url"]?.takeIf { StandInBackend.uploaded(it) != null }
                ?: throw StandInBackend.Refusal(1001, "no uploaded log at this url")
            UploadState.deviceLogs.add(url)
            emptyMap<String, Any>()
        },
        "/v1/report/deviceInfo" to { call ->
            UploadState.reports["deviceInfo"] = runCatching { StandInBackend.rsaDecrypt(call.params["udid"].orEmpty()) }.getOrDefault("")
            emptyMap<String, Any>()
        },
        "/v1/report/JPushId" to { call -> UploadState.reports["JPushId"] = call.params["jgId"].orEmpty(); emptyMap<String, Any>() },
        // an event (1: the character last chatted with, {mid, enterTime}, reported as a VIP order is made), the last of each kind kept
        "/v1/report/event" to { call ->
            val event = call.params["event"] ?: throw StandInBackend.Refusal(1, "no event")
            UploadState.reports["event $event"] = call.params["data"].orEmpty()
            emptyMap<String, Any>()
        }
    )
}
