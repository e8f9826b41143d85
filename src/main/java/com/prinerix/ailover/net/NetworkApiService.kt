/*
 * Turns the app's maps, builders and request objects into calls on the shared apiService, so
 * callers never build OkHttp bodies themselves. JSON posts go through toJsonBody, form posts
 * through @FieldMap, GETs through @QueryMap with optional headers, and uploads through
 * paramsMapToRequestBodyMap plus buildFilePart. The short helpers near the end route into the same
 * few ApiService methods as the longer ones above them. The object keeps no state of its own;
 * every call reads the lazily built apiService.
 */
package com.prinerix.ailover.net

import androidx.collection.ArrayMap
import com.zenlenix.lib.network.model.ApiResponse
import com.blankj.utilcode.util.GsonUtils
import http.HttpRequest
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 网络请求层（只负责数据请求）
 */
object NetworkApiService {

    /**
     * 生成Form结构的RequestBody Map
     */
    fun paramsMapToRequestBodyMap(params: Map<String, *>?): Map<String, RequestBody> {
        // Starts empty, so a null params map gives an empty part map rather than null.
        val parts = HashMap<String, RequestBody>()
        params?.let {
            for ((k, v) in it) {
                // Each value becomes its toString text sent as text/plain. For example, age=18
                // gives a part "age" with body "18", and a null value gives the text "null".
                parts[k] = v.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            }
        }
        // Returns a new map on every call, so callers may keep or change it.
        return parts
    }

    /**
     * Map类型转JSON RequestBody（用于POST请求）
     * 使用GsonUtils序列化Map为JSON字符串
     */
    fun toJsonBody(params: Map<String, *>?): RequestBody {
        // The whole map is serialized with GsonUtils, and the result is sent as the raw JSON text.
        val json = GsonUtils.toJson(params)
        // An empty map gives the body {}.
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }

    // ==================== GET 请求 ====================

    /**
     * GET请求（API路径 + Map参数）
     */
    @Deprecated(message = "use getMap")
    suspend fun <T> requestGetMap(
        apiPath: String,
        params: Map<String, String>? = null,
        headers: Map<String, String>? = null
    ): ApiResponse<T> {
        // Headers decide the route. With no headers, a params map picks the plain query call and a
        // null one picks the bare GET.
        return if (headers == null && params!=null) {
            apiService.getWithQuery(apiPath, params)
        } else if (headers == null && params==null) {
            apiService.getRequest(apiPath)
        } else {
            // Reached only when headers is non-null, since the first two branches cover both
            // params cases when headers is null. A missing params map is sent as an empty query.
            apiService.getWithHeaders(
                url =  apiPath,
                params = params ?: HashMap(),
                headers = headers!!
            )
        }
    }

    suspend fun <T> getWithBuilder(
        apiPath: String,
        builder: ((ArrayMap<String, String>) -> Unit)? = null
    ): ApiResponse<T> {
        val params: ArrayMap<String, String> = ArrayMap<String, String>()
        // With no builder the map stays empty, so the request goes out with no query parameters.
        builder?.invoke(params)
        return apiService.getWithQuery(apiPath,params)
    }

    suspend fun <T> requestGet(
        request: HttpRequest // get请求 bean
    ): ApiResponse<T> {
        // Passes the request's url, params and headers through unchanged to the header-carrying
        // GET.
        return apiService.getWithHeaders(
            url = request.url,
            params = request.params,
            headers = request.headers
        )
    }

    /**
     * POST请求（API路径 + JSON Body + Map参数）
     */
    @Deprecated(message = "use postMap")
    suspend fun <T> postMap(
        apiPath: String?,
        data: Map<String, Any>?,
        headers: Map<String, String>? = null
    ): ApiResponse<T> {
        // Without headers the plain JSON post is used; otherwise the same JSON body is sent with
        // the given headers.
        return if (headers == null) {
            apiService.postBody(apiPath, toJsonBody(data))
        } else {
            apiService.postBodyWithHeaders(apiPath, toJsonBody(data), headers)
        }
    }

    suspend fun <T> postWithBuilder(
        apiPath: String?,
        builder: ((ArrayMap<String, Any>) -> Unit)? = null
    ): ApiResponse<T> {
        val map: ArrayMap<String, Any> = ArrayMap<String, Any>()
        // The builder fills a fresh map, so entries never carry over between calls. Without a
        // builder, the body is {}.
        builder?.invoke(map)
        return apiService.postBody(apiPath, toJsonBody(map))
    }

    suspend fun <T> requestPost(
        request: HttpRequest // 统一请求实体
    ): ApiResponse<T> {
        // Always uses the header-carrying post, and the request's params become the JSON body.
        return apiService.postBodyWithHeaders(
            url = request.url,
            body = toJsonBody(request.params),
            headers = request.headers
        )
    }

    /**
     * POST请求（API路径 + Form表单 + Map参数）
     */
    suspend fun <T> postFormRequest(
        apiPath: String?,
        fields: Map<String, String>
    ): ApiResponse<T> {
        // Fields are form-encoded by Retrofit, which sends them as
        // application/x-www-form-urlencoded.
        return apiService.postFormFields(apiPath, fields)
    }

    // ==================== 调用方使用的简写 ====================

    /** POST请求（JSON Body），data 可为空 */
    suspend fun <T> request(apiPath: String?, data: Map<String, *>? = null): ApiResponse<T> =
        apiService.postBody(apiPath, toJsonBody(data))

    /** POST请求（JSON Body） */
    suspend fun <T> post(apiPath: String?, data: Map<String, *>?): ApiResponse<T> = request(apiPath, data)

    /** POST请求（JSON Body），参数由 builder 填入 */
    suspend fun <T> post(apiPath: String?, builder: (ArrayMap<String, Any?>) -> Unit): ApiResponse<T> =
        request(apiPath, ArrayMap<String, Any?>().apply(builder))

    /** GET请求（无参数） */
    suspend fun <T> fetch(apiPath: String): ApiResponse<T> = apiService.getRequest(apiPath)

    /** GET请求，参数由 builder 填入 */
    suspend fun <T> getMap(apiPath: String, builder: ((ArrayMap<String, String>) -> Unit)? = null): ApiResponse<T> =
        getWithBuilder(apiPath, builder)

    /** GET请求，空值参数不发送 */
    suspend fun <T> doGet(apiPath: String, params: Map<String, Any?>): ApiResponse<T> =
        apiService.getWithQuery(apiPath, params.filterValues { it != null }.mapValues { it.value.toString() })

    /** POST请求（Form表单），空值字段不发送 */
    suspend fun <T> postForm(apiPath: String?, fields: Map<String, Any?>): ApiResponse<T> =
        postFormRequest(apiPath, fields.filterValues { it != null }.mapValues { it.value.toString() })

    /**
     * 文件上传
     *
     * @param apiPath API路径
     * @param file 要上传的文件
     * @param contentType 文件的MIME类型（如"image/jpeg"）
     * @param params 其他表单字段
     * @param fileFieldName 文件字段名（默认"file"）
     */
    suspend fun <T> uploadFile(
        apiPath: String?,
        file: File,
        contentType: String,
        params: Map<String, Any>?,
        fileFieldName: String = "file"
    ): ApiResponse<T> {
        // Extra fields become text/plain parts, and a null params map adds none.
        val formParts = paramsMapToRequestBodyMap(params)
        // An unparseable contentType gives a null media type, and the file part is still built and
        // sent.
        val filePart = buildFilePart(fileFieldName, file, contentType.toMediaTypeOrNull())

        // The text parts and the single file part travel in one multipart/form-data request.
        return apiService.uploadMultipart(
            url = apiPath,
            parts = formParts,
            file = filePart
        )
    }

    /**
     * 构建文件类型的MultipartBody.Part
     *
     * @param key 表单字段名
     * @param file 文件对象
     * @param type 文件的MIME类型
     */
    fun buildFilePart(
        key: String,
        file: File,
        type: MediaType?
    ): MultipartBody.Part {
        // The part uses the file's own name as its filename. asRequestBody reads the file when the
        // request body is written, so the file must still exist at that point.
        return MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(type))
    }
}
